/*
 * Draws claim outlines with dust particles sent to one player at a time through
 * Player.spawnParticle. showBorder replaces any earlier border for that player with a
 * BorderRenderer. The renderer redraws on a repeating SchedulerHelper timer and is tracked in the
 * static activeRenderers map by player UUID. hideBorder, cleanupPlayer and cleanupAll stop
 * renderers and remove them, while BorderSettings gathers options and passes them to showBorder.
 * showBorderQuick draws a single pass with default colour and height and registers nothing.
 * setPlugin has to be called before any border starts, because the timer is scheduled against the
 * static plugin field.
 */
package haider.plugin.landClaim.utils;

import haider.plugin.landClaim.LandClaim;
import haider.plugin.landClaim.model.Claim;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Color;
import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.World;
import org.bukkit.entity.Player;

public class BorderManager {

    private static LandClaim plugin;
    /**
     * At most one renderer per player, since showBorder hides any previous one before putting the
     * new one.
     */
    private static final Map<UUID, BorderRenderer> activeRenderers = new HashMap<>();

    public static void setPlugin(LandClaim plugin) {
        BorderManager.plugin = plugin;
    }

    public static LandClaim getPlugin() {
        return plugin;
    }

    public enum BorderStyle {
        SOLID, DASHED, DOTTED, ANIMATED, GLOW
    }

    public enum BorderType {
        CORNERS_ONLY,
        FULL_BORDER,
        SELECTIVE
    }

    public enum BorderColor {
        RED(Color.fromRGB(255, 0, 0)),
        GREEN(Color.fromRGB(0, 255, 0)),
        BLUE(Color.fromRGB(0, 0, 255)),
        YELLOW(Color.fromRGB(255, 255, 0)),
        PURPLE(Color.fromRGB(128, 0, 128)),
        ORANGE(Color.fromRGB(255, 165, 0)),
        PINK(Color.fromRGB(255, 192, 203)),
        CYAN(Color.fromRGB(0, 255, 255)),
        WHITE(Color.fromRGB(255, 255, 255)),
        GOLD(Color.fromRGB(255, 215, 0)),
        LIME(Color.fromRGB(50, 205, 50)),
        AQUA(Color.fromRGB(0, 255, 255));

        private final Color bukkitColor;

        BorderColor(Color bukkitColor) {
            this.bukkitColor = bukkitColor;
        }

        public Color getBukkitColor() {
            return bukkitColor;
        }

        /**
         * The lookup ignores case. Any name that is not a constant falls back to RED instead of
         * throwing.
         */
        public static BorderColor fromString(String name) {
            try {
                return valueOf(name.toUpperCase());
            } catch (IllegalArgumentException e) {
                return RED;
            }
        }
    }

    private static final BorderStyle DEFAULT_STYLE = BorderStyle.SOLID;
    private static final BorderType DEFAULT_TYPE = BorderType.FULL_BORDER;
    private static final BorderColor DEFAULT_COLOR = BorderColor.RED;
    /**
     * Highest density: on the 1 to 100 scale it gives the smallest step of 0.1 blocks in
     * renderFullBorder.
     */
    private static final int DEFAULT_DENSITY = 100;
    /**
     * Added to the chosen ground or player height, so particles float above the surface.
     */
    private static final double DEFAULT_HEIGHT = 1.2;
    private static final boolean DEFAULT_FOLLOW_PLAYER = false;

    /**
     * Chainable option holder; every field starts at the class defaults, and apply draws with
     * whatever was set.
     */
    public static class BorderSettings {
        private BorderStyle style = DEFAULT_STYLE;
        private BorderType type = DEFAULT_TYPE;
        private BorderColor color = DEFAULT_COLOR;
        private int density = DEFAULT_DENSITY;
        private double height = DEFAULT_HEIGHT;
        private boolean followPlayer = DEFAULT_FOLLOW_PLAYER;

        public BorderSettings setStyle(BorderStyle style) {
            this.style = style;
            return this;
        }

        public BorderSettings setType(BorderType type) {
            this.type = type;
            return this;
        }

        public BorderSettings setColor(BorderColor color) {
            this.color = color;
            return this;
        }

        public BorderSettings setDensity(int density) {
            // Clamps to 1..100, so 0 becomes 1 and 250 becomes 100.
            this.density = Math.max(1, Math.min(100, density));
            return this;
        }

        public BorderSettings setHeight(double height) {
            this.height = height;
            return this;
        }

        public BorderSettings setFollowPlayer(boolean followPlayer) {
            this.followPlayer = followPlayer;
            return this;
        }

        public void apply(Player player, List<Claim> claims) {
            showBorder(player, claims, style, type, color, density, height, followPlayer);
        }

