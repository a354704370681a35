// Stand-in for Minecraft's SwimGoal (class_1347): holds its arguments only; not the game's code.
package net.minecraft;

public class class_1347 extends class_1352 {
    public final Object[] args;

    public class_1347(class_1308 mob) { args = new Object[]{mob}; }
    @Override public boolean method_6264() { return false; }
}
