// Stand-in for Minecraft's EntityNavigation (class_1408): records where it was asked to go, no pathfinding; not the game's code.
package net.minecraft;

public class class_1408 {
    public class_243 target;
    public double speed;

    public boolean method_6335(class_1297 entity, double speed) { return method_6337(entity.method_23317(), entity.method_23318(), entity.method_23321(), speed); }
    /**
     * Always succeeds; Minecraft fails when no path exists.
     */
    public boolean method_6337(double x, double y, double z, double speed) { target = new class_243(x, y, z); this.speed = speed; return true; }
    public void method_6340() { target = null; }
    public boolean method_6357() { return target == null; }
}
