/*
 * Defines one float data-tracker key registered for the player class; the private constructor
 * keeps this holder from being instantiated.
 */
package net.Quadera.chipi.util;

import net.minecraft.class_1657;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;

public final class ChipiTrackedData {
    
    public static final class_2940<Float> CHIPI_ENERGY =
            class_2945.method_12791(class_1657.class, class_2943.field_13320);

    private ChipiTrackedData() {}
}
