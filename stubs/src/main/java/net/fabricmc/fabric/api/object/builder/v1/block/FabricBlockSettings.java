// Stand-in for Fabric API's FabricBlockSettings; not the real library.
package net.fabricmc.fabric.api.object.builder.v1.block;

import net.minecraft.class_4970;

public class FabricBlockSettings extends class_4970.class_2251 {
    public static FabricBlockSettings create() { return new FabricBlockSettings(); }
    public FabricBlockSettings strength(float strength) { method_9629(strength, strength); return this; }
    public FabricBlockSettings requiresTool() { method_29292(); return this; }
    public FabricBlockSettings noCollision() { method_9634(); return this; }
    public FabricBlockSettings luminance(int level) { luminance = level; return this; }
}
