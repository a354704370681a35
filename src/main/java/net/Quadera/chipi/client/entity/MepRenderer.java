/*
 * Draws Mep entities with a class_572 model built from the context's class_5602.field_27577 layer
 * and a shadow size of 0.5. Every entity gets the same single texture.
 */
package net.Quadera.chipi.client.entity;

import net.Quadera.chipi.entity.MepEntity;
import net.minecraft.class_2960;
import net.minecraft.class_5602;
import net.minecraft.class_5617;
import net.minecraft.class_572;
import net.minecraft.class_909;

public class MepRenderer extends class_909<MepEntity, class_572<MepEntity>> {

    private static final class_2960 TEXTURE =
            new class_2960("chipi", "textures/entity/mep.png");

    public MepRenderer(class_5617.class_5618 ctx) {
        super(ctx,
                new class_572<>(
                        ctx.method_32167(class_5602.field_27577)
                ),
                0.50F
        );
    }

    @Override
    public class_2960 method_3931(MepEntity entity) {
        // The entity argument is ignored, so no state of a Mep changes its look.
        return TEXTURE;
    }
}
