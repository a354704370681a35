/*
 * Draws Player Jr entities with the same model layer as Mep, but at half size and with a smaller
 * shadow. The skin follows the player name stored as the entity's dad, and it falls back to a
 * default skin when no name is set.
 */
package net.Quadera.chipi.client.entity;

import net.Quadera.chipi.entity.PlayerJrEntity;
import net.minecraft.class_1068;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5602;
import net.minecraft.class_5617;
import net.minecraft.class_572;
import net.minecraft.class_742;
import net.minecraft.class_909;

public class PlayerJrRenderer
        extends class_909<PlayerJrEntity, class_572<PlayerJrEntity>> {

    public PlayerJrRenderer(class_5617.class_5618 ctx) {
        super(ctx,
                new class_572<>(
                        ctx.method_32167(class_5602.field_27577)
                ),
                0.3F // shadow size
        );
    }

    @Override
    public void method_4072(
            PlayerJrEntity entity,
            float yaw,
            float tickDelta,
            class_4587 matrices,
            class_4597 vertexConsumers,
            int light
    ) {
        // Force player-jr scale (50%)
        matrices.method_22905(0.5F, 0.5F, 0.5F);
        // The scale is applied to the pose stack before delegating, so everything the parent draws
        // with these matrices comes out at half size.
        super.method_4072(entity, yaw, tickDelta, matrices, vertexConsumers, light);
    }

    @Override
    public class_2960 method_3931(PlayerJrEntity entity) {
        // The name is read every time a texture is requested, so a change of dad name shows on the
        // next lookup.
        String dadName = entity.getDadName();

        // No dad or invalid name → fall back to default skin
        if (dadName == null || dadName.isBlank()) {
            return class_1068.method_4649();
        }

        // Skin of the player named as dad
        class_2960 skin = class_742.method_3124(dadName);
        // method_3124 turns the name into a skin identifier, and method_3120 is given that same
        // identifier and name before it is returned.
        class_742.method_3120(skin, dadName);

        return skin;
    }
}
