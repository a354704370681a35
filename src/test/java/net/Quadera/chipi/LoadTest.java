/*
 * Checks that loading ran both entrypoints: it looks up chipi ids in the block, item, sound,
 * effect, entity type and item group registries, reads the default attributes of both entities and
 * the command tree, then checks the render layer, entity renderers and tooltip hook once the
 * client object exists. DISCS also fixes the expected size of the item group.
 */
package net.Quadera.chipi;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import net.Quadera.chipi.block.ModBlocks;
import net.Quadera.chipi.entity.ModEntities;
import net.Quadera.chipi.item.ModItems;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1921;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_5134;
import net.minecraft.class_5135;
import net.minecraft.class_7923;
import org.junit.jupiter.api.Test;

/** The loader runs the main and client entrypoints and everything is registered. */
class LoadTest {
    /**
     * Each of these must exist both as a block and as an item under the same id.
     */
    private static final List<String> BLOCKS = List.of("void_block", "chipper_frame", "chipper_portal", "chipper_ore", "chipper_alloy_block");
    /**
     * Disc suffixes: each chipi_record_<suffix> must be both an item and a sound event, and
     * ContentTest skips these ids.
     */
    private static final List<String> DISCS = List.of("aa9", "abc", "fs", "phone", "wha", "who", "working_as_intented");

    private static class_2960 id(String path) {
        return new class_2960("chipi", path);
    }

    @Test
    void mainEntrypointRegistersContentCommandsAndAttributes() {
        // Called for its effect of bringing the test host up before any registry is read.
        TestHost.overworld();
        for (String b : BLOCKS) {
            assertNotNull(class_7923.field_41175.method_10223(id(b)), b);
            assertNotNull(class_7923.field_41178.method_10223(id(b)), b);
        }
        // Every non-block item by id: these 16 plus the 5 block items make the 21 ContentTest
        // counts.
        for (String i : List.of("raw_chipper_ore", "chipper_ingot", "chipper_alloy", "mep_spawn_egg", "nut", "mep_milk", "player_milk",
                "chipper_helmet", "chipper_chestplate", "chipper_leggings", "chipper_boots",
                "chipper_sword", "chipper_pickaxe", "chipper_axe", "chipper_shovel", "chipper_hoe")) {
            assertNotNull(class_7923.field_41178.method_10223(id(i)), i);
        }
        for (String d : DISCS) {
            assertNotNull(class_7923.field_41178.method_10223(id("chipi_record_" + d)), d);
            assertNotNull(class_7923.field_41172.method_10223(id("chipi_record_" + d)), d);
        }
        // Two sound events outside the disc set share the chipi namespace.
        assertNotNull(class_7923.field_41172.method_10223(id("entity.mep.milk")));
        assertNotNull(class_7923.field_41172.method_10223(id("player_milk_song")));
        assertNotNull(class_7923.field_41174.method_10223(id("chipi_blessing")));
        assertNotNull(class_7923.field_41174.method_10223(id("pregnant")));
        assertEquals(ModEntities.MEP, class_7923.field_41177.method_10223(id("mep")));
        assertEquals(ModEntities.PLAYER_JR, class_7923.field_41177.method_10223(id("player_jr")));
        // MEP's 4.0 matches the 4 health the Mep's hit takes in MepTest, and PLAYER_JR's 10.0 the
        // health of 10 PlayerJrTest reads.
        assertEquals(4.0, class_5135.method_26873(ModEntities.MEP).method_26864(class_5134.field_23721));
        assertEquals(10.0, class_5135.method_26873(ModEntities.PLAYER_JR).method_26864(class_5134.field_23716));
        // Each command name must be a direct child of the dispatcher root.
        for (String c : List.of("chp", "csp", "spawnjr")) {
            assertNotNull(TestHost.SERVER.method_3734().method_9235().getRoot().getChild(c), c);
        }
    }

    @Test
    void itemGroupListsEveryModItem() {
        // The chipi item group's stacks reduced to their items, one entry per stack.
        List<class_1792> listed = class_7923.field_44687.method_10223(id("chipi")).method_45414().stream().map(class_1799::method_7909).toList();
        for (class_2960 itemId : class_7923.field_41178.method_10235()) {
            // Every registered chipi item, discs included, must be listed.
            if (itemId.method_12836().equals("chipi")) assertTrue(listed.contains(class_7923.field_41178.method_10223(itemId)), itemId.toString());
        }
        // 21 items plus 7 discs give 28, so with all of them present no item can be listed twice.
        assertEquals(21 + DISCS.size(), listed.size());
    }

    @Test
    void clientEntrypointRegistersRenderLayerRenderersAndTooltips() {
        // Building the client runs the client entrypoint, after which the hooks below are in
        // place.
        new class_310(TestHost.overworld());
        // The portal block must map to the very layer object method_23583 returns.
        assertSame(class_1921.method_23583(), BlockRenderLayerMap.INSTANCE.getLayer(ModBlocks.CHIPPER_PORTAL));
        assertNotNull(EntityRendererRegistry.get(ModEntities.MEP));
        assertNotNull(EntityRendererRegistry.get(ModEntities.PLAYER_JR));
        List<class_2561> lines = new ArrayList<>();
        ItemTooltipCallback.EVENT.invoker().getTooltip(new class_1799(ModItems.NUT), class_1836.field_41070, lines);
        // Only the first line is checked here; ContentTest checks the full list for every item.
        assertEquals("tooltip.chipi.nut", lines.get(0).getString());
    }
}
