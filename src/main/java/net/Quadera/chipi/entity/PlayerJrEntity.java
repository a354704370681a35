package net.Quadera.chipi.entity;

import java.util.UUID;

import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1314;
import net.minecraft.class_1347;
import net.minecraft.class_1352;
import net.minecraft.class_1361;
import net.minecraft.class_1376;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

/**
 * Implements a follower bound to one class_3222, the "dad", that walks after him on the ground and
 * switches to steering its own velocity when walking fails. On each tick where field_9236 is
 * false, method_5773 clears field_6017 and runs the brain for the current Mode. The ground brain
 * starts flight when a water escape cannot be walked to, after 40 stuck ticks, beyond 50 blocks
 * horizontally, or when dad is more than 6 blocks higher and more than 2 blocks away. After 20
 * flight ticks the flying brain looks for a landing spot, either the forced water escape or one
 * found near dad. It hovers toward that spot and lands within 2 blocks of it. Nothing runs until
 * setDad or loaded data supplies dadUuid.
 */
public class PlayerJrEntity extends class_1314 {

    // Flight rules
    private static final double FORCE_FLY_DISTANCE = 50.0;
    /**
     * Number of consecutive stuck samples before flight; by the 20-ticks-per-second rate stated
     * beside FORGET_TARGET_AFTER_TICKS, this is 2 seconds.
     */
    private static final int STUCK_TICKS_TO_FLY = 40;
    /**
     * A tick counts as stuck when the horizontal distance to dad shrank by less than this,
     * including ticks where it grew.
     */
    private static final double STUCK_MIN_CLOSING = 0.1;
    /**
     * Within this horizontal distance of dad, stuck counting is always reset.
     */
    private static final double STUCK_MIN_DISTANCE = 6.0;
    /**
     * Compared with dad's squared velocity from method_37268; above it dad counts as moving and
     * stuck counting resets.
     */
    private static final double DAD_MOVING_EPS_SQ = 0.02;

    /**
     * Radius of the circular landing search; findLandingSpotNear also scans 3 blocks above and
     * below the centre.
     */
    private static final int LAND_RADIUS = 6;
    /**
     * Serves both as the horizontal distance at which flight ends and as the "basically
     * underneath" exception to the vertical-gap rule.
     */
    private static final double LAND_HORIZONTAL_DISTANCE = 2.0;

    // Hover height above the landing spot
    private static final double HOVER_HEIGHT = 1.25;

    // Minimum flight time before landing is considered
    private static final int MIN_FLY_TICKS = 20;

    /**
     * Length of the desired velocity each tick; FLY_ACCEL is the share of it blended into the
     * current velocity.
     */
    private static final double FLY_SPEED = 0.55;
    private static final double FLY_ACCEL = 0.25;

    // If dad is more than this many blocks above us, fly
    private static final int MAX_VERTICAL_GAP = 6;

    /**
     * Null until setDad or method_5749 sets it; getDad returns null while it is null, which idles
     * both brains and FollowDadGoal.
     */
    private UUID dadUuid;
    private String dadName = "";

    private static enum Mode {
        GROUND,
        FLYING
    }

    /**
     * Persisted by name in NBT and restored in method_5749.
     */
    private Mode mode = Mode.GROUND;
    private int flyTicks = 0;

    // stuck tracking
    private int stuckTicks = 0;
    /**
     * -1 means no previous sample; updateStuckTracking then stores a baseline instead of counting.
     */
    private double lastDadHorizDist = -1;

    // which block we committed to land on
    private class_2338 landingSpot = null;

    // Landing spot picked by the water rescue; takes precedence over other candidates
    private class_2338 forcedLandingSpot = null;

    public PlayerJrEntity(class_1299<? extends class_1314> type, class_1937 world) {
        super(type, world);
    }

    public static class_5132.class_5133 createAttributes() {
        return class_1308.method_26828()
                .method_26868(class_5134.field_23716, 10.0D)
                .method_26868(class_5134.field_23719, 0.25D)
                .method_26868(class_5134.field_23717, 64.0D);
    }

    /**
     * Besides the UUID, the profile name is kept so the custom name "<name> jr." can be built and
     * shown through method_5880(true).
     */
    public void setDad(class_3222 dad) {
        this.dadUuid = dad.method_5667();
        this.dadName = dad.method_7334().getName();
        this.method_5665(class_2561.method_43470(this.dadName + " jr."));
        this.method_5880(true);
    }

    /**
     * Returns null when no UUID is set or when field_9236 is true; otherwise dad is looked up by
     * UUID through the server's method_14602, and every caller checks for null.
     */
    private class_3222 getDad() {
        if (this.dadUuid == null || this.method_37908().field_9236) return null;
        class_1937 world = this.method_37908();
        return world.method_8503().method_3760().method_14602(this.dadUuid);
    }

