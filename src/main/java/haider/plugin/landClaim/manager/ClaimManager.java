/*
 * Keeps every loaded claim in memory, keyed by id, alongside an index from owner UUID to that
 * owner's claim ids, and hands all persistence to ClaimDataManager. The constructor loads both
 * maps and the next id from storage. createClaim and deleteClaim change both maps together and
 * then write the whole claim map back through saveClaimsToStorage. deleteClaim also hides the
 * particle borders drawn by BorderManager. The lookups getClaimAt and canBuildAt scan the claim
 * map, while the per-player queries read the owner index.
 */
package haider.plugin.landClaim.manager;

import haider.plugin.landClaim.model.Claim;
import haider.plugin.landClaim.storage.ClaimDataManager;
import haider.plugin.landClaim.utils.BorderManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Player;

public class ClaimManager {
    /**
     * Claim id to claim; the only source of truth for getClaimAt, getAllClaims and what gets
     * saved.
     */
    private final Map<Integer, Claim> claims;
    /**
     * Owner UUID to that owner's claim ids; every method that adds or removes a claim in claims
     * updates this too, so claim counts stay in step.
     */
    private final Map<UUID, Set<Integer>> playerClaims;
    /**
     * Seeded from storage at load and raised by one only after a claim is actually stored, so a
     * rejected request uses up no id.
     */
    private int nextId;
    private final int maxClaimsPerPlayer;
    private final int maxClaimRadius;
    private final int minClaimRadius;
    private final ClaimDataManager dataManager;

    public ClaimManager(int maxClaimsPerPlayer, int maxClaimRadius, int minClaimRadius, ClaimDataManager dataManager) {
        this.claims = new ConcurrentHashMap<>();
        this.playerClaims = new ConcurrentHashMap<>();
        this.maxClaimsPerPlayer = maxClaimsPerPlayer;
        this.maxClaimRadius = maxClaimRadius;
        this.minClaimRadius = minClaimRadius;
        this.dataManager = dataManager;

        // Loading runs in the constructor, so the maps and nextId are filled before any other
        // method can be called.
        loadClaimsFromStorage();
    }

    private void loadClaimsFromStorage() {
        Map<Integer, Claim> loadedClaims = dataManager.loadClaims();
        claims.putAll(loadedClaims);

        for (Claim claim : loadedClaims.values()) {
            // Rebuilds the owner index from the loaded claims, which storage keeps as one flat
            // list.
            playerClaims.computeIfAbsent(claim.getOwnerId(), k -> new HashSet<>())
                    .add(claim.getId());
        }

        // Storage derives this from every stored key, including claims skipped because their world
        // was not loaded, so new ids do not reuse theirs.
        nextId = dataManager.getNextClaimId();
    }

    /**
     * Writes the whole map at once; createClaim and deleteClaim call it after each change.
     */
    public void saveClaimsToStorage() {
        dataManager.saveClaims(claims);
    }

    /**
     * Returns null for each rejection (radius out of range, claim limit reached, overlap) and the
     * new claim otherwise. Example: center block x=100, z=-20 with radius 5 gives x 95..105 and z
     * -25..-15, a square 11 blocks wide.
     */
    public Claim createClaim(Player player, Location center, int radius) {
        if (radius < minClaimRadius || radius > maxClaimRadius) {
            return null;
        }

        // The admin permission lifts only the count limit; the radius range and the overlap check
        // still apply to admins.
        if (getPlayerClaimCount(player.getUniqueId()) >= maxClaimsPerPlayer
                && !player.hasPermission("landclaim.admin")) {
            return null;
        }

        int minX = center.getBlockX() - radius;
        int maxX = center.getBlockX() + radius;
        int minZ = center.getBlockZ() - radius;
        int maxZ = center.getBlockZ() + radius;

        Claim newClaim = new Claim(nextId, player.getUniqueId(), player.getName(),
                center.getWorld(), minX, minZ, maxX, maxZ);

        // The candidate is tested against every stored claim before anything is added, so a
        // rejected claim leaves no trace in either map.
        for (Claim existingClaim : claims.values()) {
            if (newClaim.overlaps(existingClaim)) {
                return null;
            }
        }

        claims.put(nextId, newClaim);
        playerClaims.computeIfAbsent(player.getUniqueId(), k -> new HashSet<>()).add(nextId);
        nextId++;

        saveClaimsToStorage();
        return newClaim;
    }

    /**
     * Only the owner or a holder of landclaim.admin may delete; an unknown id or a refused caller
     * returns false and changes nothing.
     */
    public boolean deleteClaim(int claimId, Player player) {
        Claim claim = claims.get(claimId);
        if (claim == null) {
            return false;
        }

        if (!claim.getOwnerId().equals(player.getUniqueId()) && !player.hasPermission("landclaim.admin")) {
            return false;
        }

        claims.remove(claimId);
        // Uses the claim's owner, not the caller, so an admin's delete removes the id from the
        // owner's set.
        Set<Integer> playerClaimSet = playerClaims.get(claim.getOwnerId());
        if (playerClaimSet != null) {
            playerClaimSet.remove(claimId);
            // Empty sets are dropped, so a player with no claims has no entry and
            // getPlayerClaimCount falls back to 0.
            if (playerClaimSet.isEmpty()) {
                playerClaims.remove(claim.getOwnerId());
            }
        }

        // Each renderer keeps the claim list it was started with, so any active border is stopped
        // rather than left drawing a claim that no longer exists.
        for (Player onlinePlayer : Bukkit.getOnlinePlayers()) {
            if (BorderManager.isBorderActive(onlinePlayer)) {
                BorderManager.hideBorder(onlinePlayer);
            }
        }

        saveClaimsToStorage();
        return true;
    }

    /**
     * Linear scan; returns the first claim whose contains accepts the location, in map order, or
     * null when none does.
     */
    public Claim getClaimAt(Location location) {
        return claims.values().stream()
                .filter(claim -> claim.contains(location))
                .findFirst()
                .orElse(null);
    }

    public List<Claim> getPlayerClaims(UUID playerId) {
        Set<Integer> claimIds = playerClaims.get(playerId);
        if (claimIds == null || claimIds.isEmpty()) {
            return new ArrayList<>();
        }

        // Returns a new list; ids whose claim is no longer in the claim map are filtered out
        // rather than returned as null.
        return claimIds.stream()
                .map(claims::get)
                .filter(Objects::nonNull)
                .collect(Collectors.toList());
    }

    public int getPlayerClaimCount(UUID playerId) {
        Set<Integer> claimIds = playerClaims.get(playerId);
        return claimIds != null ? claimIds.size() : 0;
    }

    public boolean canBuildAt(Location location, Player player) {
        Claim claim = getClaimAt(location);
        // Unclaimed ground is open to everyone; inside a claim the claim's own canAccess decides.
        if (claim == null) {
            return true;
        }
        return claim.canAccess(player);
    }

    public Collection<Claim> getAllClaims() {
        // Live view of the map, so later changes show through it.
        return claims.values();
    }

    public Claim getClaim(int id) {
        return claims.get(id);
    }

    public int getMaxClaimsPerPlayer() {
        return maxClaimsPerPlayer;
    }

    public int getMaxClaimRadius() {
        return maxClaimRadius;
    }

    public int getMinClaimRadius() {
        return minClaimRadius;
    }

    /**
     * Clears memory only: storage and nextId are untouched, and a later saveClaimsToStorage would
     * write an empty claim set.
     */
    public void clearAllClaims() {
        claims.clear();
        playerClaims.clear();
    }
}
