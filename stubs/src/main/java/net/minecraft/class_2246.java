// Stand-in for Minecraft's Blocks (class_2246): the vanilla blocks the mod and its data use; not the game's code.
package net.minecraft;

public final class class_2246 {
    public static final class_2248 field_10124 = register("air", new class_2248(class_4970.class_2251.method_9637().method_9634()) { @Override boolean isAir() { return true; } });
    /**
     * Water is a plain block here, not a fluid block as in vanilla.
     */
    public static final class_2248 field_10382 = register("water", new class_2248(class_4970.class_2251.method_9637().method_9634()));
    public static final class_2248 field_10340 = register("stone", new class_2248(class_4970.class_2251.method_9637().method_9629(1.5F, 6.0F)));
    public static final class_2248 field_23874 = register("end_stone", new class_2248(class_4970.class_2251.method_9637().method_9629(3.0F, 9.0F)));
    public static final class_2248 field_10212 = register("iron_ore", new class_2248(class_4970.class_2251.method_9637().method_9629(3.0F, 3.0F)));
    public static final class_2248 field_10085 = register("iron_block", new class_2248(class_4970.class_2251.method_9637().method_9629(5.0F, 6.0F)));
    /**
     * No light level is set, while vanilla glowstone gives light level 15.
     */
    public static final class_2248 field_10002 = register("glowstone", new class_2248(class_4970.class_2251.method_9637().method_9629(0.3F, 0.3F)));
    public static final class_2248 field_10465 = register("structure_block", new class_2515(class_4970.class_2251.method_9637().method_9629(-1.0F, 3600000.0F)));
    public static final class_2248 field_28896 = register("deepslate_tile_stairs", new class_2510(class_4970.class_2251.method_9637().method_9629(3.5F, 6.0F)));
    public static final class_2248 field_28897 = register("deepslate_tile_slab", new class_2482(class_4970.class_2251.method_9637().method_9629(3.5F, 6.0F)));

    private static class_2248 register(String id, class_2248 block) { return class_2378.method_10230(class_7923.field_41175, new class_2960(id), block); }
}
