package ru.prinotix.scheduler;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs tasks after a number of server ticks. SchedulerTicker calls tick() once a tick, on the
 * server thread.
 */
public class Scheduler {

    private static final List<Task> TASKS = new ArrayList<>();

    public static void schedule(int ticks, Runnable task) {
        TASKS.add(new Task(ticks, task));
    }

    /**
     * Only the tasks present when the tick starts count down, so a task scheduled while tasks run
     * waits for a later tick.
     */
    public static void tick() {
        for (Task task : new ArrayList<>(TASKS)) {
            if (--task.ticksLeft <= 0) {
                TASKS.remove(task);
                task.runnable.run();
            }
        }
    }

    private static class Task {
        private int ticksLeft;
        private final Runnable runnable;

        private Task(int ticksLeft, Runnable runnable) {
            this.ticksLeft = ticksLeft;
            this.runnable = runnable;
        }
    }
}
