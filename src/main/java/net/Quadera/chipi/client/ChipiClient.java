/*
 * Client start-up hook that Fabric runs once: it puts the portal block into the render layer from
 * class_1921.method_23583, then registers the entity renderers, item tooltips, HUD status bar and
 * client tick scheduler.
 */
package net.Quadera.chipi.client;

import net.Quadera.chipi.block.ModBlocks;
import net.Quadera.chipi.client.entity.ModEntityRenderers;
import net.Quadera.chipi.client.hud.ChipiStatusBar;
import net.Quadera.chipi.util.ClientTickScheduler;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.minecraft.class_1921;

public class ChipiClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        BlockRenderLayerMap.INSTANCE.putBlock(
                ModBlocks.CHIPPER_PORTAL,
                class_1921.method_23583()
        );

        ModEntityRenderers.register();
        ModTooltips.register();

        ChipiStatusBar.register();
        ClientTickScheduler.init();
    }
}
