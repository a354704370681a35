/*
 * Runs once at mod load. It registers the mod's blocks, items, item groups, effects, advancement
 * criteria, sounds and music discs, hooks up event handlers and spawn logic, and starts the tick
 * scheduler and commands. It then gives the MEP and PLAYER_JR entity types their default
 * attributes and registers the server events last. Every step is a plain static call, so the order
 * written here is the order in which registration happens.
 */
package net.Quadera.chipi;

import net.Quadera.chipi.advancement.ModCriteria;
import net.Quadera.chipi.block.ModBlocks;
import net.Quadera.chipi.command.CommandHandler;
import net.Quadera.chipi.effect.ChipiBlessingEvents;
import net.Quadera.chipi.effect.ChipiHungerHandler;
import net.Quadera.chipi.effect.ModEffects;
import net.Quadera.chipi.entity.MepEntity;
import net.Quadera.chipi.entity.ModEntities;
import net.Quadera.chipi.entity.PlayerJrEntity;
import net.Quadera.chipi.entity.SpawnLogic;
import net.Quadera.chipi.item.ModItemGroups;
import net.Quadera.chipi.item.ModItems;
import net.Quadera.chipi.item.music.ModMusicDiscs;
import net.Quadera.chipi.server.ChipiServerEvents;
import net.Quadera.chipi.sound.ModSounds;
import net.Quadera.chipi.util.TickScheduler;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;

public class ChipiMod implements ModInitializer {
    public static final String MOD_ID = "chipi";

    @Override
    public void onInitialize() {
        ModBlocks.register();
        ModItems.register();
        ModItemGroups.register();
        ModEffects.register();
        // The called method has no body; calling it loads ModCriteria, whose static fields
        // register the four triggers.
        ModCriteria.register();
        ChipiBlessingEvents.register();
        ChipiHungerHandler.register();
        SpawnLogic.register();
        ModSounds.register();
        ModMusicDiscs.registerAll();

        TickScheduler.init();
        CommandHandler.register();

        FabricDefaultAttributeRegistry.register(
                ModEntities.MEP,
                MepEntity.createMepAttributes()
        );

        FabricDefaultAttributeRegistry.register(ModEntities.PLAYER_JR, PlayerJrEntity.createAttributes());
        ChipiServerEvents.register();
    }
}