    public String getDadName() {
        return this.dadName;
    }

    @Override
    protected void method_5959() {
        this.field_6201.method_6277(1, new class_1347(this));
        // FollowDadGoal starts only in GROUND mode, so while flying this slot stays idle and
        // doFlyingBrain sets velocity alone.
        this.field_6201.method_6277(2, new FollowDadGoal(this));
        this.field_6201.method_6277(3, new class_1361(this, class_1657.class, 6.0F));
        this.field_6201.method_6277(4, new class_1376(this));
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (this.method_37908().field_9236) return;

        this.field_6017 = 0; // prevents fall distance from building up

        class_3222 dad = getDad();
        // Without a reachable dad neither brain runs, so the entity keeps whatever mode it already
        // had.
        if (dad == null) return;

        switch (mode) {
            case GROUND -> doGroundBrain(dad);
            case FLYING -> doFlyingBrain(dad);
        }
    }

    private void doGroundBrain(class_3222 dad) {
        // Water rescue
        if (this.method_5799()) {
            // The search is centred on the entity's own block, not on dad, so the escape is the
            // nearest dry standing spot.
            class_2338 escape = findLandingSpotNear(this.method_24515(), LAND_RADIUS);
            if (escape != null) {
                // method_6337 tries a path to the block centre at speed 1.1; if it succeeds the
                // entity swims out on foot, and stuck tracking is reset so the swim does not count
                // as stuck.
                boolean canWalk = this.method_5942().method_6337(
                        escape.method_10263() + 0.5, escape.method_10264(), escape.method_10260() + 0.5, 1.1D
                );
                if (canWalk) {
                    resetStuckTracking(dad);
                    return;
                }
                // When no path exists the escape is remembered, so doFlyingBrain flies there
                // before it considers spots near dad.
                forcedLandingSpot = escape;
                startFlying(dad);
                return;
            }
        }

        // Reached on dry ground, or in water when no escape block was found within the radius.
        updateStuckTracking(dad);

        if (stuckTicks >= STUCK_TICKS_TO_FLY) {
            startFlying(dad);
            return;
        }

        // Far away check (XZ-ish)
        if (horizontalDistanceTo(dad) > FORCE_FLY_DISTANCE) {
            startFlying(dad);
            return;
        }

        // If dad is much higher up and we're not basically underneath him, fly.
        double dy = dad.method_23318() - this.method_23318();
        // Example: dad 8 blocks up and 3 away starts flight; 8 up but 1.5 away does not, because
        // the entity is nearly beneath him.
        if (dy > MAX_VERTICAL_GAP && horizontalDistanceTo(dad) > LAND_HORIZONTAL_DISTANCE) {
            startFlying(dad);
            return;
        }
    }

    private void updateStuckTracking(class_3222 dad) {
        // Nothing is counted as stuck unless navigation has a path, since tryingToWalk is the
        // negation of method_6357.
        boolean tryingToWalk = !this.method_5942().method_6357();

        double dadDist = horizontalDistanceTo(dad);
        double dadSpeedSq = dad.method_18798().method_37268();

        boolean shouldBeClose = dadDist <= STUCK_MIN_DISTANCE;
        boolean dadIsActuallyMoving = dadSpeedSq > DAD_MOVING_EPS_SQ;

        // Any of these conditions clears the counter and records the distance, so the next sample
        // compares against a fresh baseline.
        if (!tryingToWalk || shouldBeClose || dadIsActuallyMoving) {
            stuckTicks = 0;
            lastDadHorizDist = dadDist;
            return;
        }

        if (lastDadHorizDist < 0) {
            lastDadHorizDist = dadDist;
            stuckTicks = 0;
            return;
        }

        // Example: last 20.0, now 19.95 gives closing 0.05, below 0.1, so stuckTicks rises; 40
        // such ticks in a row make doGroundBrain start flight.
        double closing = lastDadHorizDist - dadDist;
        if (closing < STUCK_MIN_CLOSING) stuckTicks++;
        else stuckTicks = 0;

        lastDadHorizDist = dadDist;
    }

    private void resetStuckTracking(class_3222 dad) {
        stuckTicks = 0;
        lastDadHorizDist = horizontalDistanceTo(dad);
    }

    /**
     * landingSpot is cleared but forcedLandingSpot is kept, so a water-escape spot set just before
     * this call survives into flight.
     */
    private void startFlying(class_3222 dad) {
        mode = Mode.FLYING;
        flyTicks = 0;
        landingSpot = null;

        this.method_5875(true);

        // stop ground pathing
        this.method_5942().method_6340();

        // Reset velocity
        this.method_18799(class_243.field_1353);
        this.field_6007 = true;

        // Dad receives a chat line built from the entity's current display name from method_5477.
        dad.method_7353(class_2561.method_43470(this.method_5477().getString() + " switched to Game Mode Creative"), false);
    }

