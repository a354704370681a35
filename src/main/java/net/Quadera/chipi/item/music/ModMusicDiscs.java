/*
 * Registers one sound and one disc item for each entry in DEFINITIONS and keeps the items by name.
 * registerAll walks the array in order, and registerDisc registers the sound and the item under
 * the same chipi identifier before recording the item in DISCS. getAll hands back that same live
 * map, so it stays empty until registerAll has run.
 */
package net.Quadera.chipi.item.music;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.class_1792;
import net.minecraft.class_1813;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

public class ModMusicDiscs {
    /**
     * LinkedHashMap keeps entries in DEFINITIONS order, keyed by the short name such as "wha"
     * rather than the full "chipi_record_" id.
     */
    private static final Map<String, class_1792> DISCS = new LinkedHashMap<>();

    private static final MusicDiscDef[] DEFINITIONS = new MusicDiscDef[]{
            new MusicDiscDef("aa9", 7, 5, 0),
            new MusicDiscDef("abc", 7, 2, 11),
            new MusicDiscDef("fs", 7, 2, 0),
            new MusicDiscDef("phone", 7, 2, 11),
            new MusicDiscDef("wha", 7, 1, 48),
            new MusicDiscDef("who", 7, 2, 27),
            new MusicDiscDef("working_as_intented", 7, 3, 45),
    };

    private static class_1792 registerDisc(MusicDiscDef def) {
        String id = "chipi_record_" + def.name();
        class_2960 identifier = new class_2960("chipi", id);
        class_3414 sound = class_2378.method_10230(class_7923.field_41172, identifier, class_3414.method_47908(identifier));
        class_1792 item = class_2378.method_10230(
                class_7923.field_41178,
                identifier,
                new class_1813(
                        def.comparatorOutput(),
                        sound,
                        new class_1792.class_1793().method_7889(1),
                        toTicks(def.minutes(), def.seconds())
                )
        );
        DISCS.put(def.name(), item);
        return item;
    }

    public static Map<String, class_1792> getAll() {
        return DISCS;
    }

    public static void registerAll() {
        for (MusicDiscDef def : DEFINITIONS) {
            registerDisc(def);
        }
    }

    /**
     * Negative parts clamp to zero before the sum is scaled by 20; "wha" at 1 minute 48 seconds
     * gives 108 seconds, so 2160.
     */
    private static int toTicks(int minutes, int seconds) {
        int totalSeconds = Math.max(0, minutes) * 60 + Math.max(0, seconds);
        return totalSeconds * 20;
    }
}
