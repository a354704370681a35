/*
 * Binds the Mep and Player Jr entity types to their renderer constructors, so the client can build
 * a renderer for each.
 */
package net.Quadera.chipi.client.entity;

import net.Quadera.chipi.entity.ModEntities;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;

public class ModEntityRenderers {
    public static void register() {
        EntityRendererRegistry.register(
                ModEntities.MEP,
                MepRenderer::new
        );
        // Player Jr 
        EntityRendererRegistry.register(ModEntities.PLAYER_JR, PlayerJrRenderer::new);

    }
}
