/*
 * Holds the mod's status effect singletons and registers them in class_7923.field_41174 under the
 * chipi namespace. The instances exist from class load, so other classes can reference them, but
 * they enter the registry only once register has run.
 */
package net.Quadera.chipi.effect;

import net.minecraft.class_1291;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModEffects {

    /* =====================================================
       EFFECT INSTANCES
       ===================================================== */

    public static final class_1291 CHIPI_BLESSING =
            new ChipiBlessingEffect();

    public static final class_1291 PREGNANT =
            new PregnantEffect();

    /* =====================================================
       REGISTRATION
       ===================================================== */

    public static void register() {

        // Registers the effects under the ids chipi:chipi_blessing and chipi:pregnant.
        class_2378.method_10230(
                class_7923.field_41174,
                new class_2960("chipi", "chipi_blessing"),
                CHIPI_BLESSING
        );

        class_2378.method_10230(
                class_7923.field_41174,
                new class_2960("chipi", "pregnant"),
                PREGNANT
        );

    }

}
