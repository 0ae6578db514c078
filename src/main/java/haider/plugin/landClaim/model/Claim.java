package haider.plugin.landClaim.model;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Player;

/**
 * One claimed square of land: its owner, its world, its corner blocks (both inclusive) and the
 * players the owner trusts there.
 */
public class Claim {
    private final int id;
    private final UUID ownerId;
    private final String ownerName;
    private final World world;
    private final int minX;
    private final int minZ;
    private final int maxX;
    private final int maxZ;
    private final long createdAt;
    private final List<UUID> trustedPlayers = new ArrayList<>();

    public Claim(int id, UUID ownerId, String ownerName, World world, int minX, int minZ, int maxX, int maxZ) {
        this(id, ownerId, ownerName, world, minX, minZ, maxX, maxZ, System.currentTimeMillis());
    }

    public Claim(int id, UUID ownerId, String ownerName, World world, int minX, int minZ, int maxX, int maxZ,
            long createdAt) {
        this.id = id;
        this.ownerId = ownerId;
        this.ownerName = ownerName;
        this.world = world;
        this.minX = minX;
        this.minZ = minZ;
        this.maxX = maxX;
        this.maxZ = maxZ;
        this.createdAt = createdAt;
    }

    public int getId() {
        return id;
    }

    public UUID getOwnerId() {
        return ownerId;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public World getWorld() {
        return world;
    }

    public int getMinX() {
        return minX;
    }

    public int getMinZ() {
        return minZ;
    }

    public int getMaxX() {
        return maxX;
    }

    public int getMaxZ() {
        return maxZ;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    /**
     * Counts blocks with both edges included: radius 10 gives 21 x 21 = 441.
     */
    public int getArea() {
        return (maxX - minX + 1) * (maxZ - minZ + 1);
    }

    public int getCenterX() {
        return (minX + maxX) / 2;
    }

    public int getCenterZ() {
        return (minZ + maxZ) / 2;
    }

    /**
     * The live list, in the order the players were trusted.
     */
    public List<UUID> getTrustedPlayers() {
        return trustedPlayers;
    }

    public void trustPlayer(UUID playerId) {
        if (!trustedPlayers.contains(playerId)) {
            trustedPlayers.add(playerId);
        }
    }

    public void untrustPlayer(UUID playerId) {
        trustedPlayers.remove(playerId);
    }

    public boolean contains(Location location) {
        return world.equals(location.getWorld())
                && location.getBlockX() >= minX && location.getBlockX() <= maxX
                && location.getBlockZ() >= minZ && location.getBlockZ() <= maxZ;
    }

    /**
     * True when both claims lie in one world and share at least one block.
     */
    public boolean overlaps(Claim other) {
        return world.equals(other.world)
                && minX <= other.maxX && other.minX <= maxX
                && minZ <= other.maxZ && other.minZ <= maxZ;
    }

    /**
     * The owner, a trusted player or a holder of landclaim.admin.
     */
    public boolean canAccess(Player player) {
        return ownerId.equals(player.getUniqueId())
                || trustedPlayers.contains(player.getUniqueId())
                || player.hasPermission("landclaim.admin");
    }
}
