/*
 * Defines the blessing status effect, built with class_4081.field_18271 and colour 0xFF8000. Its
 * per-tick hook heals a living entity while its method_6032 value is below its method_6063 value.
 */
package net.Quadera.chipi.effect;

import net.minecraft.class_1291;
import net.minecraft.class_1309;
import net.minecraft.class_4081;

public class ChipiBlessingEffect extends class_1291 {

    public ChipiBlessingEffect() {
        super(
                class_4081.field_18271,
                0xFF8000 // cozy Chipi orange
        );
    }

    /* =====================================================
       BASIC RULES
       ===================================================== */

    @Override
    public boolean method_5552(int duration, int amplifier) {
        // No duration or amplifier is filtered out here.
        return true;
    }

    /* =====================================================
       CORE EFFECT
       ===================================================== */

    @Override
    public void method_5572(class_1309 entity, int amplifier) {
        // Passive healing (slow & soft)
        if (entity.method_6032() < entity.method_6063()) {
            // The heal amount is 0.05 times (amplifier + 1): amplifier 0 gives 0.05 and amplifier
            // 2 gives 0.15 per call.
            entity.method_6025(0.05f * (amplifier + 1));
        }
    }
}
