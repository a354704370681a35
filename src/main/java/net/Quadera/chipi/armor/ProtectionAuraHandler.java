/*
 * Runs each tick for a player wearing all four CHIPPER pieces, keeping an energy value between 0
 * and 1 in the CHIPI_ENERGY tracked data. Energy recharges outside the Chipi dimension or on a
 * protected block and drains otherwise, at rates scaled by total armor durability. Every
 * whole-percent change in energy, up or down, damages each worn piece by that many points. If a
 * piece breaks, a cascade strips remaining durability, zeroes energy and sends a collapse report;
 * otherwise a warning is sent when a piece first drops to the critical level.
 */
package net.Quadera.chipi.armor;

import net.Quadera.chipi.item.ModItems;
import net.Quadera.chipi.server.ChipiServerEvents;
import net.Quadera.chipi.util.ChipiTrackedData;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2482;
import net.minecraft.class_2510;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2741;

public final class ProtectionAuraHandler {
    /**
     * Energy added per tick when recharging, scaled by the durability factor; at factor 1, one
     * whole percent takes 20 ticks (0.01 / 0.0005).
     */
    private static final float BASE_RECHARGE_RATE = 0.0005f;
    /**
     * Energy lost per tick when draining, scaled up as armor wears: factor 1 gives 0.0008 and
     * factor 0.5 gives 0.0012.
     */
    private static final float BASE_DRAIN_RATE    = 0.0008f;
    private static final float CASCADE_LOSS        = 0.30f;
    /**
     * Percent at or below which a piece counts as critical.
     */
    private static final int   CRITICAL_PCT        = 10;

    private ProtectionAuraHandler() {}

    // -------------------------------------------------
    // Tick entry point
    // -------------------------------------------------

    public static void tick(class_1657 player) {
        // ---- Global armor gate ----
        if (!hasFullChipperArmor(player)) return;

        Float energyBoxed = player.method_5841().method_12789(ChipiTrackedData.CHIPI_ENERGY);
        if (energyBoxed == null) return;

        float durabilityFactor = getDurabilityFactor(player);
        // Zero when the worn pieces have no durability left; energy then stays frozen.
        if (durabilityFactor <= 0f) return;

        float nextEnergy = calculateNextEnergy(player, energyBoxed, durabilityFactor);
        // Energy clamped at 0 or 1 repeats the same value, which skips both the write and the
        // armor damage.
        if (nextEnergy == energyBoxed) return;

        player.method_5841().method_12778(ChipiTrackedData.CHIPI_ENERGY, nextEnergy);
        // Energy is written before damage so that a collapse in applyArmorDamage can override it
        // with 0.
        applyEnergyDelta(player, energyBoxed, nextEnergy);
    }

    // -------------------------------------------------
    // Energy logic
    // -------------------------------------------------

    private static float calculateNextEnergy(class_1657 player, float energy, float durabilityFactor) {
        // Outside the Chipi dimension energy always recharges; inside, it recharges only on a
        // protected block.
        boolean recharging =
                !isInChipi(player.method_37908()) ||
                        isOnProtectedBlock(player);

        // At factor 0.5, recharging adds 0.00025 and draining removes 0.0008 * 1.5 = 0.0012; the
        // result is clamped to the 0..1 range.
        float rate = recharging
                ? BASE_RECHARGE_RATE * durabilityFactor
                : BASE_DRAIN_RATE * (1f + (1f - durabilityFactor));

        return recharging
                ? Math.min(1f, energy + rate)
                : Math.max(0f, energy - rate);
    }

    private static void applyEnergyDelta(class_1657 player, float oldE, float newE) {
        // Only whole-percent crossings count: 0.4999 to 0.5001 gives 49 and 50, a delta of 1,
        // while most ticks give 0. Charging and draining both cost durability.
        int oldPct = (int)(oldE * 100f);
        int newPct = (int)(newE * 100f);
        int delta  = Math.abs(newPct - oldPct);

        if (delta > 0) {
            applyArmorDamage(player, delta);
        }
    }

    // -------------------------------------------------
    // Armor damage pipeline
    // -------------------------------------------------

    private static void applyArmorDamage(class_1657 player, int amount) {
        // Percents are snapshotted before damage so both the warning and the collapse report can
        // compare against them.
        int[] before = getArmorPercents(player);

        boolean anyBroke = damageAllPieces(player, amount);

        if (anyBroke) {
            handleCascade(player, before);
        } else {
            handleWarnings(player, before, getArmorPercents(player));
        }
    }

    private static boolean damageAllPieces(class_1657 player, int amount) {
        boolean broke = false;
        for (class_1799 s : player.method_5661()) {
            if (s.method_7960()) continue;

            s.method_7956(amount, player, p -> {});

            // A piece counts as broken once its damage reaches its maximum.
            if (s.method_7919() >= s.method_7936()) {
                broke = true;
            }
        }
        return broke;
    }

    // -------------------------------------------------
    // Cascade + messaging
    // -------------------------------------------------

    private static void handleCascade(class_1657 player, int[] before) {
        applyCascadeLoss(player);

        // Resets energy to 0, replacing the value tick just wrote.
        player.method_5841().method_12778(ChipiTrackedData.CHIPI_ENERGY, 0f);

        sendCollapseMessage(player, before, getArmorPercents(player));
    }

