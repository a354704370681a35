/*
 * Hooks the player class twice. After every constructor it adds CHIPI_ENERGY to the player's
 * tracker with 1.0f. At the start of jump it replaces the original jump for class_3222 players who
 * carry ModEffects.PREGNANT.
 */
package net.Quadera.chipi.mixin;

import com.mojang.authlib.GameProfile;

import net.Quadera.chipi.effect.ModEffects;
import net.Quadera.chipi.effect.PregnantEffect;
import net.Quadera.chipi.util.ChipiTrackedData;
import net.minecraft.class_1293;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2945;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1657.class)
public abstract class PlayerEntityMixin {

    @Inject(
            method = "<init>",
            at = @At("TAIL")
    )
    private void chipi$initTrackedData(class_1937 world, class_2338 pos, float yaw, GameProfile profile, CallbackInfo ci) {
        class_1657 self = (class_1657)(Object)this;
        class_2945 tracker = self.method_5841();
        tracker.method_12784(ChipiTrackedData.CHIPI_ENERGY, 1.0f);
    }

    /**
     * If the player has Pregnant, scale their max jump over time.
     * Full jump when the effect was just applied, shrinking to none as it nears its end.
     */
    @Inject(
            method = "jump",
            at = @At("HEAD"),
            cancellable = true
    )
    private void chipi$pregnancyJumpClamp(CallbackInfo ci) {
        if (!((Object)this instanceof class_3222 player)) return;

        class_1293 inst = player.method_6112(ModEffects.PREGNANT);
        if (inst == null) return;

        int remaining = inst.method_5584();

        // remaining is cast to double so the ratio is fractional; with a quarter of TOTAL_DURATION
        // left, progress is 0.75 and maxJump becomes 0.105.
        double progress = 1.0D - ((double) remaining / PregnantEffect.TOTAL_DURATION); // 0 -> 1
        // Clamping stops a remaining time above TOTAL_DURATION from giving a negative progress and
        // a jump above 0.42.
        progress = Math.min(Math.max(progress, 0.0D), 1.0D);

        double maxJump = 0.42D * (1.0D - progress); // vanilla jump velocity

        // near the end, stop jumping entirely
        if (maxJump < 0.05D) {
            // The cut-off is crossed once progress passes about 0.881, since 0.42 × 0.119 ≈ 0.05.
            ci.cancel();
            return;
        }

        class_243 vel = player.method_18798();
        // Horizontal velocity is kept and only the vertical part becomes maxJump; field_6007 is
        // set and the call is cancelled, so the original jump body is skipped.
        player.method_18800(vel.field_1352, maxJump, vel.field_1350);
        player.field_6007 = true;

        ci.cancel();
    }
}
