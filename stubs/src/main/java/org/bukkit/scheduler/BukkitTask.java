package org.bukkit.scheduler;

import org.bukkit.plugin.Plugin;

/**
 * Stand-in for the server API: a task waiting for its tick; a period of 0 runs it once.
 */
public class BukkitTask {
    private final Plugin owner;
    private final Runnable runnable;
    private final long period;
    private long nextTick;
    private boolean cancelled;

    BukkitTask(Plugin owner, Runnable runnable, long nextTick, long period) {
        this.owner = owner;
        this.runnable = runnable;
        this.nextTick = nextTick;
        this.period = period;
    }

    public Plugin getOwner() {
        return owner;
    }

    public void cancel() {
        cancelled = true;
    }

    /**
     * Runs the task if its tick has come, and reports whether it is still waiting afterwards.
     */
    boolean runIfDue(long tick) {
        if (!cancelled && tick >= nextTick) {
            runnable.run();
            if (period > 0) {
                nextTick = tick + period;
            } else {
                cancelled = true;
            }
        }
        return !cancelled;
    }
}
