/*
 * Runs a timed pregnancy effect on players. As the remaining duration shrinks from TOTAL_DURATION,
 * a speed modifier keyed by a fixed UUID slows the player more, and messages are sent at
 * intervals. With one tick left, the effect removes itself and spawns a PlayerJrEntity bound to
 * the player. getJumpClamp exposes the same progress value to other code, and the fixed UUID lets
 * each tick replace its own modifier instead of stacking a new one.
 */
package net.Quadera.chipi.effect;

import java.util.UUID;

import net.Quadera.chipi.entity.ModEntities;
import net.Quadera.chipi.entity.PlayerJrEntity;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_1324;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_4081;
import net.minecraft.class_5131;
import net.minecraft.class_5134;

public class PregnantEffect extends class_1291 {

    /**
     * Progress is measured against this many ticks. A longer applied duration is clamped to zero
     * progress until the remainder drops below this value.
     */
    public static final int TOTAL_DURATION = 12000;
    /**
     * The slowdown at full progress; the applied amount is progress times this value, so it
     * reaches 0.9.
     */
    private static final double MAX_SLOW = 0.90;

    private static final UUID SPEED_UUID =
            UUID.fromString("7c8b6b8f-4b6c-4f6f-9b7b-01c8e9f8a111");

    public PregnantEffect() {
        super(class_4081.field_18272, 0xFFB7C1);
    }

    /* =========================
       JUMP CLAMP ACCESS
       ========================= */

    public static double getJumpClamp(class_3222 player) {
        class_1293 inst = player.method_6112(ModEffects.PREGNANT);
        if (inst == null) return 0.0;

        double progress = 1.0 - (inst.method_5584() / (double) TOTAL_DURATION);
        return Math.min(Math.max(progress, 0.0), 1.0);
    }

    /* =========================
       EFFECT RULES
       ========================= */

    @Override
    public boolean method_5552(int duration, int amplifier) {
        return true;
    }

    @Override
    public void method_5572(class_1309 entity, int amplifier) {
        if (!(entity instanceof class_3222 player)) return;

        class_1293 inst = player.method_6112(this);
        if (inst == null) return;

        int remaining = inst.method_5584();
        // With 6000 ticks left, progress is 0.5, so the slowdown passed on is 0.45.
        double progress = 1.0 - (remaining / (double) TOTAL_DURATION);
        progress = Math.min(Math.max(progress, 0.0), 1.0);

        applySpeedModifier(player, progress * MAX_SLOW);

        // Flavor messages
        if (remaining % 400 == 0 && remaining > 20) {
            player.method_7353(
                    class_2561.method_43470("Your knees file a formal complaint\u2026"),
                    true
            );
        }

        // Birth is triggered only by the exact value 1, so it depends on this hook running on that
        // tick.
        if (remaining == 1) {
            finishBirth(player);
        }
    }

    /* =========================
       ATTRIBUTE HANDLING
       ========================= */

    @Override
    public void method_5562(class_1309 entity, class_5131 attributes, int amplifier) {
        // When the effect is removed, passing a slowdown of zero strips the modifier, so no
        // slowdown is left behind.
        super.method_5562(entity, attributes, amplifier);
        if (entity instanceof class_3222 player) applySpeedModifier(player, 0.0);
    }

    /**
     * Removes any earlier modifier with SPEED_UUID before adding a fresh one, so the player has at
     * most one. Amounts of 0.01 or less add nothing: progress must pass about 0.0111, which means
     * 11866 or fewer ticks remaining.
     */
    private void applySpeedModifier(class_3222 player, double slowAmount) {
        class_1324 attr =
                player.method_5996(class_5134.field_23719);

        if (attr == null) return;

        class_1322 old = attr.method_6199(SPEED_UUID);
        if (old != null) {
            attr.method_6202(old);
        }

        if (slowAmount > 0.01) {
            attr.method_26835(
                    new class_1322(
                            SPEED_UUID,
                            "Pregnancy slowdown",
                            -slowAmount,
                            class_1322.class_1323.field_6331
                    )
            );
        }
    }

    /**
     * Clears the modifier directly and removes this effect from the player. It then creates Jr at
     * the player's position and rotation, links it and adds it to the player's world. If creation
     * returns null, the effect is already gone and no entity or message follows.
     */
    private void finishBirth(class_3222 dad) {
        class_1324 attr =
                dad.method_5996(class_5134.field_23719);

        if (attr != null) {
            class_1322 old = attr.method_6199(SPEED_UUID);
            if (old != null) attr.method_6202(old);
        }

        dad.method_6016(this);

        PlayerJrEntity jr =
                ModEntities.PLAYER_JR.method_5883(dad.method_37908());
        if (jr == null) return;

        jr.method_5808(
                dad.method_23317(),
                dad.method_23318(),
                dad.method_23321(),
                dad.method_36454(),
                dad.method_36455()
        );

        jr.setDad(dad);
        dad.method_37908().method_8649(jr);

        // The message reads the entity's name after it has been added to the world.
        dad.method_7353(
                class_2561.method_43470("You're a dad now. The name\u2019s "
                        + jr.method_5477().getString()
                        + ". Warning: it might cheat."),
                false
        );
    }
}
