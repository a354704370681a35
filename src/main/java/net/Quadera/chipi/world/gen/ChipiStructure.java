/*
 * Wraps a saved structure template, looked up by id from the world's template manager and shifted
 * by a fixed offset from the origin that callers pass. placeAt and placeCommand stamp the template
 * at origin plus offset, and getSize reports its dimensions. localToWorld and worldToLocal convert
 * between template-relative and world positions using that same offset.
 */
package net.Quadera.chipi.world.gen;

import java.util.Optional;

import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2382;
import net.minecraft.class_2633;
import net.minecraft.class_2776;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3492;
import net.minecraft.class_3499;

public abstract class ChipiStructure {

    /**
     * Offset from the caller's origin to the template's placement corner; every method applies it
     * the same way.
     */
    protected final class_2960 id;
    protected final int deltaX;
    protected final int deltaY;
    protected final int deltaZ;

    protected ChipiStructure(class_2960 id, int deltaX, int deltaY, int deltaZ) {
        this.id = id;
        this.deltaX = deltaX;
        this.deltaY = deltaY;
        this.deltaZ = deltaZ;
    }

    public class_2338 getSize(class_3218 world) {
        Optional<class_3499> opt = world.method_14183().method_15094(id);

        // A missing template reports size (0, 0, 0) rather than failing.
        if (opt.isEmpty()) {
            return class_2338.field_10980;
        }

        class_2382 size = opt.get().method_15160();
        return new class_2338(size.method_10263(), size.method_10264(), size.method_10260());
    }

    public void placeAt(class_3218 world, class_2338 structureOrigin) {
        Optional<class_3499> opt = world.method_14183().method_15094(id);

        // A missing template is logged and skipped, so the caller's loop keeps generating.
        if (opt.isEmpty()) {
            System.out.println("[CHIPI] Missing structure: " + id);
            return;
        }

        class_3499 template = opt.get();

        class_2338 origin = structureOrigin.method_10069(deltaX, deltaY, deltaZ);

        // Placed with default placement settings, the world's random source and flag 2, which
        // sends changes to clients without neighbour updates.
        template.method_15172(
                world,
                origin,
                origin,
                new class_3492(),
                world.method_8409(),
                2
        );
    }

    public void placeCommand(class_3218 world, class_2338 structureOrigin, boolean marker) {
        placeAt(world, structureOrigin);

        // The marker replaces the template's block at the shifted origin. Its size comes from
        // getSize, so a missing template still gets a marker, with zero size.
        if (!marker) return;

        class_2338 origin = structureOrigin.method_10069(deltaX, deltaY, deltaZ);

        // Marker: a structure block at the origin, set up for saving this structure
        world.method_8652(origin, class_2246.field_10465.method_9564(), 3);

        if (world.method_8321(origin) instanceof class_2633 be) {
            be.method_11381(class_2776.field_12695);
            be.method_11344(id);
            be.method_11377(getSize(world));

            be.method_11352(false);
            be.method_11347(true);
            be.method_11360(true);

            be.method_5431();
        }
    }

    /**
     * Adds offset and local position to the origin, and worldToLocal subtracts the same terms, so
     * the two methods invert each other. For example, origin (30,89,49) with an offset of (1,0,2)
     * and local (9,1,8) gives (40,90,59).
     */
    public class_2338 localToWorld(class_2338 structureOrigin, class_2338 localPos) {
        return structureOrigin.method_10069(
                deltaX + localPos.method_10263(),
                deltaY + localPos.method_10264(),
                deltaZ + localPos.method_10260()
        );
    }

    public class_2338 worldToLocal(class_2338 structureOrigin, class_2338 worldPos) {
        return new class_2338(
                worldPos.method_10263() - structureOrigin.method_10263() - deltaX,
                worldPos.method_10264() - structureOrigin.method_10264() - deltaY,
                worldPos.method_10260() - structureOrigin.method_10260() - deltaZ
        );
    }
}
