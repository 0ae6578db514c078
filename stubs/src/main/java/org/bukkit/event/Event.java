package org.bukkit.event;

/**
 * Stand-in for the server API: something that happens, passed to every listener of its type. The
 * cancelled flag lives here for all events; only those that are {@link Cancellable} may use it.
 */
public abstract class Event {
    private boolean cancelled;

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }
}
