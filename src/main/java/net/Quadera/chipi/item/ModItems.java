/*
 * Creates every item of the mod and registers it in the item registry under the chipi namespace,
 * each in a static final field that is set when the class first loads. Block items wrap blocks
 * from ModBlocks, and the spawn egg is tied to the MEP entity type from ModEntities. The nut and
 * both milks take their food settings from ModFoodComponents. Each armor piece shares one armor
 * material instance, and each tool shares one tool material instance. register() has an empty body
 * and serves only to force that class load.
 */
package net.Quadera.chipi.item;

import net.Quadera.chipi.block.ModBlocks;
import net.Quadera.chipi.entity.ModEntities;
import net.Quadera.chipi.item.armor.ChipperArmorMaterial;
import net.Quadera.chipi.item.tool.ChipperToolMaterial;
import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.minecraft.class_1738;
import net.minecraft.class_1743;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1794;
import net.minecraft.class_1802;
import net.minecraft.class_1810;
import net.minecraft.class_1821;
import net.minecraft.class_1826;
import net.minecraft.class_1829;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModItems {

    // === Blocks as items ===
    public static final class_1792 VOID_BLOCK = class_2378.method_10230(
            class_7923.field_41178,
            new class_2960("chipi", "void_block"),
            new class_1747(ModBlocks.VOID_BLOCK, new FabricItemSettings())
    );

    public static final class_1792 CHIPPER_FRAME = class_2378.method_10230(
            class_7923.field_41178,
            new class_2960("chipi", "chipper_frame"),
            new class_1747(ModBlocks.CHIPPER_FRAME, new FabricItemSettings())
    );

    public static final class_1792 CHIPPER_PORTAL = class_2378.method_10230(
            class_7923.field_41178,
            new class_2960("chipi", "chipper_portal"),
            new class_1747(ModBlocks.CHIPPER_PORTAL, new FabricItemSettings())
    );

    public static final class_1792 CHIPPER_ORE = class_2378.method_10230(
            class_7923.field_41178,
            new class_2960("chipi", "chipper_ore"),
            new class_1747(ModBlocks.CHIPPER_ORE, new FabricItemSettings())
    );

    public static final class_1792 CHIPPER_ALLOY_BLOCK = class_2378.method_10230(
            class_7923.field_41178,
            new class_2960("chipi", "chipper_alloy_block"),
            new class_1747(ModBlocks.CHIPPER_ALLOY_BLOCK, new FabricItemSettings())
    );

    /**
     * The two hex values are the egg's primary and secondary colors in 0xRRGGBB form.
     */
    public static final class_1792 MEP_SPAWN_EGG = class_2378.method_10230(
            class_7923.field_41178,
            new class_2960("chipi", "mep_spawn_egg"),
            new class_1826(ModEntities.MEP, 0x1E3A5F, 0x6BB6FF, new class_1792.class_1793())
    );

    // === Normal Items ===
    public static final class_1792 RAW_CHIPPER_ORE = class_2378.method_10230(
            class_7923.field_41178,
            new class_2960("chipi", "raw_chipper_ore"),
            new class_1792(new FabricItemSettings())
    );

    public static final class_1792 CHIPPER_INGOT = class_2378.method_10230(
            class_7923.field_41178,
            new class_2960("chipi", "chipper_ingot"),
            new class_1792(new FabricItemSettings())
    );

    public static final class_1792 CHIPPER_ALLOY = class_2378.method_10230(
            class_7923.field_41178,
            new class_2960("chipi", "chipper_alloy"),
            new class_1792(new FabricItemSettings())
    );

    /**
     * Fabric's settings carry the NUT food component, which makes the item edible with the hunger
     * and saturation values set there.
     */
    public static final class_1792 NUT = class_2378.method_10230(
            class_7923.field_41178,
            new class_2960("chipi", "nut"),
            new class_1792(new FabricItemSettings().food(ModFoodComponents.NUT))
    );

    /**
     * A stack size of 1 and an empty bucket as the recipe remainder match a milk bucket; the
     * drinking behavior itself lives in MepMilkItem.
     */
    public static final class_1792 MEP_MILK = class_2378.method_10230(
            class_7923.field_41178,
            new class_2960("chipi", "mep_milk"),
            new MepMilkItem(new class_1792.class_1793()
                    .method_7889(1)
                    .method_7896(class_1802.field_8550)
                    .method_19265(ModFoodComponents.MEP_MILK))
    );

    /**
     * Built the same way as MEP_MILK, but PlayerMilkItem refuses use while the pregnant effect is
     * active.
     */
    public static final class_1792 PLAYER_MILK = class_2378.method_10230(
            class_7923.field_41178,
            new class_2960("chipi", "player_milk"),
            new PlayerMilkItem(new class_1792.class_1793()
                    .method_7889(1) // Like milk bucket
                    .method_7896(class_1802.field_8550)
                    .method_19265(ModFoodComponents.PLAYER_MILK))
    );

    // === Chipper Armor Set ===
    public static final class_1792 CHIPPER_HELMET = class_2378.method_10230(
            class_7923.field_41178,
            new class_2960("chipi", "chipper_helmet"),
            new class_1738(ChipperArmorMaterial.INSTANCE, class_1738.class_8051.field_41934, new class_1792.class_1793())
    );

    /**
     * All four armor pieces share ChipperArmorMaterial.INSTANCE and differ only in the slot type
     * passed second.
     */
    public static final class_1792 CHIPPER_CHESTPLATE = class_2378.method_10230(
            class_7923.field_41178,
            new class_2960("chipi", "chipper_chestplate"),
            new class_1738(ChipperArmorMaterial.INSTANCE, class_1738.class_8051.field_41935, new class_1792.class_1793())
    );

    public static final class_1792 CHIPPER_LEGGINGS = class_2378.method_10230(
            class_7923.field_41178,
            new class_2960("chipi", "chipper_leggings"),
            new class_1738(ChipperArmorMaterial.INSTANCE, class_1738.class_8051.field_41936, new class_1792.class_1793())
    );

    public static final class_1792 CHIPPER_BOOTS = class_2378.method_10230(
            class_7923.field_41178,
            new class_2960("chipi", "chipper_boots"),
            new class_1738(ChipperArmorMaterial.INSTANCE, class_1738.class_8051.field_41937, new class_1792.class_1793())
    );

    // === Chipper Tools Set ===
    public static final class_1792 CHIPPER_SWORD = class_2378.method_10230(
            class_7923.field_41178,
            new class_2960("chipi", "chipper_sword"),
            new class_1829(ChipperToolMaterial.INSTANCE, 3, -2.4f, new class_1792.class_1793())
    );

    /**
     * For each tool, the two numbers are an attack damage added to the material's bonus and an
     * attack speed added to the base of 4.0. Here -2.8 gives 1.2 attacks per second, and the
     * sword's -2.4 gives 1.6.
     */
    public static final class_1792 CHIPPER_PICKAXE = class_2378.method_10230(
            class_7923.field_41178,
            new class_2960("chipi", "chipper_pickaxe"),
            new class_1810(ChipperToolMaterial.INSTANCE, 1, -2.8f, new class_1792.class_1793())
    );

    /**
     * An axe speed of -3.0 gives 1.0 attack per second, with a heavier 5.0 damage modifier.
     */
    public static final class_1792 CHIPPER_AXE = class_2378.method_10230(
            class_7923.field_41178,
            new class_2960("chipi", "chipper_axe"),
            new class_1743(ChipperToolMaterial.INSTANCE, 5.0f, -3.0f, new class_1792.class_1793())
    );

    /**
     * The shovel shares the axe's speed of -3.0 but adds only 1.5 damage.
     */
    public static final class_1792 CHIPPER_SHOVEL = class_2378.method_10230(
            class_7923.field_41178,
            new class_2960("chipi", "chipper_shovel"),
            new class_1821(ChipperToolMaterial.INSTANCE, 1.5f, -3.0f, new class_1792.class_1793())
    );

    /**
     * The hoe's negative modifier brings its damage below the material's bonus, and a speed of 0.0
     * keeps the full base of 4.0 attacks per second.
     */
    public static final class_1792 CHIPPER_HOE = class_2378.method_10230(
            class_7923.field_41178,
            new class_2960("chipi", "chipper_hoe"),
            new class_1794(ChipperToolMaterial.INSTANCE, -3, 0.0f, new class_1792.class_1793())
    );

    /**
     * Class initialization runs once, so calling this any number of times registers each item only
     * once.
     */
    public static void register() {
        // Just ensures all items are loaded
    }
}
