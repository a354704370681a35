/*
 * Registers one creative tab under the id chipi:chipi, with a translated title and the void block
 * as its icon. The entries lambda lists the blocks first, then materials, the spawn egg, the three
 * consumables, the armor set and the tool set, and then every disc from ModMusicDiscs, in that
 * order. Registration runs in the static field initializer, so it happens when the class is first
 * loaded; register() exists only to cause that load.
 */
package net.Quadera.chipi.item;

import net.Quadera.chipi.block.ModBlocks;
import net.Quadera.chipi.item.music.ModMusicDiscs;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModItemGroups {

    /**
     * The registry call returns the group it was given, so CHIPI_GROUP holds the same instance
     * that was registered.
     */
    public static final class_1761 CHIPI_GROUP = class_2378.method_10230(
            class_7923.field_44687,
            new class_2960("chipi", "chipi"),
            FabricItemGroup.builder()
                    .method_47321(class_2561.method_43471("itemGroup.chipi.chipi"))
                    .method_47320(() -> new class_1799(ModBlocks.VOID_BLOCK.method_8389()))
                    .method_47317((displayContext, entries) -> {
                        // Blocks are passed directly because the entries API accepts anything
                        // convertible to an item; each one resolves to the block item that
                        // ModItems registers.
                        entries.method_45421(ModBlocks.VOID_BLOCK);
                        entries.method_45421(ModBlocks.CHIPPER_FRAME);
                        entries.method_45421(ModBlocks.CHIPPER_PORTAL);
                        entries.method_45421(ModBlocks.CHIPPER_ORE);
                        entries.method_45421(ModBlocks.CHIPPER_ALLOY_BLOCK);

                        entries.method_45421(ModItems.RAW_CHIPPER_ORE);
                        entries.method_45421(ModItems.CHIPPER_INGOT);
                        entries.method_45421(ModItems.CHIPPER_ALLOY);
                        entries.method_45421(ModItems.MEP_SPAWN_EGG);
                        entries.method_45421(ModItems.MEP_MILK);
                        entries.method_45421(ModItems.NUT);
                        entries.method_45421(ModItems.PLAYER_MILK);

                        // === Chipper Armor ===
                        entries.method_45421(ModItems.CHIPPER_HELMET);
                        entries.method_45421(ModItems.CHIPPER_CHESTPLATE);
                        entries.method_45421(ModItems.CHIPPER_LEGGINGS);
                        entries.method_45421(ModItems.CHIPPER_BOOTS);

                        // === Chipper Tools ===
                        entries.method_45421(ModItems.CHIPPER_SWORD);
                        entries.method_45421(ModItems.CHIPPER_PICKAXE);
                        entries.method_45421(ModItems.CHIPPER_AXE);
                        entries.method_45421(ModItems.CHIPPER_SHOVEL);
                        entries.method_45421(ModItems.CHIPPER_HOE);

                        // === Add Music Discs ===
                        for (class_1792 disc : ModMusicDiscs.getAll().values()) {
                            // Discs appear in the iteration order of the map that getAll()
                            // returns.
                            entries.method_45421(disc);
                        }
                    })
                    .method_47324()
    );

    public static void register() {
        // Just ensures this class is loaded and itemGroup is registered
    }
}
