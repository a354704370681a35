/*
 * Maps command names to structure pieces, filled once in the static block; the LinkedHashMap keeps
 * insertion order, so getNames yields room_base, corridor_ns, corridor_ew, the order the /chp
 * suggestion test expects, and get returns null for an unknown name.
 */
package net.Quadera.chipi.world.gen.struct;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.Quadera.chipi.world.gen.ChipiStructure;

public final class ChipiStructures {
    private static final Map<String, ChipiStructure> STRUCTURES = new LinkedHashMap<>();

    static {
        STRUCTURES.put("room_base", new RoomBaseStructure());
        STRUCTURES.put("corridor_ns", new CorridorNSStructure());
        STRUCTURES.put("corridor_ew", new CorridorEWStructure());
    }

    private ChipiStructures() {}

    public static ChipiStructure get(String name) {
        return STRUCTURES.get(name);
    }

    public static Set<String> getNames() {
        return STRUCTURES.keySet();
    }
}
