// Stand-in for Minecraft's WanderAroundFarGoal (class_1394): holds its arguments only; not the game's code.
package net.minecraft;

public class class_1394 extends class_1352 {
    public final Object[] args;

    public class_1394(class_1314 mob, double speed) { args = new Object[]{mob,speed}; }
    @Override public boolean method_6264() { return false; }
}
