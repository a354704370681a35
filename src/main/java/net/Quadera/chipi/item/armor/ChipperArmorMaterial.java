/*
 * Supplies fixed values for a single shared material instance: 1000 from method_48402 for every
 * slot type, a per-type value from the PROTECTION table, 10, sound field_14862, an ingredient made
 * from ModItems.CHIPPER_INGOT, the id "chipi:chipper" and two zero floats.
 */
package net.Quadera.chipi.item.armor;

import java.util.EnumMap;
import java.util.Map;

import net.Quadera.chipi.item.ModItems;
import net.minecraft.class_156;
import net.minecraft.class_1738;
import net.minecraft.class_1741;
import net.minecraft.class_1856;
import net.minecraft.class_3414;
import net.minecraft.class_3417;

public class ChipperArmorMaterial implements class_1741 {
    public static final ChipperArmorMaterial INSTANCE = new ChipperArmorMaterial();

    /**
     * The lambda fills the new EnumMap handed to method_654 with 0 for each of the four keys, and
     * the result is what gets stored; method_48403 unboxes the looked-up Integer, so it relies on
     * the requested type being one of those four.
     */
    private static final Map<class_1738.class_8051, Integer> PROTECTION = class_156.method_654(new EnumMap<>(class_1738.class_8051.class), map -> {
        map.put(class_1738.class_8051.field_41934, 0);
        map.put(class_1738.class_8051.field_41935, 0);
        map.put(class_1738.class_8051.field_41936, 0);
        map.put(class_1738.class_8051.field_41937, 0);
    });

    @Override
    public int method_48402(class_1738.class_8051 type) {
        return 1000;
    }

    @Override
    public int method_48403(class_1738.class_8051 type) {
        return PROTECTION.get(type);
    }

    @Override
    public int method_7699() {
        return 10;
    }

    @Override
    public class_3414 method_7698() {
        return class_3417.field_14862;
    }

    @Override
    public class_1856 method_7695() {
        return class_1856.method_8091(ModItems.CHIPPER_INGOT);
    }

    @Override
    public String method_7694() {
        return "chipi:chipper";
    }

    @Override
    public float method_7700() {
        return 0.0f;
    }

    @Override
    public float method_24355() {
        return 0.0f;
    }
}
