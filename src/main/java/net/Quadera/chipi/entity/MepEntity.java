package net.Quadera.chipi.entity;

import net.Quadera.chipi.armor.ProtectionAuraHandler;
import net.Quadera.chipi.item.ModItems;
import net.Quadera.chipi.sound.ModSounds;
import net.Quadera.chipi.util.TickScheduler;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1314;
import net.minecraft.class_1347;
import net.minecraft.class_1361;
import net.minecraft.class_1366;
import net.minecraft.class_1376;
import net.minecraft.class_1394;
import net.minecraft.class_1400;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2482;
import net.minecraft.class_2510;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_3419;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

/**
 * Implements a mob that chases class_1657 targets, gives up on ones it cannot reach, and turns an
 * interaction into a milk item with sound. method_5959 registers movement goals and a target goal
 * whose predicate skips hard-ignored players, meaning a method_23321 value below 18 or standing on
 * certain blocks. Each tick, method_5773 first removes the entity when the world's field_9236 is
 * false and no player is within 300 blocks. It then re-checks the current target: hard-ignored
 * targets are dropped, and a visible one is followed. An unseen one is followed for up to 100
 * ticks and then cleared. method_5643, method_5773 and clearTarget share angryAtPlayer and
 * ticksSinceLastSeen, and method_6121 refuses class_1657 targets that
 * ProtectionAuraHandler.hasAura reports.
 */
public class MepEntity extends class_1314 {

    private static final int FORGET_TARGET_AFTER_TICKS = 100; // 5 seconds
    /**
     * Compared in isTooFarFromAllPlayers as its square, 300 * 300 = 90000, against method_5858.
     */
    private static final int DESPAWN_DISTANCE = 300;

    /**
     * Set by hits from a class_1657 source and by each sighting; cleared by clearTarget and
     * whenever method_5773 finds no class_1657 target.
     */
    private boolean angryAtPlayer = false;
    /**
     * Counts consecutive ticks the current target failed method_6057; a sighting or a hit from a
     * class_1657 sets it back to 0.
     */
    private int ticksSinceLastSeen = 0;

    public MepEntity(class_1299<? extends class_1314> entityType, class_1937 world) {
        super(entityType, world);
    }

    @Override
    protected void method_5959() {
        this.field_6201.method_6277(1, new class_1347(this));

        this.field_6201.method_6277(2, new class_1366(this, 1.2D, true));
        this.field_6201.method_6277(3, new class_1394(this, 1.0D));
        this.field_6201.method_6277(4, new class_1361(this, class_1657.class, 8.0F));
        this.field_6201.method_6277(5, new class_1376(this));

        // The predicate rejects hard-ignored players when a target is picked; method_5773 repeats
        // the check each tick because a chosen player can later cross the method_23321 threshold
        // or step onto a protected block.
        this.field_6185.method_6277(1, new class_1400<>(this, class_1657.class, true,
                target -> target instanceof class_1657 player && !isHardIgnored(player)));
    }

    public static class_5132.class_5133 createMepAttributes() {
        return class_1314.method_26828()
                .method_26868(class_5134.field_23716, 20.0D)
                .method_26868(class_5134.field_23721, 4.0D)
                .method_26868(class_5134.field_23719, 0.25D)
                .method_26868(class_5134.field_23717, 32.0D);
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        // Any damage whose method_5529 is a class_1657 restarts the pursuit state; super still
        // decides whether the damage applies.
        if (source.method_5529() instanceof class_1657) {
            this.angryAtPlayer = true;
            this.ticksSinceLastSeen = 0;
        }
        return super.method_5643(source, amount);
    }

    @Override
    public boolean method_6121(class_1297 target) {
        if (target instanceof class_1657 player) {
            // A player with ProtectionAuraHandler.hasAura true is never passed to super, so this
            // call returns false for them.
            if (ProtectionAuraHandler.hasAura(player)) {
                return false;
            }
        }
        return super.method_6121(target);
    }

