/*
 * Creates and registers the mod's five blocks in the block registry under the chipi namespace as
 * static fields. Other classes read these fields, for example ChipperPortalShape matching
 * CHIPPER_FRAME and placing CHIPPER_PORTAL.
 */
package net.Quadera.chipi.block;

import net.fabricmc.fabric.api.object.builder.v1.block.FabricBlockSettings;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3619;
import net.minecraft.class_3620;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

public class ModBlocks {

    /**
     * A hardness of -1 makes the void block unbreakable in survival, and the very large resistance
     * stops explosions removing it.
     */
    public static final class_2248 VOID_BLOCK = class_2378.method_10230(
            class_7923.field_41175,
            new class_2960("chipi", "void_block"),
            new VoidBlock(class_4970.class_2251.method_9637()
                    .method_9629(-1.0f, 3600000f)
                    .method_31710(class_3620.field_16009)
                    .method_42327()
                    .method_50012(class_3619.field_15972))
    );

    public static final class_2248 CHIPPER_FRAME = class_2378.method_10230(
            class_7923.field_41175,
            new class_2960("chipi", "chipper_frame"),
            new ChipperFrameBlock(FabricBlockSettings.create().strength(3f).requiresTool())
    );

    /**
     * A hardness of -1 makes the portal unbreakable by default, and ChipperPortalBlock then lets
     * creative players break it. Having no collision lets players walk into it and trigger the
     * teleport.
     */
    public static final class_2248 CHIPPER_PORTAL = class_2378.method_10230(
            class_7923.field_41175,
            new class_2960("chipi", "chipper_portal"),
            new ChipperPortalBlock(FabricBlockSettings.create().noCollision().luminance(3).strength(-1f))
    );

    /**
     * Copies the settings of an existing vanilla block and additionally requires the correct tool
     * for drops.
     */
    public static final class_2248 CHIPPER_ORE = class_2378.method_10230(
            class_7923.field_41175,
            new class_2960("chipi", "chipper_ore"),
            new class_2248(class_4970.class_2251.method_9630(class_2246.field_10212).method_29292())
    );

    public static final class_2248 CHIPPER_ALLOY_BLOCK = class_2378.method_10230(
            class_7923.field_41175,
            new class_2960("chipi", "chipper_alloy_block"),
            new class_2248(class_4970.class_2251.method_9630(class_2246.field_10085).method_29292())
    );

    /**
     * Left empty on purpose: calling it forces this class to initialise, which runs every static
     * registration above.
     */
    public static void register() {}
}