        public BorderStyle getStyle() {
            return style;
        }

        public BorderType getType() {
            return type;
        }

        public BorderColor getColor() {
            return color;
        }

        public int getDensity() {
            return density;
        }

        public double getHeight() {
            return height;
        }

        public boolean isFollowPlayer() {
            return followPlayer;
        }
    }

    /**
     * Draws one player's border repeatedly until stopped; its claim list is fixed at construction,
     * so claims added or deleted later are not reflected.
     */
    private static class BorderRenderer {
        private final Player player;
        private final List<Claim> claims;
        private final BorderStyle style;
        private final BorderType type;
        private final BorderColor color;
        private final int density;
        private final double height;
        private final boolean followPlayer;

        /**
         * Advances once per run and is read by the DASHED and ANIMATED styles.
         */
        private int animationFrame = 0;
        private boolean isActive = false;
        /**
         * Whatever handle SchedulerHelper returns, kept only to pass back to cancelTask.
         */
        private Object task;

        public BorderRenderer(Player player, List<Claim> claims, BorderStyle style, BorderType type, BorderColor color,
                int density, double height, boolean followPlayer) {
            this.player = player;
            this.claims = claims;
            this.style = style;
            this.type = type;
            this.color = color;
            // Clamped again here, so direct showBorder calls get the same 1..100 range as
            // BorderSettings.
            this.density = Math.max(1, Math.min(100, density));
            this.height = height;
            this.followPlayer = followPlayer;
        }

        public void start() {
            // Guards against scheduling a second timer for the same renderer.
            if (isActive)
                return;

            isActive = true;
            task = SchedulerHelper.runCancellableTimer(plugin, () -> {
                // The task stops itself when hidden or when the player goes offline. The renderer
                // stays in activeRenderers until hideBorder or cleanup removes it, which is why
                // isBorderActive also checks isActive.
                if (!isActive || !player.isOnline()) {
                    stop();
                    return;
                }

                renderBorders();
                animationFrame++;

                // The frame counts 0..360: after reaching 361 it resets to 0.
                if (animationFrame > 360)
                    animationFrame = 0;
            }, 0L, 5L);
        }

        public void stop() {
            isActive = false;
            if (task != null) {
                SchedulerHelper.cancelTask(task);
                task = null;
            }
        }

        private void renderBorders() {
            for (Claim claim : claims) {
                // Claims in another world or with their centre more than 200 blocks away are
                // skipped on each run.
                if (isClaimTooFar(claim))
                    continue;

                switch (type) {
                    case FULL_BORDER:
                        renderFullBorder(claim);
                        break;
                    case CORNERS_ONLY:
                        renderCorners(claim);
                        break;
                    case SELECTIVE:
                        renderSelectiveBorder(claim);
                        break;
                }
            }
        }

        private void renderFullBorder(Claim claim) {
            World world = claim.getWorld();
            int minX = claim.getMinX();
            int maxX = claim.getMaxX();
            int minZ = claim.getMinZ();
            int maxZ = claim.getMaxZ();

            // Converts density into a spacing in blocks: density 100 gives 1/(100/10) = 0.1,
            // density 10 gives 1.0 and density 1 gives 10. The 0.1 floor is not reached within the
            // clamped range.
            double step = Math.max(0.1, 1.0 / (density / 10.0));

            // Both bounds are inclusive, so the edge covers the last block too; the added 0.5
            // centres each point on its block.
            for (double x = minX; x <= maxX; x += step) {

                int blockX = (int) Math.floor(x);
                double y1 = getHeightAt(world, blockX, minZ);
                double y2 = getHeightAt(world, blockX, maxZ);

                // Each pass of the x loop draws the matching point on both z edges, and the z loop
                // below does the same for both x edges, so corner blocks get points from both
                // loops.
                spawnParticleWithStyle(world, x + 0.5, y1, minZ + 0.5);
                spawnParticleWithStyle(world, x + 0.5, y2, maxZ + 0.5);
            }

            for (double z = minZ; z <= maxZ; z += step) {

                int blockZ = (int) Math.floor(z);
                double y1 = getHeightAt(world, minX, blockZ);
                double y2 = getHeightAt(world, maxX, blockZ);

                spawnParticleWithStyle(world, minX + 0.5, y1, z + 0.5);
                spawnParticleWithStyle(world, maxX + 0.5, y2, z + 0.5);
            }
        }

        private void renderCorners(Claim claim) {
            World world = claim.getWorld();
            int minX = claim.getMinX();
            int maxX = claim.getMaxX();
            int minZ = claim.getMinZ();
            int maxZ = claim.getMaxZ();

            spawnCornerParticles(world, minX, minZ);
            spawnCornerParticles(world, maxX, minZ);
            spawnCornerParticles(world, minX, maxZ);
            spawnCornerParticles(world, maxX, maxZ);
        }

