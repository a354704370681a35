/*
 * Gives one enum constant fixed numeric values and an ingredient built from
 * ModItems.CHIPPER_INGOT, so every use of INSTANCE reads the same numbers.
 */
package net.Quadera.chipi.item.tool;

import net.Quadera.chipi.item.ModItems;
import net.minecraft.class_1832;
import net.minecraft.class_1856;

public enum ChipperToolMaterial implements class_1832 {
    /**
     * The only constant; the enum holds no state.
     */
    INSTANCE;

    @Override
    public int method_8025() {
        return 5; // uses
    }

    @Override
    public float method_8027() {
        return 8.0F; // mining speed
    }

    @Override
    public float method_8028() {
        return 3.0F; // attack damage bonus
    }

    @Override
    public int method_8024() {
        return 3; // mining level
    }

    @Override
    public int method_8026() {
        return 10; // enchantability
    }

    @Override
    public class_1856 method_8023() {
        return class_1856.method_8091(ModItems.CHIPPER_INGOT);
    }
}
