// Stand-in for Minecraft's StructureBlock (class_2515); not the game's code.
package net.minecraft;

/**
 * No mode property here, unlike the game's structure block.
 */
public class class_2515 extends class_2248 implements class_2343 {
    public class_2515(class_4970.class_2251 settings) { super(settings); }
    @Override public class_2586 method_10123(class_2338 pos, class_2680 state) { return new class_2633(pos); }
}
