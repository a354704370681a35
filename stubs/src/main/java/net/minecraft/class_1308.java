// Stand-in for Minecraft's MobEntity (class_1308): goal and target selectors, target, navigation, melee attack; not the game's code.
package net.minecraft;

public abstract class class_1308 extends class_1309 {
    private static final class_5321<class_8110> MOB_ATTACK = class_5321.method_29179(class_7924.field_42534, new class_2960("mob_attack"));
    public final class_1355 field_6201 = new class_1355(), field_6185 = new class_1355();
    private final class_1408 navigation = new class_1408();
    private class_1309 target;

    protected class_1308(class_1299<? extends class_1308> type, class_1937 world) {
        super(type, world);
        if (world != null && !world.field_9236) method_5959();
    }

    public static class_5132.class_5133 method_26828() { return class_1309.method_26827().method_26867(class_5134.field_23717); }
    protected void method_5959() {}

    @Override public void method_5773() {
        super.method_5773();
        if (!world.field_9236 && method_5805()) { field_6185.method_6275(); field_6201.method_6275(); }
    }

    public class_1309 method_5968() { return target; }
    public void method_5980(class_1309 target) { this.target = target; }
    public class_1408 method_5942() { return navigation; }
    /**
     * Both turn limits are ignored and the mob snaps to face the entity; Minecraft limits each
     * turn to them.
     */
    public void method_5951(class_1297 e, float maxYaw, float maxPitch) {
        double dx = e.method_23317() - method_23317(), dz = e.method_23321() - method_23321(), dy = e.method_23318() - method_23318();
        method_36456((float) (Math.toDegrees(Math.atan2(dz, dx)) - 90.0));
        method_36457((float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz))));
    }
    @Override public boolean method_6121(class_1297 target) {
        return target.method_5643(new class_1282(new class_6880<>(MOB_ATTACK, new class_8110("mob")), this), (float) method_26825(class_5134.field_23721));
    }
    protected class_1269 method_5992(class_1657 player, class_1268 hand) { return class_1269.field_5811; }
    @Override public class_1269 method_5688(class_1657 player, class_1268 hand) { return method_5992(player, hand); }
}
