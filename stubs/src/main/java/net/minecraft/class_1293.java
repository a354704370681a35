// Stand-in for Minecraft's StatusEffectInstance (class_1293): applies when its effect says so, then counts down; not the game's code.
package net.minecraft;

public class class_1293 {
    private final class_1291 type;
    private final int amplifier;
    private int duration;

    public class_1293(class_1291 type, int duration, int amplifier) { this.type = type; this.duration = duration; this.amplifier = amplifier; }
    public class_1293(class_1291 type, int duration, int amplifier, boolean ambient, boolean visible) { this(type, duration, amplifier); }
    public class_1291 method_5579() { return type; }
    public int method_5584() { return duration; }
    public int method_5578() { return amplifier; }
    public boolean method_5585(class_1309 entity) {
        if (duration > 0) { if (type.method_5552(duration, amplifier)) type.method_5572(entity, amplifier); duration--; }
        return duration > 0;
    }
}