        private void spawnCornerParticles(World world, int x, int z) {
            double y = getHeightAt(world, x, z);
            for (int dx = -1; dx <= 1; dx++) {
                for (int dz = -1; dz <= 1; dz++) {
                    // Keeps the centre and its four straight neighbours (|dx|+|dz| at most 1), so
                    // each corner gets five points 0.3 apart in a plus shape.
                    if (Math.abs(dx) + Math.abs(dz) <= 1) {
                        spawnParticleWithStyle(world, x + 0.5 + (dx * 0.3), y, z + 0.5 + (dz * 0.3));
                    }
                }
            }
        }

        private void renderSelectiveBorder(Claim claim) {
            Location playerLoc = player.getLocation();
            World world = claim.getWorld();

            // A claim in another world than the player is not drawn.
            if (!world.equals(playerLoc.getWorld()))
                return;

            int minX = claim.getMinX();
            int maxX = claim.getMaxX();
            int minZ = claim.getMinZ();
            int maxZ = claim.getMaxZ();
            int playerX = playerLoc.getBlockX();
            int playerZ = playerLoc.getBlockZ();

            // Only edge blocks within 50 blocks horizontally of the player's block get a particle,
            // so on a long claim only the nearby stretch appears.
            double maxDistance = 50.0;

            for (int x = minX; x <= maxX; x++) {
                if (getDistance(x, minZ, playerX, playerZ) <= maxDistance) {
                    double y = getHeightAt(world, x, minZ);
                    spawnParticleWithStyle(world, x + 0.5, y, minZ + 0.5);
                }
                if (getDistance(x, maxZ, playerX, playerZ) <= maxDistance) {
                    double y = getHeightAt(world, x, maxZ);
                    spawnParticleWithStyle(world, x + 0.5, y, maxZ + 0.5);
                }
            }

            for (int z = minZ; z <= maxZ; z++) {
                if (getDistance(minX, z, playerX, playerZ) <= maxDistance) {
                    double y = getHeightAt(world, minX, z);
                    spawnParticleWithStyle(world, minX + 0.5, y, z + 0.5);
                }
                if (getDistance(maxX, z, playerX, playerZ) <= maxDistance) {
                    double y = getHeightAt(world, maxX, z);
                    spawnParticleWithStyle(world, maxX + 0.5, y, z + 0.5);
                }
            }
        }

        private void spawnParticleWithStyle(World world, double x, double y, double z) {
            Location loc = new Location(world, x, y, z);

            switch (style) {
                case SOLID:

                    spawnSolidParticle(loc);
                    break;

                case DASHED:

                    // Frame / 10 alternates parity every ten frames: frames 0 to 9 draw, frames 10
                    // to 19 draw nothing, and so on.
                    if ((animationFrame / 10) % 2 == 0) {
                        spawnSolidParticle(loc);
                    }
                    break;

                case DOTTED:

                    player.spawnParticle(Particle.DUST, loc, 1, 0, 0, 0, 0,
                            new Particle.DustOptions(color.getBukkitColor(), 0.8f));
                    break;

                case ANIMATED:

                    // Bobs each point up and down by up to 0.5 blocks; at frame 16, sin(1.6) is
                    // about 1.0, giving about +0.5.
                    double offset = Math.sin(animationFrame * 0.1) * 0.5;
                    Location animLoc = loc.clone().add(0, offset, 0);
                    player.spawnParticle(Particle.DUST, animLoc, 1, 0, 0, 0, 0,
                            new Particle.DustOptions(color.getBukkitColor(), 1.8f));
                    break;

                case GLOW:

                    // Two calls, with different sizes and spreads, are layered on the same point.
                    player.spawnParticle(Particle.DUST, loc, 2, 0.1, 0.1, 0.1, 0,
                            new Particle.DustOptions(color.getBukkitColor(), 2.0f));

                    player.spawnParticle(Particle.DUST, loc, 1, 0.2, 0.2, 0.2, 0,
                            new Particle.DustOptions(color.getBukkitColor(), 1.2f));
                    break;
            }
        }

        private void spawnSolidParticle(Location loc) {
            player.spawnParticle(Particle.DUST, loc, 1, 0, 0, 0, 0,
                    new Particle.DustOptions(color.getBukkitColor(), 1.5f));
        }

