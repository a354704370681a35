/*
 * Server-side reactions of the portal frame block: placing one asks ChipperPortalShape to try
 * building a portal around it, and replacing it with a different block clears nearby portal
 * blocks. When a player is nearby, the block also fires the matching advancement criterion.
 */
package net.Quadera.chipi.block;

import net.Quadera.chipi.advancement.ModCriteria;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2465;
import net.minecraft.class_2680;
import net.minecraft.class_3222;
import net.minecraft.class_4970;

public class ChipperFrameBlock extends class_2465 {

    public ChipperFrameBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public void method_9567(class_1937 world, class_2338 pos, class_2680 state,
                            class_1309 placer, class_1799 stack) {
        // field_9236 is the client-side flag, so portal building and its block updates run only on
        // the server.
        if (!world.field_9236) {
            ChipperPortalShape.tryCreate(world, pos);
        }
    }

    @Override
    public void method_9536(class_2680 state, class_1937 world, class_2338 pos,
                            class_2680 newState, boolean moved) {
        // Comparing the old and new block types skips state-only changes of this same block, such
        // as a new axis, so only a real removal or replacement clears the portal.
        if (!world.field_9236 && state.method_26204() != newState.method_26204()) {
            ChipperPortalShape.destroyNearby(world, pos);
            // Uses the closest player within 10 blocks, if any, and only a server player is
            // credited with the criterion.
            if (world.method_18459(
                    pos.method_10263(), pos.method_10264(), pos.method_10260(), 10.0, false
            ) instanceof class_3222 sp) {
                ModCriteria.PORTAL_DESTROYED.trigger(sp);
            }
        }
        super.method_9536(state, world, pos, newState, moved);
    }
}
