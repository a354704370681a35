// Stand-in for Minecraft's Entity (class_1297): position, velocity, angles, world, name, flags, data tracker; not the game's code.
package net.minecraft;

import java.util.List;
import java.util.UUID;

public abstract class class_1297 {
    private final class_1299<?> type;
    protected class_1937 world;
    private double x, y, z;
    private float yaw, pitch;
    private class_243 velocity = class_243.field_1353;
    private UUID uuid = UUID.randomUUID();
    private class_2561 customName;
    private boolean customNameVisible, removed, onGround, noGravity;
    private int fireTicks;
    protected final class_2945 field_6011 = new class_2945();
    public float field_6017;
    public boolean field_6007;
    public class_5819 field_5974 = class_5819.method_43047();

    public class_1297(class_1299<?> type, class_1937 world) { this.type = type; this.world = world; }

    public void method_5773() {
        if (removed) return;
        if (fireTicks > 0) fireTicks--;
        // Velocity is added straight to the position with no collision, gravity or drag; Minecraft
        // moves entities through collision-checked movement.
        x += velocity.field_1352; y += velocity.field_1351; z += velocity.field_1350;
        class_2338 feet = method_24515();
        class_1937 w = world;
        for (class_2338 p : new class_2338[]{feet, feet.method_10084()}) { class_2680 s = w.method_8320(p); s.method_26204().method_9548(s, w, p, this); }
        class_2680 below = w.method_8320(feet.method_10074());
        if (world == w) below.method_26204().method_9591(w, feet.method_10074(), below, this);
    }

    public class_1937 method_37908() { return world; }
    void setWorld(class_1937 world) { this.world = world; }
    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public int method_31478() { return (int) Math.floor(y); }
    public class_243 method_19538() { return new class_243(x, y, z); }
    public class_2338 method_24515() { return class_2338.method_49637(x, y, z); }
    public void method_5814(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public void method_5808(double x, double y, double z, float yaw, float pitch) { method_5814(x, y, z); this.yaw = yaw; this.pitch = pitch; }
    public float method_36454() { return yaw; }
    public float method_36455() { return pitch; }
    public void method_36456(float yaw) { this.yaw = yaw; }
    public void method_36457(float pitch) { this.pitch = pitch; }
    public class_243 method_18798() { return velocity; }
    public void method_18799(class_243 v) { velocity = v; }
    public void method_18800(double vx, double vy, double vz) { velocity = new class_243(vx, vy, vz); }
    public void method_24830(boolean onGround) { this.onGround = onGround; }
    public boolean method_5740() { return noGravity; }
    public void method_5875(boolean noGravity) { this.noGravity = noGravity; }
    public float method_17681() { return type.method_18386().field_18067; }
    public float method_17682() { return type.method_18386().field_18068; }
    public double method_5858(class_1297 o) { return method_5649(o.x, o.y, o.z); }
    public double method_5649(double ox, double oy, double oz) { double dx = x - ox, dy = y - oy, dz = z - oz; return dx * dx + dy * dy + dz * dz; }

    public boolean method_48105(class_3218 target, double x, double y, double z, java.util.Set<class_2709> flags, float yaw, float pitch) {
        if (target != world) { world.removeEntity(this); target.method_8649(this); }
        method_5808(x, y, z, yaw, pitch);
        return true;
    }

    public UUID method_5667() { return uuid; }
    public void method_5826(UUID uuid) { this.uuid = uuid; }
    public String method_5845() { return uuid.toString(); }
    public class_2561 method_5477() { return customName != null ? customName : type.method_5897(); }
    public void method_5665(class_2561 name) { customName = name; }
    public void method_5880(boolean visible) { customNameVisible = visible; }
    public class_2945 method_5841() { return field_6011; }

    public boolean method_5809() { return fireTicks > 0; }
    public void method_5639(int seconds) { fireTicks = Math.max(fireTicks, seconds * 20); }
    /**
     * Any non-empty fluid at the feet block counts, lava included; Minecraft counts only water.
     */
    public boolean method_5799() { return !world.method_8316(method_24515()).method_15769(); }
    public int method_5669() { return 300; }
    /**
     * Air is fixed at 300 here; Minecraft keeps it in tracked data and lowers it underwater.
     */
    public int method_5748() { return 300; }
    public Iterable<class_1799> method_5661() { return List.of(); }

    public boolean method_5643(class_1282 source, float amount) { return false; }
    public boolean method_5747(float fallDistance, float damageMultiplier, class_1282 source) { return false; }
    public class_1269 method_5688(class_1657 player, class_1268 hand) { return class_1269.field_5811; }
    public void method_5768() { method_31472(); }
    public void method_31472() { removed = true; world.removeEntity(this); }
    public boolean method_31481() { return removed; }
    public boolean method_5805() { return !removed; }

    public class_2487 method_5647(class_2487 nbt) {
        // Position goes in as separate X, Y and Z doubles; Minecraft writes a Pos list and also
        // motion and rotation.
        nbt.method_10549("X", x); nbt.method_10549("Y", y); nbt.method_10549("Z", z);
        nbt.method_25927("UUID", uuid);
        // The name is stored as its plain string; Minecraft stores the text serialized as JSON.
        if (customName != null) nbt.method_10582("CustomName", customName.getString());
        nbt.method_10556("CustomNameVisible", customNameVisible);
        method_5652(nbt);
        return nbt;
    }
    public void method_5651(class_2487 nbt) {
        method_5814(nbt.method_10574("X"), nbt.method_10574("Y"), nbt.method_10574("Z"));
        if (nbt.method_25928("UUID")) uuid = nbt.method_25926("UUID");
        if (nbt.method_10545("CustomName")) customName = class_2561.method_43470(nbt.method_10558("CustomName"));
        customNameVisible = nbt.method_10577("CustomNameVisible");
        method_5749(nbt);
    }
    public void method_5652(class_2487 nbt) {}
    public void method_5749(class_2487 nbt) {}
}
