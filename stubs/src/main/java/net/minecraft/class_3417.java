// Stand-in for Minecraft's SoundEvents (class_3417); not the game's code.
package net.minecraft;

public final class class_3417 {
    public static final class_3414 field_14862 = register("item.armor.equip_generic");
    public static final class_3414 field_14691 = register("entity.cow.milk");

    private static class_3414 register(String id) { return class_2378.method_10230(class_7923.field_41172, new class_2960(id), class_3414.method_47908(new class_2960(id))); }
}
