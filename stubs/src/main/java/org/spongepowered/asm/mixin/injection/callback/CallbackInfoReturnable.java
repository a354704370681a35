// Stand-in for SpongePowered Mixin's CallbackInfoReturnable; not the real library.
package org.spongepowered.asm.mixin.injection.callback;

public class CallbackInfoReturnable<R> extends CallbackInfo {
    private R value;

    /**
     * Sets and cancels with no cancellable check; in Mixin a non-cancellable callback throws
     * CancellationException here.
     */
    public void setReturnValue(R value) { this.value = value; cancel(); }
    public R getReturnValue() { return value; }
}
