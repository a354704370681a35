/*
 * Adds one translated tooltip line to this mod's blocks, items, armor and tools. register installs
 * a single ItemTooltipCallback listener, and each time a tooltip is built, the listener tests the
 * stack against every entry in turn and appends the text for each key that matches. The checks are
 * independent ifs rather than an else chain, so every test runs for every stack. A stack matching
 * none of them is left untouched.
 */
package net.Quadera.chipi.client;

import net.Quadera.chipi.block.ModBlocks;
import net.Quadera.chipi.item.ModItems;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.minecraft.class_2561;

public final class ModTooltips {

    /**
     * Never instantiated; all work happens through the static register call.
     */
    private ModTooltips() {}

    /**
     * Meant to run once at client start; each extra call adds another listener, so every line
     * would then appear once per listener.
     */
    public static void register() {

        // The tooltip argument is the list of lines being built for the stack; the listener only
        // appends to it and never removes or reorders existing lines.
        ItemTooltipCallback.EVENT.register((stack, context, tooltip) -> {

            // BLOCKS
            if (stack.method_31574(ModBlocks.VOID_BLOCK.method_8389())) {
                // Blocks are matched through the item returned by their method_8389, since a stack
                // holds an item, not a block.
                tooltip.add(class_2561.method_43471("tooltip.chipi.void_block"));
            }

            if (stack.method_31574(ModBlocks.CHIPPER_FRAME.method_8389())) {
                tooltip.add(class_2561.method_43471("tooltip.chipi.chipper_frame"));
            }

            if (stack.method_31574(ModBlocks.CHIPPER_PORTAL.method_8389())) {
                tooltip.add(class_2561.method_43471("tooltip.chipi.chipper_portal"));
            }

            if (stack.method_31574(ModBlocks.CHIPPER_ORE.method_8389())) {
                tooltip.add(class_2561.method_43471("tooltip.chipi.chipper_ore"));
            }

            if (stack.method_31574(ModBlocks.CHIPPER_ALLOY_BLOCK.method_8389())) {
                tooltip.add(class_2561.method_43471("tooltip.chipi.chipper_alloy_block"));
            }

            // ITEMS
            if (stack.method_31574(ModItems.RAW_CHIPPER_ORE)) {
                // Plain items are matched directly against the item instance held in ModItems.
                tooltip.add(class_2561.method_43471("tooltip.chipi.raw_chipper_ore"));
            }

            if (stack.method_31574(ModItems.CHIPPER_INGOT)) {
                tooltip.add(class_2561.method_43471("tooltip.chipi.chipper_ingot"));
            }

            if (stack.method_31574(ModItems.CHIPPER_ALLOY)) {
                tooltip.add(class_2561.method_43471("tooltip.chipi.chipper_alloy"));
            }

            if (stack.method_31574(ModItems.MEP_SPAWN_EGG)) {
                tooltip.add(class_2561.method_43471("tooltip.chipi.mep_spawn_egg"));
            }

            if (stack.method_31574(ModItems.NUT)) {
                tooltip.add(class_2561.method_43471("tooltip.chipi.nut"));
            }

            if (stack.method_31574(ModItems.MEP_MILK)) {
                tooltip.add(class_2561.method_43471("tooltip.chipi.mep_milk"));
            }

            if (stack.method_31574(ModItems.PLAYER_MILK)) {
                tooltip.add(class_2561.method_43471("tooltip.chipi.player_milk"));
            }

            // ARMOR
            if (stack.method_31574(ModItems.CHIPPER_HELMET)) {
                // These four armor pieces are also the set that ChipiStatusBar checks before it
                // shows the energy bar.
                tooltip.add(class_2561.method_43471("tooltip.chipi.chipper_helmet"));
            }

            if (stack.method_31574(ModItems.CHIPPER_CHESTPLATE)) {
                tooltip.add(class_2561.method_43471("tooltip.chipi.chipper_chestplate"));
            }

            if (stack.method_31574(ModItems.CHIPPER_LEGGINGS)) {
                tooltip.add(class_2561.method_43471("tooltip.chipi.chipper_leggings"));
            }

            if (stack.method_31574(ModItems.CHIPPER_BOOTS)) {
                tooltip.add(class_2561.method_43471("tooltip.chipi.chipper_boots"));
            }

            // TOOLS
            if (stack.method_31574(ModItems.CHIPPER_SWORD)) {
                // Each key follows the pattern tooltip.chipi.<name>, and it needs a matching entry
                // in the language files to show readable text.
                tooltip.add(class_2561.method_43471("tooltip.chipi.chipper_sword"));
            }

            if (stack.method_31574(ModItems.CHIPPER_PICKAXE)) {
                tooltip.add(class_2561.method_43471("tooltip.chipi.chipper_pickaxe"));
            }

            if (stack.method_31574(ModItems.CHIPPER_AXE)) {
                tooltip.add(class_2561.method_43471("tooltip.chipi.chipper_axe"));
            }

            if (stack.method_31574(ModItems.CHIPPER_SHOVEL)) {
                tooltip.add(class_2561.method_43471("tooltip.chipi.chipper_shovel"));
            }

            if (stack.method_31574(ModItems.CHIPPER_HOE)) {
                // Last check; after it the listener returns and the tooltip list goes on to
                // display.
                tooltip.add(class_2561.method_43471("tooltip.chipi.chipper_hoe"));
            }
        });
    }
}
