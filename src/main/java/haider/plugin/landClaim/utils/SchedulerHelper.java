/*
 * Routes task scheduling to Folia's global, region and async schedulers when the Folia marker
 * class is present, and to the Bukkit scheduler otherwise. checkFolia probes once and caches the
 * Folia scheduler getters and their run methods as reflected Method objects, so the code works
 * without the Folia API at compile time. Every scheduling method calls checkFolia first, then
 * invokes the cached methods. If a Folia call throws, it falls back to a Bukkit call, or to a
 * global task for location-bound work. runCancellableTimer returns a handle that cancelTask can
 * stop on either platform.
 */
package haider.plugin.landClaim.utils;

import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.bukkit.scheduler.BukkitTask;

/**
 * Helper class to handle both Bukkit and Folia scheduling.
 * Wraps calls to avoid hard dependency on Folia API if running on Bukkit/Spigot.
 */
public class SchedulerHelper {

    /**
     * Set to true once the marker class loads, and reset to false in checkFolia's catch if any
     * class or method lookup fails with ClassNotFoundException or NoSuchMethodException.
     */
    private static boolean isFolia = false;
    /**
     * Guards the probe so the reflection lookups run at most once, even when they fail.
     */
    private static boolean foliaChecked = false;

    // Cached reflection objects
    private static Method getGlobalRegionScheduler = null;
    /**
     * These getters are static methods on Bukkit, so each is invoked with a null receiver.
     */
    private static Method getAsyncScheduler = null;
    private static Method getRegionScheduler = null;

    /**
     * These are resolved with primitive long parameters, so invoke unboxes the Long values it is
     * given.
     */
    private static Method globalRunDelayed = null;
    private static Method globalRunTimer = null;
    private static Method asyncRunDelayed = null;
    private static Method regionRunDelayed = null;
    private static Method regionRunTimer = null;

    private static void checkFolia() {
        if (foliaChecked)
            return;
        // Set before the try so that a failed probe is not retried on later calls.
        foliaChecked = true;

        try {
            // Check for existence of Folia globals
            Class.forName("io.papermc.paper.threadedregions.RegionizedServer");
            // Set as soon as the marker class is found; if a later lookup in this block fails, the
            // catch turns it back to false.
            isFolia = true;

            // Initialize Methods
            Class<?> bukkitClass = Bukkit.class;
            // getDeclaredMethod only finds methods declared on Bukkit itself, not inherited ones.
            getGlobalRegionScheduler = bukkitClass.getDeclaredMethod("getGlobalRegionScheduler");
            getAsyncScheduler = bukkitClass.getDeclaredMethod("getAsyncScheduler");
            getRegionScheduler = bukkitClass.getDeclaredMethod("getRegionScheduler");

            // Global Scheduler Methods
            Class<?> globalSchedulerClass = Class
                    .forName("io.papermc.paper.threadedregions.scheduler.GlobalRegionScheduler");
            globalRunDelayed = globalSchedulerClass.getDeclaredMethod("runDelayed", Plugin.class, Runnable.class,
                    long.class);
            globalRunTimer = globalSchedulerClass.getDeclaredMethod("runAtFixedRate", Plugin.class, Runnable.class,
                    long.class, long.class);

            // Async Scheduler Methods
            Class<?> asyncSchedulerClass = Class.forName("io.papermc.paper.threadedregions.scheduler.AsyncScheduler");
            asyncRunDelayed = asyncSchedulerClass.getDeclaredMethod("runDelayed", Plugin.class, Runnable.class,
                    long.class, TimeUnit.class);

            // Region Scheduler Methods
            Class<?> regionSchedulerClass = Class.forName("io.papermc.paper.threadedregions.scheduler.RegionScheduler");
            // Region methods take the Location right after the Plugin, and the invocations below
            // pass their arguments in that order.
            regionRunDelayed = regionSchedulerClass.getDeclaredMethod("runDelayed", Plugin.class, Location.class,
                    Runnable.class, long.class);
            regionRunTimer = regionSchedulerClass.getDeclaredMethod("runAtFixedRate", Plugin.class, Location.class,
                    Runnable.class, long.class, long.class);

        } catch (ClassNotFoundException | NoSuchMethodException e) {
            // With isFolia false, every method below takes its plain Bukkit branch.
            isFolia = false;
        }
    }

    public static boolean isFolia() {
        checkFolia();
        return isFolia;
    }

    /**
     * Run a task delayed.
     * 
     * @param plugin     The plugin instance
     * @param task       The runnable task
     * @param delayTicks The delay in ticks (1/20th of a second)
     */
    public static void runDelayed(Plugin plugin, Runnable task, long delayTicks) {
        checkFolia();
        if (isFolia) {
            try {
                Object scheduler = getGlobalRegionScheduler.invoke(null);
                // The returned task handle is discarded, so this task cannot be stopped through
                // cancelTask. For example, 20 ticks runs it about one second later on the global
                // region.
                globalRunDelayed.invoke(scheduler, plugin, task, delayTicks);
            } catch (Exception e) {
                // Fallback
                Bukkit.getScheduler().runTaskLater(plugin, task, delayTicks);
            }
        } else {
            Bukkit.getScheduler().runTaskLater(plugin, task, delayTicks);
        }
    }

