// Stand-in for Minecraft's StructureBlockBlockEntity (class_2633); not the game's code.
package net.minecraft;

public class class_2633 extends class_2586 {
    private class_2776 mode = class_2776.field_12699;
    private class_2960 templateName;
    private class_2382 size = class_2338.field_10980;
    public boolean ignoreEntities = true, showAir, showBoundingBox = true;

    public class_2633(class_2338 pos) { super(pos); }
    /**
     * Sets only the field; the game's setMode also stores the new mode in the block state at this
     * position.
     */
    public void method_11381(class_2776 mode) { this.mode = mode; }
    public class_2776 method_11374() { return mode; }
    public void method_11344(class_2960 name) { templateName = name; }
    public String method_11362() { return templateName == null ? "" : templateName.toString(); }
    public void method_11377(class_2382 size) { this.size = size; }
    public class_2382 method_11349() { return size; }
    public void method_11352(boolean v) { ignoreEntities = v; }
    public void method_11347(boolean v) { showAir = v; }
    public void method_11360(boolean v) { showBoundingBox = v; }
}
