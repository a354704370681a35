// Stand-in for Minecraft's GoalSelector (class_1355): ticks its goals in priority order; not the game's code.
package net.minecraft;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class class_1355 {
    private final List<Entry> goals = new ArrayList<>();

    public void method_6277(int priority, class_1352 goal) { goals.add(new Entry(priority, goal)); goals.sort(Comparator.comparingInt(e -> e.priority)); }
    /**
     * Ignores goal controls, so all startable goals run; Minecraft runs one per control.
     */
    public void method_6275() {
        for (Entry e : goals) {
            if (e.running && !e.goal.method_6266()) { e.running = false; e.goal.method_6270(); }
            else if (!e.running && e.goal.method_6264()) { e.running = true; e.goal.method_6269(); }
            if (e.running) e.goal.method_6268();
        }
    }

    private static final class Entry {
        final int priority;
        final class_1352 goal;
        boolean running;

        Entry(int priority, class_1352 goal) { this.priority = priority; this.goal = goal; }
    }
}
