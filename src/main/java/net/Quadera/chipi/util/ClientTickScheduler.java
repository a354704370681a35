/*
 * Delays Runnables by client ticks: schedule adds a Task to this client-only list, and once init
 * has run, each end of a client tick hands the list to TickScheduler.runDue to count it down.
 */
package net.Quadera.chipi.util;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public final class ClientTickScheduler {
    private static final List<TickScheduler.Task> TASKS = new ArrayList<>();

    private ClientTickScheduler() {}

    public static void init() {
        ClientTickEvents.END_CLIENT_TICK.register(client -> TickScheduler.runDue(TASKS));
    }

    public static void schedule(int delayTicks, Runnable task) {
        TASKS.add(new TickScheduler.Task(delayTicks, task));
    }
}
