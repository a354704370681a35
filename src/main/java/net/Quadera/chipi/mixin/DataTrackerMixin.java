/*
 * Runs at the head of class_2945's get and looks up the entry with the shadowed method_12783. When
 * that lookup gives null, it sets a null return value, which cancels the call so the original body
 * never runs.
 */
package net.Quadera.chipi.mixin;

import net.minecraft.class_2940;
import net.minecraft.class_2945;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_2945.class)
public abstract class DataTrackerMixin {
    @Shadow
    protected abstract <T> class_2945.class_2946<T> method_12783(class_2940<T> key);

    @Inject(
            method = "get",
            at = @At("HEAD"),
            cancellable = true
    )
    private <T> void chipi$nullSafeGet(class_2940<T> data, CallbackInfoReturnable<T> cir) {
        class_2945.class_2946<T> entry = this.method_12783(data);
        // A non-null entry leaves the callback untouched, so the original get runs and does its
        // own lookup.
        if (entry == null) {
            cir.setReturnValue(null);
        }
    }
}