    private void doFlyingBrain(class_3222 dad) {
        // Counts from 0, set in startFlying; it is also saved and restored, so a reload does not
        // restart the 20-tick wait.
        flyTicks++;

        double horiz = horizontalDistanceTo(dad);

        // Only attempt landing checks after a short minimum flight time
        if (flyTicks >= MIN_FLY_TICKS) {
            // A forced water-escape spot wins; otherwise spots are searched around dad's block
            // rather than around this entity.
            class_2338 candidate = forcedLandingSpot != null ? forcedLandingSpot : findLandingSpotNear(dad.method_24515(), LAND_RADIUS);

            // When the candidate is null or rejected, landingSpot keeps any earlier accepted
            // value, so an earlier spot stays the flight target.
            if (candidate != null && !wouldImmediatelyRefly(dad, candidate)) {
                landingSpot = candidate;

                // land when close to landing spot horizontally
                if (horizontalDistanceTo(landingSpot) <= LAND_HORIZONTAL_DISTANCE) {
                    stopFlying(dad);
                    return;
                }
            } else {
                // dad is out of reach from the water rescue spot: land near him instead
                forcedLandingSpot = null;
            }
        }

        // Choose what we fly toward:
        class_243 target;
        // Priority: forced spot, then accepted landing spot, then 2.2 blocks above dad's position.
        class_2338 targetSpot = forcedLandingSpot != null ? forcedLandingSpot : landingSpot;
        if (targetSpot != null) {
            // The point is HOVER_HEIGHT above the position method_24953 gives for the spot.
            target = class_243.method_24953(targetSpot).method_1031(0.0, HOVER_HEIGHT, 0.0);
        } else {
            // default: hover near dad
            target = dad.method_19538().method_1031(0.0, 2.2, 0.0);
        }

        flyTowardSmooth(target);

        // keep facing dad
        this.method_5951(dad, 30.0F, 30.0F);
    }

    /**
     * flyTicks is not reset here; startFlying resets it at the next takeoff.
     */
    private void stopFlying(class_3222 dad) {
        this.method_5875(false);
        mode = Mode.GROUND;
        landingSpot = null;
        forcedLandingSpot = null;

        dad.method_7353(class_2561.method_43470(this.method_5477().getString() + " switched to Game Mode Survival"), false);
    }

    // Blends current velocity toward a fixed-speed direction to the target.
    private void flyTowardSmooth(class_243 target) {
        class_243 desired = target.method_1020(this.method_19538());
        double distSq = desired.method_1027();

        // 6.0E-4 squared is about 0.025 blocks; this close, velocity just decays by 0.6 per tick,
        // and the direction is never normalized from a near-zero vector.
        if (distSq < 6.0E-4) {
            this.method_18799(this.method_18798().method_1021(0.6));
            this.field_6007 = true;
            return;
        }

        desired = desired.method_1029().method_1021(FLY_SPEED);

        // Math.min(0.55, 0.50) is 0.50, so beyond 8 blocks (distSq 64) half the desired velocity
        // is blended in; closer, only 0.25. From rest, far away: 0.275, then 0.4125 along the
        // direction.
        double smooth = (distSq > 64.0) ? Math.min(FLY_SPEED, 0.50) : FLY_ACCEL;
        class_243 newVel = this.method_18798().method_1021(1.0 - smooth).method_1019(desired.method_1021(smooth));

        this.method_18799(newVel);
        this.field_6007 = true;
    }

    private double horizontalDistanceTo(class_3222 dad) {
        double dx = dad.method_23317() - this.method_23317();
        double dz = dad.method_23321() - this.method_23321();
        return Math.sqrt(dx * dx + dz * dz);
    }

    /**
     * Measures to the block centre through the +0.5 offsets, matching the points fed to
     * method_6337 and method_5649 elsewhere.
     */
    private double horizontalDistanceTo(class_2338 pos) {
        double dx = pos.method_10263() + 0.5 - this.method_23317();
        double dz = pos.method_10260() + 0.5 - this.method_23321();
        return Math.sqrt(dx * dx + dz * dz);
    }