    @Override
    public void method_5773() {
        super.method_5773();

        // Removal happens only where field_9236 is false; returning right after method_31472 keeps
        // the targeting code from running on the removed entity.
        if (!this.method_37908().field_9236 && isTooFarFromAllPlayers()) {
            this.method_31472();
            return;
        }

        class_1309 target = this.method_5968();

        // A null target or one that is not a class_1657 goes to the else branch, which resets both
        // pursuit fields.
        if (target instanceof class_1657 player) {
            if (isHardIgnored(player)) {
                clearTarget();
                return;
            }

            if (this.method_6057(player)) {
                ticksSinceLastSeen = 0;
                angryAtPlayer = true;
                this.method_5942().method_6335(player, 1.2D);
            } else {
                ticksSinceLastSeen++;
                // Example: once sight is lost the counter runs 1 to 100 while navigation keeps
                // heading to the player at speed 1.2; on the 101st unseen tick the target is
                // dropped.
                if (ticksSinceLastSeen <= FORGET_TARGET_AFTER_TICKS) {
                    this.method_5942().method_6335(player, 1.2D);
                } else {
                    clearTarget();
                }
            }
        } else {
            angryAtPlayer = false;
            ticksSinceLastSeen = 0;
        }
    }

    private void clearTarget() {
        this.angryAtPlayer = false;
        this.ticksSinceLastSeen = 0;
        // Besides clearing the target, method_6340 stops navigation so no path toward the dropped
        // player stays active.
        this.method_5980(null);
        this.method_5942().method_6340();
    }

    private boolean isTooFarFromAllPlayers() {
        double maxSq = DESPAWN_DISTANCE * DESPAWN_DISTANCE;

        // With an empty player list the loop never runs and the method returns true, so the entity
        // removes itself when the world has no players.
        for (class_1657 player : this.method_37908().method_18456()) {
            if (this.method_5858(player) <= maxSq) {
                return false;
            }
        }
        return true;
    }

    private static boolean isHardIgnored(class_1657 player) {
        // Uses the same threshold of 18 that SpawnLogic checks with method_10260; any player below
        // it is never targeted.
        if (player.method_23321() < 18.0D) {
            return true;
        }
        return isOnProtectedBlock(player);
    }

    private static boolean isOnProtectedBlock(class_1657 player) {
        // Reads the state at the player's own method_24515 position, not the block beneath it.
        class_2338 pos = player.method_24515();
        class_2680 state = player.method_37908().method_8320(pos);

        // A block counts only when its state has the field_12508 property and that property is
        // true; only then does the block type decide, accepting class_2510 or class_2482.
        if (state.method_28498(class_2741.field_12508) &&
                state.method_11654(class_2741.field_12508)) {
            return state.method_26204() instanceof class_2510
                    || state.method_26204() instanceof class_2482;
        }
        return false;
    }

    @Override
    public class_1269 method_5992(class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);

        // Only a held class_1802.field_8550 stack on an entity whose method_6109 is false is
        // handled here; every other interaction goes to super.
        if (stack.method_31574(class_1802.field_8550) && !this.method_6109()) {
            if (!player.method_37908().field_9236) {
                // One item is removed before the new MEP_MILK stack is given through method_7270.
                stack.method_7934(1);
                player.method_7270(new class_1799(ModItems.MEP_MILK));

                // --- Mep Milk sound variance (main + optional echo) ---
                float basePitch = 0.3f + this.field_5974.method_43057() * 1.9f;
                float baseVolume = 0.9f + this.field_5974.method_43057() * 0.6f;

                // For method_43057 values from 0 to 1, basePitch spans 0.3 to 2.2 and baseVolume
                // spans 0.9 to 1.5.
                this.method_37908().method_8396(
                        null,
                        this.method_24515(),
                        ModSounds.MEP_MILK,
                        class_3419.field_15254,
                        baseVolume,
                        basePitch
                );

                // ~10% chance to play an echo later (0.5s–1.5s; 10–30 ticks)
                if (this.field_5974.method_43057() < 0.1f) {
                    int delay = 10 + this.field_5974.method_43048(21); // 10..30
                    // The echo reuses the base values at half strength, e.g. pitch 1.4 and volume
                    // 1.2 become 0.7 and 0.6.
                    float echoPitch = basePitch * 0.5f;
                    float echoVolume = baseVolume * 0.5f;

                    TickScheduler.schedule(delay, () -> {
                        // The task may fire after the entity has died, so it does nothing when
                        // method_5805 is false; the position is read when it fires, not when it is
                        // scheduled.
                        if (!this.method_5805()) return;
                        this.method_37908().method_8396(
                                null,
                                this.method_24515(),
                                ModSounds.MEP_MILK,
                                class_3419.field_15254,
                                echoVolume,
                                echoPitch
                        );
                    });
                }
                // --- End milk sound variance ---
            }
            // field_5812 is returned whatever field_9236 is, so both sides treat the interaction
            // as handled while only the side with field_9236 false changes items and plays sounds.
            return class_1269.field_5812;
        }
        return super.method_5992(player, hand);
    }
}
