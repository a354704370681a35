/*
 * Checks content that only shows through Fabric hooks: every chipi item but the music discs must
 * produce exactly its own translation key through the tooltip event, while a vanilla item gets
 * none, and the chipper_ore feature must be added to overworld biomes at its generation step.
 */
package net.Quadera.chipi;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectionContext;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

/** Tooltips on every mod item and the overworld ore feature. */
class ContentTest {
    /**
     * Fires the tooltip event on a fresh single stack with the field_41070 context and returns
     * each line's string, so a callback that adds nothing gives an empty list.
     */
    private static List<String> tooltip(class_1792 item) {
        List<class_2561> lines = new ArrayList<>();
        ItemTooltipCallback.EVENT.invoker().getTooltip(new class_1799(item), class_1836.field_41070, lines);
        return lines.stream().map(class_2561::getString).toList();
    }

    @Test
    void everyModItemShowsItsOwnTooltipAndVanillaNone() {
        // The client object is built only so the client-side setup runs before tooltips are read.
        new class_310(TestHost.overworld());
        int checked = 0;
        for (class_2960 id : class_7923.field_41178.method_10235()) {
            // Other namespaces and the chipi_record_ discs are skipped; each remaining id must
            // yield just tooltip.chipi.<path>.
            if (!id.method_12836().equals("chipi") || id.method_12832().startsWith("chipi_record_")) continue;
            assertEquals(List.of("tooltip.chipi." + id.method_12832()), tooltip(class_7923.field_41178.method_10223(id)), id.toString());
            checked++;
        }
        // 21 is the count of non-disc chipi items, the same 21 LoadTest adds to the discs for the
        // item group.
        assertEquals(21, checked);
        assertEquals(List.of(), tooltip(class_1802.field_8550));
    }

    @Test
    void chipperOreAddedToOverworldBiomesOnlyAtUndergroundOres() {
        TestHost.overworld();
        // Picks the feature by its chipi:chipper_ore key and fails if it was never added.
        BiomeModifications.Feature ore = BiomeModifications.FEATURES.stream()
                .filter(f -> f.feature().method_29177().equals(new class_2960("chipi", "chipper_ore"))).findFirst().orElseThrow();
        class_5321<class_1959> plains = class_5321.method_29179(class_7924.field_41236, new class_2960("plains"));
        // The same plains key passes in the overworld and fails in the Chipi dimension, so the
        // selector goes by dimension and not only by biome.
        assertTrue(ore.selector().test(new BiomeSelectionContext(plains, class_1937.field_25179)));
        assertFalse(ore.selector().test(new BiomeSelectionContext(plains, TestHost.chipi().method_27983())));
        assertEquals(class_2893.class_2895.field_13176, ore.step());
    }
}
