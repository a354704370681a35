// Stand-in for Fabric API's BiomeSelectors; not the real library.
package net.fabricmc.fabric.api.biome.v1;

import java.util.List;
import java.util.function.Predicate;
import net.minecraft.class_1937;
import net.minecraft.class_1959;
import net.minecraft.class_5321;

public final class BiomeSelectors {
    @SafeVarargs
    public static Predicate<BiomeSelectionContext> includeByKey(class_5321<class_1959>... keys) { return ctx -> List.of(keys).contains(ctx.getBiomeKey()); }
    public static Predicate<BiomeSelectionContext> foundInOverworld() { return ctx -> ctx.dimension().equals(class_1937.field_25179); }
}
