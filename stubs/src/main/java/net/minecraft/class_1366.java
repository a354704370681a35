// Stand-in for Minecraft's MeleeAttackGoal (class_1366): attacks its target when within reach; not the game's code.
package net.minecraft;

public class class_1366 extends class_1352 {
    private final class_1314 mob;
    private int cooldown;

    public class_1366(class_1314 mob, double speed, boolean pauseWhenMobIdle) { this.mob = mob; }
    @Override public boolean method_6264() { return mob.method_5968() != null && mob.method_5968().method_5805(); }
    /**
     * Never moves the mob toward its target; Minecraft's goal paths to it.
     */
    @Override public void method_6268() {
        class_1309 target = mob.method_5968();
        if (target == null) return;
        if (cooldown > 0) cooldown--;
        double reach = mob.method_17681() * 2.0F * mob.method_17681() * 2.0F + target.method_17681();
        if (cooldown <= 0 && mob.method_5858(target) <= reach) { cooldown = 20; mob.method_6121(target); }
    }
}