    /**
     * Run a task delayed for a specific entity/player to ensure thread safety on
     * Folia.
     */
    public static void runDelayedForPlayer(Plugin plugin, Player player, Runnable task, long delayTicks) {
        checkFolia();
        if (isFolia) {
            try {
                Object scheduler = getRegionScheduler.invoke(null);
                // The location is read at scheduling time, so the task is tied to the region that
                // owns that location rather than to the player object.
                regionRunDelayed.invoke(scheduler, plugin, player.getLocation(), task, delayTicks);
            } catch (Exception e) {
                // Fallback
                runDelayed(plugin, task, delayTicks);
            }
        } else {
            // Bukkit runs tasks on its main thread, so the player argument is unused on this path.
            Bukkit.getScheduler().runTaskLater(plugin, task, delayTicks);
        }
    }

    /**
     * Run a repeating task and return its handle (a Folia task or a BukkitTask)
     * for use with {@link #cancelTask(Object)}.
     */
    public static Object runCancellableTimer(Plugin plugin, Runnable task, long delayTicks, long periodTicks) {
        checkFolia();
        if (isFolia) {
            try {
                Object scheduler = getGlobalRegionScheduler.invoke(null);
                // Returns the scheduled task object from Folia's runAtFixedRate as an untyped
                // handle.
                return globalRunTimer.invoke(scheduler, plugin, task, delayTicks, periodTicks);
            } catch (Exception e) {
                // After logging, control leaves the if and reaches the Bukkit timer below, so a
                // handle is returned either way.
                plugin.getLogger().warning("Failed to run Folia timer, falling back to Bukkit: " + e.getMessage());
            }
        }
        // This is also the only path when not on Folia, and it returns a BukkitTask.
        return Bukkit.getScheduler().runTaskTimer(plugin, task, delayTicks, periodTicks);
    }

    public static void cancelTask(Object task) {
        if (task == null)
            return;
        // Reads the cached flag without calling checkFolia. cancel is looked up by name on the
        // handle's runtime class, and any exception from the lookup or the call is swallowed.
        if (isFolia) {
            try {
                Method cancel = task.getClass().getMethod("cancel");
                cancel.invoke(task);
            } catch (Exception e) {
                // Ignore
            }
        } else {
            // On this path, handles that are not a BukkitTask are ignored.
            if (task instanceof BukkitTask) {
                ((BukkitTask) task).cancel();
            }
        }
    }

    /**
     * Run a task repeating.
     * Folia has 'runAtFixedRate' on GlobalRegionScheduler.
     */
    public static void runTimer(Plugin plugin, Runnable task, long delayTicks, long periodTicks) {
        checkFolia();
        if (isFolia) {
            try {
                Object scheduler = getGlobalRegionScheduler.invoke(null);
                // The handle is discarded, so use runCancellableTimer when the timer must be
                // stopped later.
                globalRunTimer.invoke(scheduler, plugin, task, delayTicks, periodTicks);
            } catch (Exception e) {
                Bukkit.getScheduler().runTaskTimer(plugin, task, delayTicks, periodTicks);
            }
        } else {
            Bukkit.getScheduler().runTaskTimer(plugin, task, delayTicks, periodTicks);
        }
    }

    public static void runTimerAtLocation(Plugin plugin, Location location, Runnable task, long delayTicks,
            long periodTicks) {
        checkFolia();
        if (isFolia) {
            try {
                Object scheduler = getRegionScheduler.invoke(null);
                // Runs the timer on the region that owns the given location.
                regionRunTimer.invoke(scheduler, plugin, location, task, delayTicks, periodTicks);
            } catch (Exception e) {
                // Falls back to a global timer, which may itself fall back to a Bukkit timer.
                runTimer(plugin, task, delayTicks, periodTicks);
            }
        } else {
            Bukkit.getScheduler().runTaskTimer(plugin, task, delayTicks, periodTicks);
        }
    }

    /**
     * Run a task asynchronously.
     */
    public static void runAsync(Plugin plugin, Runnable task) {
        checkFolia();
        if (isFolia) {
            try {
                // A delay of 0 ms in Folia's async scheduler stands in for an immediate async run.
                Object scheduler = getAsyncScheduler.invoke(null);
                // Using runDelayed with a delay of 0 for immediate async
                asyncRunDelayed.invoke(scheduler, plugin, task, 0L, TimeUnit.MILLISECONDS);
            } catch (Exception e) {
                Bukkit.getScheduler().runTaskAsynchronously(plugin, task);
            }
        } else {
            Bukkit.getScheduler().runTaskAsynchronously(plugin, task);
        }
    }

    /**
     * Run a task asynchronously with delay (in ticks).
     */
    public static void runAsyncDelayed(Plugin plugin, Runnable task, long delayTicks) {
        checkFolia();
        if (isFolia) {
            try {
                Object scheduler = getAsyncScheduler.invoke(null);
                // Convert ticks to ms (50ms per tick)
                long delayMs = delayTicks * 50;
                // Folia's async scheduler counts wall-clock time, not ticks. For example, 40 ticks
                // becomes 2000 ms.
                asyncRunDelayed.invoke(scheduler, plugin, task, delayMs, TimeUnit.MILLISECONDS);
            } catch (Exception e) {
                // The Bukkit fallback takes the original tick count, because Bukkit counts in
                // ticks.
                Bukkit.getScheduler().runTaskLaterAsynchronously(plugin, task, delayTicks);
            }
        } else {
            Bukkit.getScheduler().runTaskLaterAsynchronously(plugin, task, delayTicks);
        }
    }
}
