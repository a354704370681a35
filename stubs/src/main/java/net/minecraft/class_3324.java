// Stand-in for Minecraft's PlayerManager (class_3324); not the game's code.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class class_3324 {
    private final List<class_3222> players = new ArrayList<>();

    public List<class_3222> method_14571() { return players; }
    public class_3222 method_14602(UUID id) { return players.stream().filter(p -> p.method_5667().equals(id)).findFirst().orElse(null); }
    public class_3222 method_14566(String name) { return players.stream().filter(p -> p.method_7334().getName().equalsIgnoreCase(name)).findFirst().orElse(null); }
}
