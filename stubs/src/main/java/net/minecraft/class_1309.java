// Stand-in for Minecraft's LivingEntity (class_1309): health, damage, attributes, status effects, item use; not the game's code.
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;

public abstract class class_1309 extends class_1297 {
    private final class_5131 attributes;
    private final Map<class_1291, class_1293> effects = new LinkedHashMap<>();
    private final class_1799[] hands = {class_1799.field_8037, class_1799.field_8037};
    private float health;
    private class_1282 recentDamageSource;
    private class_1268 activeHand;
    private int itemUseTimeLeft;

    protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
        attributes = new class_5131(class_5135.method_26873(type));
        health = method_6063();
    }

    public static class_5132.class_5133 method_26827() { return class_5132.method_26861().method_26867(class_5134.field_23716).method_26867(class_5134.field_23719); }

    @Override public void method_5773() {
        super.method_5773();
        for (class_1293 effect : new ArrayList<>(effects.values())) if (!effect.method_5585(this) && effects.remove(effect.method_5579(), effect)) method_6129(effect);
        if (activeHand != null && --itemUseTimeLeft <= 0) {
            class_1268 hand = activeHand;
            activeHand = null;
            class_1799 stack = method_5998(hand);
            method_6122(hand, stack.method_7909().method_7861(stack, world, this));
        }
    }

    public class_1324 method_5996(class_1320 attribute) { return attributes.method_26842(attribute); }
    public double method_26825(class_1320 attribute) { return attributes.method_26842(attribute).method_6194(); }
    public float method_6032() { return health; }
    public void method_6033(float health) { this.health = Math.max(0, Math.min(health, method_6063())); }
    public float method_6063() { class_1324 a = attributes.method_26842(class_5134.field_23716); return a == null ? 20.0F : (float) a.method_6194(); }
    public void method_6025(float amount) { if (health > 0) method_6033(health + amount); }
    @Override public boolean method_5805() { return super.method_5805() && health > 0; }
    public boolean method_6109() { return false; }
    public class_1282 method_6081() { return recentDamageSource; }

    /**
     * The raw amount comes straight off health, with no armor or invulnerability window as in
     * Minecraft.
     */
    @Override public boolean method_5643(class_1282 source, float amount) {
        if (world.field_9236 || !method_5805()) return false;
        if (world instanceof class_3218 && !ServerLivingEntityEvents.ALLOW_DAMAGE.invoker().allowDamage(this, source, amount)) return false;
        recentDamageSource = source;
        method_6033(health - amount);
        if (health <= 0) method_6078(source);
        return true;
    }
    /**
     * The entity is removed at once here; Minecraft keeps it for a death animation before removal.
     */
    public void method_6078(class_1282 source) { method_31472(); }
    @Override public boolean method_5747(float fallDistance, float damageMultiplier, class_1282 source) {
        int damage = (int) Math.ceil((fallDistance - 3.0F) * damageMultiplier);
        return damage > 0 && method_5643(source, damage);
    }
    public boolean method_6121(class_1297 target) { return false; }

    public boolean method_6057(class_1297 other) {
        if (other.method_37908() != world) return false;
        class_243 from = method_19538().method_1031(0, method_17682() * 0.85, 0), to = other.method_19538().method_1031(0, other.method_17682() * 0.85, 0);
        double length = Math.sqrt(from.method_1025(to));
        for (double t = 0; t < length; t += 0.25) {
            class_243 p = from.method_1019(to.method_1020(from).method_1021(t / length));
            class_2338 pos = class_2338.method_49637(p.field_1352, p.field_1351, p.field_1350);
            if (world.method_8320(pos).method_26212(world, pos)) return false;
        }
        return true;
    }

    /**
     * Any existing instance is replaced outright and true is always returned; Minecraft merges
     * with a stronger or longer effect and can refuse one.
     */
    public boolean method_6092(class_1293 effect) { effects.put(effect.method_5579(), effect); return true; }
    public boolean method_6059(class_1291 effect) { return effects.containsKey(effect); }
    public class_1293 method_6112(class_1291 effect) { return effects.get(effect); }
    public boolean method_6016(class_1291 effect) { class_1293 old = effects.remove(effect); if (old != null) method_6129(old); return old != null; }
    protected void method_6129(class_1293 effect) { effect.method_5579().method_5562(this, attributes, effect.method_5578()); }

    public class_1799 method_5998(class_1268 hand) { return hands[hand.ordinal()]; }
    public void method_6122(class_1268 hand, class_1799 stack) { hands[hand.ordinal()] = stack; }
    public void method_6019(class_1268 hand) { activeHand = hand; class_1799 s = method_5998(hand); itemUseTimeLeft = s.method_7909().method_7881(s); }
    public boolean method_6115() { return activeHand != null; }
}