    /**
     * Scans a disk of radius blocks over 7 layers (centre y ±3) and returns the standable block
     * with the lowest score, or null when none qualifies; for radius 6 that is at most 113
     * columns.
     */
    private class_2338 findLandingSpotNear(class_2338 center, int radius) {
        class_2338 best = null;
        double bestScore = Double.MAX_VALUE;

        int minY = center.method_10264() - 3;
        int maxY = center.method_10264() + 3;

        for (int dx = -radius; dx <= radius; dx++) {
            for (int dz = -radius; dz <= radius; dz++) {
                // Corners outside the circle are skipped, e.g. dx 5, dz 4 gives 41 > 36.
                if (dx * dx + dz * dz > radius * radius) continue;

                for (int y = minY; y <= maxY; y++) {
                    class_2338 p = new class_2338(
                            center.method_10263() + dx,
                            y,
                            center.method_10260() + dz
                    );

                    if (!canStandAt(p)) continue;

                    // Prefer landing spots near the search center, then near us
                    double toCenter = p.method_10262(center); // squared distance in blocks
                    double toMe = this.method_19538().method_1025(class_243.method_24953(p));
                    // weight centering more than "nearest to jr"
                    double score = toCenter * 1.0 + toMe * 0.1;

                    // Strict comparison keeps the first block found on ties, in the order dx, then
                    // dz, then y, each ascending.
                    if (score < bestScore) {
                        bestScore = score;
                        best = p;
                    }
                }
            }
        }

        return best;
    }

    /**
     * A spot needs method_26215 true at the block and the one above it, method_26212 true for the
     * block below, and method_15769 true for the fluid at both the block and the one below.
     */
    private boolean canStandAt(class_2338 pos) {
        class_1937 w = this.method_37908();

        if (!w.method_8320(pos).method_26215()) return false;
        if (!w.method_8320(pos.method_10084()).method_26215()) return false;

        class_2338 below = pos.method_10074();
        if (!w.method_8320(below).method_26212(w, below)) return false;

        if (!w.method_8316(pos).method_15769()) return false;
        if (!w.method_8316(below).method_15769()) return false;

        return true;
    }

    /**
     * Repeats the two ground-brain flight triggers that a landing could hit at once, distance to
     * dad and vertical gap, with the gap measured from the landing block's y instead of this
     * entity's.
     */
    private boolean wouldImmediatelyRefly(class_3222 dad, class_2338 landPos) {
        // If we're "too far" horizontally to consider landing, it's an immediate re-fly.
        if (horizontalDistanceTo(dad) > FORCE_FLY_DISTANCE) return true;

        // Dad too far above the landing spot
        if (dad.method_23318() - landPos.method_10264() > MAX_VERTICAL_GAP) return true;

        return false;
    }

    @Override
    public boolean method_5747(float fallDistance, float damageMultiplier, class_1282 source) {
        // Always false, which together with clearing field_6017 each tick keeps fall handling from
        // doing anything.
        return false;
    }

    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        // Landing spots and stuck counters are not written; method_5749 rebuilds them from
        // scratch.
        if (this.dadUuid != null) nbt.method_25927("Dad", this.dadUuid);
        nbt.method_10582("DadName", this.dadName);
        nbt.method_10582("Mode", this.mode.name());
        nbt.method_10569("FlyTicks", this.flyTicks);
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        if (nbt.method_25928("Dad")) this.dadUuid = nbt.method_25926("Dad");
        if (nbt.method_10545("DadName")) this.dadName = nbt.method_10558("DadName");
        if (nbt.method_10545("Mode")) {
            // Mode.valueOf throws for a name that is not GROUND or FLYING.
            this.mode = Mode.valueOf(nbt.method_10558("Mode"));
            // The flag set through method_5875 is restored to match the mode, as startFlying and
            // stopFlying set it.
            this.method_5875(this.mode != Mode.GROUND);
        }
        if (nbt.method_10545("FlyTicks")) this.flyTicks = nbt.method_10550("FlyTicks");

        landingSpot = null;
        forcedLandingSpot = null;

        // -1 makes the first stuck sample after loading a baseline, not a comparison with a stale
        // distance.
        lastDadHorizDist = -1;
        stuckTicks = 0;
    }

    // Ground follow goal: ONLY runs in GROUND mode
    static class FollowDadGoal extends class_1352 {
        /**
         * The goal reads the entity's private mode and calls its getDad, so it depends on being
         * nested in PlayerJrEntity.
         */
        private final PlayerJrEntity jr;

        FollowDadGoal(PlayerJrEntity jr) {
            this.jr = jr;
        }

        @Override
        public boolean method_6264() {
            // The goal can only begin in GROUND mode and only with a dad found by getDad.
            if (jr.mode != Mode.GROUND) return false;
            return jr.getDad() != null;
        }

        @Override
        public void method_6268() {
            class_3222 dad = jr.getDad();
            if (dad == null) return;

            // Pathing is reissued only beyond 2 blocks, since distSq above 4.0 means more than 2;
            // e.g. at 1.5 blocks, 2.25 leaves the current navigation alone.
            double distSq = jr.method_5858(dad);
            if (distSq > 4.0) {
                jr.method_5942().method_6335(dad, 1.0);
            }
        }
    }
}
