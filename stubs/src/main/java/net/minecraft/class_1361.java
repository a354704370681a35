// Stand-in for Minecraft's LookAtEntityGoal (class_1361): holds its arguments only; not the game's code.
package net.minecraft;

public class class_1361 extends class_1352 {
    public final Object[] args;

    public class_1361(class_1308 mob, Class<? extends class_1309> targetType, float range) { args = new Object[]{mob,targetType,range}; }
    @Override public boolean method_6264() { return false; }
}