        private double getHeightAt(World world, int x, int z) {
            // With followPlayer every point sits at the player's current Y plus height, whatever
            // the terrain below; otherwise each point follows the highest block at its own column.
            if (followPlayer) {

                return player.getLocation().getY() + height;
            } else {

                return world.getHighestBlockYAt(x, z) + height;
            }
        }

        private double getDistance(int x1, int z1, int x2, int z2) {
            // Flat distance on x and z only; height does not count.
            return Math.sqrt(Math.pow(x1 - x2, 2) + Math.pow(z1 - z2, 2));
        }

        private boolean isClaimTooFar(Claim claim) {
            Location playerLoc = player.getLocation();
            if (!claim.getWorld().equals(playerLoc.getWorld()))
                return true;

            int centerX = claim.getCenterX();
            int centerZ = claim.getCenterZ();
            double distance = getDistance(centerX, centerZ, playerLoc.getBlockX(), playerLoc.getBlockZ());

            return distance > 200.0;
        }

        public boolean isActive() {
            return isActive;
        }
    }

    public static void showBorder(Player player, List<Claim> claims) {
        showBorder(player, claims, DEFAULT_STYLE, DEFAULT_TYPE, DEFAULT_COLOR,
                DEFAULT_DENSITY, DEFAULT_HEIGHT, DEFAULT_FOLLOW_PLAYER);
    }

    public static void showBorder(Player player, List<Claim> claims, BorderStyle style, BorderType type,
            BorderColor color, int density, double height, boolean followPlayer) {

        // Any earlier border is always stopped first. Passing an empty list therefore just clears
        // the player's border.
        hideBorder(player);

        if (claims.isEmpty())
            return;

        BorderRenderer renderer = new BorderRenderer(player, claims, style, type, color,
                density, height, followPlayer);
        renderer.start();

        // The renderer is stored after start, so the first draw may already be scheduled before it
        // can be found through activeRenderers.
        activeRenderers.put(player.getUniqueId(), renderer);
    }

    /**
     * Removes before stopping, so a hidden player has no map entry left behind.
     */
    public static void hideBorder(Player player) {
        BorderRenderer renderer = activeRenderers.remove(player.getUniqueId());
        if (renderer != null) {
            renderer.stop();
        }
    }

    public static boolean isBorderActive(Player player) {
        BorderRenderer renderer = activeRenderers.get(player.getUniqueId());
        return renderer != null && renderer.isActive();
    }

    /**
     * Returns the new state: true when a default border was just shown, false when one was hidden.
     */
    public static boolean toggleBorder(Player player, List<Claim> claims) {
        if (isBorderActive(player)) {
            hideBorder(player);
            return false;
        } else {
            showBorder(player, claims);
            return true;
        }
    }

    /**
     * One pass only, with no renderer or timer, and every second block along each edge (x += 2, z
     * += 2). A null claim draws nothing.
     */
    public static void showBorderQuick(Player player, Claim claim) {
        if (claim == null)
            return;

        World world = claim.getWorld();
        int minX = claim.getMinX();
        int maxX = claim.getMaxX();
        int minZ = claim.getMinZ();
        int maxZ = claim.getMaxZ();

        for (int x = minX; x <= maxX; x += 2) {
            int y1 = world.getHighestBlockYAt(x, minZ) + 1;
            int y2 = world.getHighestBlockYAt(x, maxZ) + 1;

            spawnQuickParticle(player, world, x, y1, minZ);
            spawnQuickParticle(player, world, x, y2, maxZ);
        }

        for (int z = minZ; z <= maxZ; z += 2) {
            int y1 = world.getHighestBlockYAt(minX, z) + 1;
            int y2 = world.getHighestBlockYAt(maxX, z) + 1;

            spawnQuickParticle(player, world, minX, y1, z);
            spawnQuickParticle(player, world, maxX, y2, z);
        }
    }

    /**
     * Stops every renderer and then empties the map, leaving no player with a border.
     */
    public static void cleanupAll() {
        for (BorderRenderer renderer : activeRenderers.values()) {
            renderer.stop();
        }
        activeRenderers.clear();
    }

    public static void cleanupPlayer(Player player) {
        hideBorder(player);
    }

    public static int getActiveRenderersCount() {
        return activeRenderers.size();
    }

    public static BorderSettings createSettings() {
        return new BorderSettings();
    }

    private static void spawnQuickParticle(Player player, World world, int x, int y, int z) {
        // The default height is added to a y already one above the highest block, so particles
        // appear 2.2 above it.
        Location loc = new Location(world, x + 0.5, y + DEFAULT_HEIGHT, z + 0.5);
        player.spawnParticle(Particle.DUST, loc, 1, 0, 0, 0, 1,
                new Particle.DustOptions(DEFAULT_COLOR.getBukkitColor(), 1.5f));
    }
}