    private static void applyCascadeLoss(class_1657 player) {
        for (class_1799 s : player.method_5661()) {
            if (s.method_7960()) continue;

            int max = s.method_7936();
            int remaining = max - s.method_7919();
            if (remaining <= 0) continue;

            // Example: max 500 and damage 300 leave 200, so the loss is round(60) = 60 and damage
            // becomes 360; damage is capped at max.
            int loss = Math.round(remaining * CASCADE_LOSS);
            s.method_7974(Math.min(max, s.method_7919() + loss));
        }
    }

    private static void handleWarnings(class_1657 player, int[] before, int[] after) {
        // Warns only on a crossing into critical, so a piece already at or below 10% stays silent:
        // 11 to 10 warns, 10 to 9 does not.
        if (!enteredCritical(before, after)) return;

        player.method_7353(
                class_2561.method_43470(buildWarningMessage(after)),
                false
        );
    }

    private static boolean enteredCritical(int[] before, int[] after) {
        for (int i = 0; i < 4; i++) {
            if (before[i] > CRITICAL_PCT && after[i] <= CRITICAL_PCT) return true;
        }
        return false;
    }

    private static String buildWarningMessage(int[] pcts) {
        StringBuilder sb = new StringBuilder("§6[AURA WARNING]\n");
        appendPiece(sb, "Head", pcts[3]);
        appendPiece(sb, "Body", pcts[2]);
        appendPiece(sb, "Legs", pcts[1]);
        appendPiece(sb, "Feet", pcts[0]);
        return sb.toString();
    }

    private static void sendCollapseMessage(class_1657 player, int[] before, int[] after) {
        StringBuilder sb = new StringBuilder("§c[AURA COLLAPSE]\n");
        appendPiece(sb, "Head", before[3], after[3]);
        appendPiece(sb, "Body", before[2], after[2]);
        appendPiece(sb, "Legs", before[1], after[1]);
        appendPiece(sb, "Feet", before[0], after[0]);

        player.method_7353(class_2561.method_43470(sb.toString()), false);
    }

    /**
     * The § codes are Minecraft text formatting codes; a critical piece gets a trailing red
     * marker.
     */
    private static void appendPiece(StringBuilder sb, String name, int pct) {
        sb.append("§7").append(name).append(": ").append(pct).append("%");
        if (pct <= CRITICAL_PCT) sb.append(" §c!!!");
        sb.append("\n");
    }

    private static void appendPiece(StringBuilder sb, String name, int before, int after) {
        sb.append("§7").append(name)
                .append(": ").append(after).append("%")
                .append(" (was ").append(before).append("%)\n");
    }

    // -------------------------------------------------
    // Math helpers
    // -------------------------------------------------

    private static int[] getArmorPercents(class_1657 player) {
        // Assumes the armor iteration yields exactly four slots, in the order the message builders
        // read (index 0 feet, 3 head).
        int[] out = new int[4];
        int i = 0;

        for (class_1799 s : player.method_5661()) {
            if (s.method_7960()) {
                out[i++] = 0;
                continue;
            }

            int max = s.method_7936();
            int cur = max - s.method_7919();
            // Truncates: 36 of 363 left gives 9.9, reported as 9.
            out[i++] = Math.max(0, (int)((cur / (float)max) * 100f));
        }
        return out;
    }

    private static float getDurabilityFactor(class_1657 player) {
        int max = 0;
        int cur = 0;

        // Sums durability over all worn pieces rather than averaging percents: 50 of 100 left and
        // 300 of 300 left give 350 / 400 = 0.875.
        for (class_1799 s : player.method_5661()) {
            if (s.method_7960()) continue;
            max += s.method_7936();
            cur += s.method_7936() - s.method_7919();
        }

        return max <= 0 ? 0f : Math.min(1f, cur / (float) max);
    }

    // -------------------------------------------------
    // Gates (explicit armor set only)
    // -------------------------------------------------
    public static boolean hasFullChipperArmor(class_1657 player) {
        class_1661 inv = player.method_31548();

        return inv.method_7372(3).method_31574(ModItems.CHIPPER_HELMET)
                && inv.method_7372(2).method_31574(ModItems.CHIPPER_CHESTPLATE)
                && inv.method_7372(1).method_31574(ModItems.CHIPPER_LEGGINGS)
                && inv.method_7372(0).method_31574(ModItems.CHIPPER_BOOTS);
    }

    private static boolean isOnProtectedBlock(class_1657 player) {
        class_2338 pos = player.method_24515();
        class_2680 state = player
                .method_37908()
                .method_8320(pos);

        // The block state at the player's own position must have the class_2741.field_12508
        // property set true and be a class_2510 or class_2482 block.
        return state.method_28498(class_2741.field_12508)
                && state.method_11654(class_2741.field_12508)
                && (state.method_26204() instanceof class_2510
                || state.method_26204() instanceof class_2482);
    }

    private static boolean isInChipi(class_1937 world) {
        return world.method_27983()
                .equals(ChipiServerEvents.CHIPI_DIMENSION_KEY);
    }

    // -------------------------------------------------
    // Query API
    // -------------------------------------------------

    public static boolean hasAura(class_1657 player) {
        // Unlike tick, this ignores the dimension: it needs the full set, energy above 0 and a
        // nonzero durability factor.
        if (!hasFullChipperArmor(player)) return false;

        Float v = player.method_5841().method_12789(ChipiTrackedData.CHIPI_ENERGY);


            return v != null
                    && v > 0f
                    && getDurabilityFactor(player) > 0f;

    }
}
