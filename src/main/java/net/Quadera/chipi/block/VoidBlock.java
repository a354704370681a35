/*
 * A deadly block that runs the same server-side handler whether an entity touches it or steps on
 * it. Dropped items are removed outright. Living entities, except creative or spectator players,
 * take maximum damage from a custom damage type. The type chosen depends on whether the victim is
 * burning, and server players first trigger the matching advancement criterion.
 */
package net.Quadera.chipi.block;

import net.Quadera.chipi.advancement.ModCriteria;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.class_7924;
import net.minecraft.class_8110;

public class VoidBlock extends class_2248 {

    public VoidBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    private void voidKill(class_1937 world, class_1297 entity) {
        if (world.field_9236) return;

        // Item entities are removed directly instead of being damaged.
        if (entity instanceof class_1542) {
            entity.method_5768();
            return;
        }

        if (entity instanceof class_1309 living) {
            // Creative and spectator players are left untouched.
            if (living instanceof class_1657 player && (player.method_7337() || player.method_7325())) return;

            // The burning state is read once, so the damage type and the criterion always agree.
            boolean isBurning = living.method_5809();
            class_2960 damageId = isBurning
                    ? new class_2960("chipi", "void_block_fire")
                    : new class_2960("chipi", "void_block");
            // Looks up the chosen key in the world's damage type registry to build the damage
            // source.
            class_6880<class_8110> damageType =
                    world.method_30349()
                            .method_30530(class_7924.field_42534)
                            .method_40290(class_5321.method_29179(class_7924.field_42534, damageId));
            class_1282 source = new class_1282(damageType);
            // The criterion fires before the damage, while the player is still alive.
            if (living instanceof class_3222 sp) {
                if (isBurning)
                    ModCriteria.VOID_CONSUMED_FIRE_TRIGGER.trigger(sp);
                else
                    ModCriteria.VOID_CONSUMED_TRIGGER.trigger(sp);
            }
            // Float.MAX_VALUE damage is enough to kill through ordinary health and armour.
            living.method_5643(source, Float.MAX_VALUE);
        }
    }

    @Override
    public void method_9548(class_2680 state, class_1937 world, class_2338 pos, class_1297 entity) {
        voidKill(world, entity);
    }

    /**
     * Stepping on the block and colliding with it share one handler, so an entity is hit in both
     * cases.
     */
    @Override
    public void method_9591(class_1937 world, class_2338 pos, class_2680 state, class_1297 entity) {
        voidKill(world, entity);
    }
}
