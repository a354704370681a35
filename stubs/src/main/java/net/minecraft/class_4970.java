// Stand-in for Minecraft's AbstractBlock (class_4970) and its Settings; not the game's code.
package net.minecraft;

import java.util.List;

public abstract class class_4970 {
    protected final class_2251 settings;

    protected class_4970(class_2251 settings) { this.settings = settings; }

    public void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {}
    public void method_9548(class_2680 state, class_1937 world, class_2338 pos, class_1297 entity) {}
    public class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) { return settings.collidable ? class_259.method_1077() : class_259.method_1073(); }
    /**
     * Ignores the player and tool: the game multiplies by the player's mining speed and divides by
     * 100, not 30, when the block can't be harvested; hardness 0 gives 1/0.05/30 ≈ 0.67 here but
     * instant breaking there.
     */
    public float method_9594(class_2680 state, class_1657 player, class_1922 world, class_2338 pos) { return settings.hardness < 0 ? 0.0F : 1.0F / Math.max(settings.hardness, 0.05F) / 30.0F; }
    List<class_2769<?>> properties() { return List.of(); }

    public static class class_2251 {
        public float hardness, resistance;
        public boolean collidable = true, requiresTool, dropsNothing;
        public int luminance;
        public class_3620 mapColor;
        public class_3619 pistonBehavior = class_3619.field_15974;

        protected class_2251() {}
        public static class_2251 method_9637() { return new class_2251(); }
        public static class_2251 method_9630(class_4970 block) { return block.settings.copyTo(new class_2251()); }
        protected <T extends class_2251> T copyTo(T s) {
            s.hardness = hardness; s.resistance = resistance; s.collidable = collidable; s.requiresTool = requiresTool;
            s.dropsNothing = dropsNothing; s.luminance = luminance; s.mapColor = mapColor; s.pistonBehavior = pistonBehavior;
            return s;
        }
        public class_2251 method_9629(float hardness, float resistance) { this.hardness = hardness; this.resistance = resistance; return this; }
        public class_2251 method_31710(class_3620 color) { mapColor = color; return this; }
        public class_2251 method_9634() { collidable = false; return this; }
        public class_2251 method_42327() { dropsNothing = true; return this; }
        public class_2251 method_50012(class_3619 behavior) { pistonBehavior = behavior; return this; }
        public class_2251 method_29292() { requiresTool = true; return this; }
    }
}
