/*
 * Draws an orange energy bar with centred percentage text near the bottom of the HUD while the
 * local player wears all four chipper armor pieces. register hooks render into HudRenderCallback.
 * Each frame, render reads CHIPI_ENERGY from the player's tracked data, clamps it to 0..1, places
 * an 81-pixel bar from screen size, then sets its alpha by level before drawing the outline, fill
 * and text.
 */
package net.Quadera.chipi.client.hud;

import net.Quadera.chipi.item.ModItems;
import net.Quadera.chipi.util.ChipiTrackedData;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_310;
import net.minecraft.class_332;

public class ChipiStatusBar {

    private static final int ORANGE      = 0xFFFF8000;
    private static final int OUTLINE_LIGHT = 0xFFB0B0B0;
    private static final int OUTLINE_DARK  = 0xFF404040;
    private static final int TEXT_COLOR    = 0xFFFFFFFF;
    private static final int BAR_HEIGHT    = 6;

    public static void register() {
        HudRenderCallback.EVENT.register(ChipiStatusBar::render);
    }

    private static void render(class_332 ctx, float tickDelta) {
        class_310 client = class_310.method_1551();
        // Nothing is drawn without a player or when the options flag field_1842 is set.
        if (client.field_1724 == null || client.field_1690.field_1842) return;
        if (!hasFullChipperArmor(client.field_1724)) return;

        Float value = client.field_1724
                .method_5841()
                .method_12789(ChipiTrackedData.CHIPI_ENERGY);
        // If the tracked value is absent, the bar is skipped entirely.
        if (value == null) return;

        // Clamps out-of-range data: 1.3 becomes 1.0 and -0.2 becomes 0.
        value = Math.max(0f, Math.min(1f, value));

        int screenWidth  = client.method_22683().method_4486();
        int screenHeight = client.method_22683().method_4502();
        int centerX      = screenWidth / 2;

        // On a 320-wide screen, centerX is 160, so hungerRight is 251, hungerLeft is 170, and the
        // width is 81.
        int hungerRight  = centerX + 91;
        int hungerLeft   = hungerRight - 81;
        int barWidth     = hungerRight - hungerLeft;

        int hungerY      = screenHeight - 39;
        // When method_5669 is below method_5748, the bar moves up 10 pixels.
        if (client.field_1724.method_5669() < client.field_1724.method_5748()) {
            hungerY -= 10;
        }

        // On a 240-high screen, hungerY is 201 and barY is 193, leaving a 2-pixel gap.
        int barY         = hungerY - BAR_HEIGHT - 2;
        // Truncates, so a value of 0.5 fills 40 of the 81 pixels.
        int fillWidth    = (int)(barWidth * value);

        // Alpha / blinking logic
        float alpha = 1.0f;
        // A full bar is dimmed to 0.65. Below 10%, alpha swings between 0.2 and 1.0 with a period
        // of about 754 ms (2π·120).
        if (value >= 1.0f) alpha = 0.65f;
        else if (value < 0.10f)
            alpha = (float)(0.6f + 0.4f * Math.sin((double) System.currentTimeMillis() / 120));

        // Apply alpha
        int outlineDark  = applyAlpha(OUTLINE_DARK,  alpha);
        int outlineLight = applyAlpha(OUTLINE_LIGHT, alpha);
        int fillColor    = applyAlpha(ORANGE,        alpha);
        int textColor    = applyAlpha(TEXT_COLOR,    alpha);

        // Outline top/bottom
        ctx.method_25294(hungerLeft - 1, barY - 1, hungerRight + 1, barY, outlineDark);
        ctx.method_25294(hungerLeft - 1, barY + BAR_HEIGHT, hungerRight + 1, barY + BAR_HEIGHT + 1, outlineLight);
        // Outline left/right
        ctx.method_25294(hungerLeft - 1, barY, hungerLeft, barY + BAR_HEIGHT, outlineDark);
        ctx.method_25294(hungerRight, barY, hungerRight + 1, barY + BAR_HEIGHT, outlineLight);

        // Fill
        ctx.method_25294(hungerLeft, barY, hungerLeft + fillWidth, barY + BAR_HEIGHT, fillColor);

        // Centered percentage text over the bar
        String text = String.format("%03d%%", Math.round(value * 100));
        int textWidth  = client.field_1772.method_1727(text);
        // A 24-pixel-wide text on the 81-pixel bar starts 28 pixels in.
        int textX      = hungerLeft + (barWidth - textWidth) / 2;
        int textY      = barY - 1;
        ctx.method_51433(client.field_1772, text, textX, textY, textColor, true);
    }

    /** Scales the alpha channel of an ARGB color */
    private static int applyAlpha(int color, float alpha) {
        // Only the alpha byte is scaled and RGB is kept; for example, 0xFF at 0.65 gives 165.
        int a = (int)(((color >> 24) & 0xFF) * alpha);
        return (a << 24) | (color & 0x00FFFFFF);
    }

    private static boolean hasFullChipperArmor(class_1657 player) {
        class_1661 inv = player.method_31548();
        // Slots 3 to 0 must hold the helmet, chestplate, leggings and boots, and any mismatch
        // hides the bar.
        return inv.method_7372(3).method_31574(ModItems.CHIPPER_HELMET)
                && inv.method_7372(2).method_31574(ModItems.CHIPPER_CHESTPLATE)
                && inv.method_7372(1).method_31574(ModItems.CHIPPER_LEGGINGS)
                && inv.method_7372(0).method_31574(ModItems.CHIPPER_BOOTS);
    }
}
