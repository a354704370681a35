// Stand-in for Fabric API's HudRenderCallback; not the real library.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_332;

@FunctionalInterface
public interface HudRenderCallback {
    Event<HudRenderCallback> EVENT = EventFactory.createArrayBacked(HudRenderCallback.class,
            listeners -> (ctx, tickDelta) -> { for (HudRenderCallback l : listeners) l.onHudRender(ctx, tickDelta); });

    void onHudRender(class_332 drawContext, float tickDelta);
}
