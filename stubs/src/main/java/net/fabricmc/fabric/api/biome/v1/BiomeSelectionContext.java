// Stand-in for Fabric API's BiomeSelectionContext: a biome and the dimension it generates in; not the real library.
package net.fabricmc.fabric.api.biome.v1;

import net.minecraft.class_1937;
import net.minecraft.class_1959;
import net.minecraft.class_5321;

public record BiomeSelectionContext(class_5321<class_1959> getBiomeKey, class_5321<class_1937> dimension) {}
