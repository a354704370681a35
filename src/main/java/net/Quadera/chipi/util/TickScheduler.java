/*
 * Delays Runnables by server ticks: schedule appends a Task to a static list, and once init has
 * hooked the end of each server tick, runDue lowers every pending counter by one and runs and
 * drops each task whose counter reaches zero. ClientTickScheduler reuses runDue and Task with its
 * own list.
 */
package net.Quadera.chipi.util;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;

public final class TickScheduler {
    private static final List<Task> TASKS = new ArrayList<>();

    private TickScheduler() {}

    public static void init() {
        ServerTickEvents.END_SERVER_TICK.register(server -> runDue(TASKS));
    }

    public static void schedule(int delayTicks, Runnable task) {
        TASKS.add(new Task(delayTicks, task));
    }

    // Tasks added while these run wait for a later tick
    static void runDue(List<Task> tasks) {
        for (Task t : new ArrayList<>(tasks)) {
            // Pre-decrement: a delay of 1 runs on the next tick and 3 on the third, while 0 or a
            // negative delay also runs on the next tick; the task leaves the list before it runs.
            if (--t.ticksLeft <= 0) {
                tasks.remove(t);
                t.task.run();
            }
        }
    }

    static final class Task {
        private int ticksLeft;
        private final Runnable task;

        Task(int ticksLeft, Runnable task) {
            this.ticksLeft = ticksLeft;
            this.task = task;
        }
    }
}
