package net.Quadera.chipi.entity;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4048;
import net.minecraft.class_7923;

/**
 * Holds the two entity types registered in class_7923.field_41177 under the "chipi" namespace,
 * each built by FabricEntityTypeBuilder with class_1311.field_6294 and a fixed width and height.
 * Registration runs once, when the class is first initialized and its static fields are assigned.
 */
public final class ModEntities {

    public static final class_1299<MepEntity> MEP = class_2378.method_10230(
            class_7923.field_41177,
            new class_2960("chipi", "mep"),
            FabricEntityTypeBuilder.create(class_1311.field_6294, MepEntity::new)
                    .dimensions(class_4048.method_18385(0.6F, 1.95F))
                    .build()
    );

    /**
     * This box is 0.45 wide and 0.9 tall, smaller than MEP's 0.6 by 1.95.
     */
    public static final class_1299<PlayerJrEntity> PLAYER_JR = class_2378.method_10230(
            class_7923.field_41177,
            new class_2960("chipi", "player_jr"),
            FabricEntityTypeBuilder.create(class_1311.field_6294, PlayerJrEntity::new)
                    .dimensions(class_4048.method_18385(0.45F, 0.9F))
                    .build()
    );

    private ModEntities() {}
}
