// Stand-in for Minecraft's Block (class_2248); not the game's code.
package net.minecraft;

public class class_2248 extends class_4970 implements class_1935 {
    private class_2680 defaultState;
    class_1792 item;

    public class_2248(class_4970.class_2251 settings) { super(settings); }

    public class_2680 method_9564() { if (defaultState == null) defaultState = class_2680.of(this, properties()); return defaultState; }
    @Override public class_1792 method_8389() { return item == null ? class_1802.field_8162 : item; }
    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, class_1309 placer, class_1799 stack) {}
    public void method_9591(class_1937 world, class_2338 pos, class_2680 state, class_1297 entity) {}
    boolean isAir() { return false; }
    /**
     * Only the bare id is given, while vanilla wraps it as Block{...}.
     */
    @Override public String toString() { class_2960 id = class_7923.field_41175.method_10221(this); return id == null ? super.toString() : id.toString(); }
}
