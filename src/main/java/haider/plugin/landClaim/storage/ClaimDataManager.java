/*
 * Stores claims in claims.yml in the plugin's data folder, under a top-level "claims" section with
 * one subsection per claim. The file is read into claimsConfig once, in the constructor.
 * loadClaims and getNextClaimId both read from that held copy. saveClaims rewrites the copy from
 * the given map and writes it back to disk. loadClaims must run before saveClaims if claims in
 * unloaded worlds are to be kept, since only loadClaims fills unloadedWorldClaims.
 */
package haider.plugin.landClaim.storage;

import haider.plugin.landClaim.LandClaim;
import haider.plugin.landClaim.model.Claim;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class ClaimDataManager {
    private final LandClaim plugin;
    /**
     * Set once in setupClaimsFile and reused by every save.
     */
    private File claimsFile;
    /**
     * In-memory copy of the file; edits to it reach disk only through claimsConfig.save in
     * saveClaims.
     */
    private FileConfiguration claimsConfig;
    // Claims skipped at load because their world was not loaded, by section key, so that a save
    // puts them back instead of deleting them from the file.
    private final Map<String, ConfigurationSection> unloadedWorldClaims = new HashMap<>();

    public ClaimDataManager(LandClaim plugin) {
        this.plugin = plugin;
        setupClaimsFile();
    }

    /**
     * A failure to create the file is only logged; loadConfiguration still runs, so the manager
     * starts with an empty configuration.
     */
    private void setupClaimsFile() {
        claimsFile = new File(plugin.getDataFolder(), "claims.yml");

        if (!claimsFile.exists()) {
            try {
                claimsFile.createNewFile();
            } catch (IOException e) {
                plugin.getLogger().severe("Could not create claims.yml file: " + e.getMessage());
            }
        }

        claimsConfig = YamlConfiguration.loadConfiguration(claimsFile);
    }

    /**
     * An IOException is logged and not rethrown, so callers such as ClaimManager cannot tell
     * whether the write succeeded.
     */
    public void saveClaims(Map<Integer, Claim> claims) {
        try {

            // Every top-level key is cleared first, so claims absent from the given map are not
            // left in the file; the claims skipped at load for an unloaded world are put back.
            claimsConfig.getKeys(false).forEach(key -> claimsConfig.set(key, null));
            unloadedWorldClaims.forEach((key, section) -> claimsConfig.set("claims." + key, section));

            for (Map.Entry<Integer, Claim> entry : claims.entrySet()) {
                Claim claim = entry.getValue();
                // The subsection key is the claim id, which is also what getNextClaimId parses
                // back as a number.
                String path = "claims." + claim.getId();

                claimsConfig.set(path + ".id", claim.getId());
                claimsConfig.set(path + ".owner-id", claim.getOwnerId().toString());
                claimsConfig.set(path + ".owner-name", claim.getOwnerName());
                // Only the world name is stored; loadClaims resolves it through Bukkit.getWorld,
                // which is why a world that is not loaded then causes a skip.
                claimsConfig.set(path + ".world", claim.getWorld().getName());
                claimsConfig.set(path + ".min-x", claim.getMinX());
                claimsConfig.set(path + ".min-z", claim.getMinZ());
                claimsConfig.set(path + ".max-x", claim.getMaxX());
                claimsConfig.set(path + ".max-z", claim.getMaxZ());
                claimsConfig.set(path + ".created-at", claim.getCreatedAt());

                // UUIDs are stored as strings and parsed back one by one on load.
                List<String> trustedPlayers = new ArrayList<>();
                for (UUID playerId : claim.getTrustedPlayers()) {
                    trustedPlayers.add(playerId.toString());
                }
                claimsConfig.set(path + ".trusted-players", trustedPlayers);
            }

            // The whole file is written each time, even when a single claim changed.
            claimsConfig.save(claimsFile);
            plugin.getLogger().info("Claims saved successfully!");

        } catch (IOException e) {
            plugin.getLogger().severe("Could not save claims: " + e.getMessage());
        }
    }

    /**
     * Builds a new map keyed by each entry's stored id field, not by its section key; entries that
     * fail to parse are logged and left out.
     */
    public Map<Integer, Claim> loadClaims() {
        Map<Integer, Claim> claims = new HashMap<>();

        // With no claims section at all, such as a newly created empty file, an empty map is
        // returned.
        if (!claimsConfig.contains("claims")) {
            return claims;
        }

        for (String key : claimsConfig.getConfigurationSection("claims").getKeys(false)) {
            // Each entry has its own try, so one broken entry is skipped with a warning and the
            // rest still load; for example, a missing or malformed owner-id makes UUID.fromString
            // throw.
            try {
                String path = "claims." + key;

                // Bukkit's getInt and getLong return 0 for a missing key, so an absent coordinate
                // loads as 0 instead of failing.
                int id = claimsConfig.getInt(path + ".id");
                UUID ownerId = UUID.fromString(claimsConfig.getString(path + ".owner-id"));
                String ownerName = claimsConfig.getString(path + ".owner-name");
                World world = Bukkit.getWorld(claimsConfig.getString(path + ".world"));
                int minX = claimsConfig.getInt(path + ".min-x");
                int minZ = claimsConfig.getInt(path + ".min-z");
                int maxX = claimsConfig.getInt(path + ".max-x");
                int maxZ = claimsConfig.getInt(path + ".max-z");
                long createdAt = claimsConfig.getLong(path + ".created-at");

                // Claims whose world is not loaded at this moment are left out of the result, but
                // kept in the file.
                if (world == null) {
                    // The raw section is stored under the same key, and saveClaims writes it back
                    // as claims.<key>.
                    unloadedWorldClaims.put(key, claimsConfig.getConfigurationSection(path));
                    plugin.getLogger().warning("World not found for claim " + id + ", skipping...");
                    continue;
                }

                Claim claim = new Claim(id, ownerId, ownerName, world, minX, minZ, maxX, maxZ, createdAt);

                List<String> trustedPlayers = claimsConfig.getStringList(path + ".trusted-players");
                for (String playerIdStr : trustedPlayers) {
                    // A bad trusted UUID drops only that one entry; the claim itself still loads.
                    try {
                        UUID playerId = UUID.fromString(playerIdStr);
                        claim.trustPlayer(playerId);
                    } catch (IllegalArgumentException e) {
                        plugin.getLogger().warning("Invalid UUID in trusted players: " + playerIdStr);
                    }
                }

                // Two entries with the same stored id collapse into one here, and the later one in
                // iteration order wins.
                claims.put(id, claim);

            } catch (Exception e) {
                plugin.getLogger().warning("Could not load claim " + key + ": " + e.getMessage());
            }
        }

        plugin.getLogger().info("Loaded " + claims.size() + " claims from storage");
        return claims;
    }

    /**
     * Scans section keys, not id fields, and ignores keys that are not integers. Example: keys 3,
     * 7 and "x" give 8, and no claims section gives 1.
     */
    public int getNextClaimId() {
        int maxId = 0;
        if (claimsConfig.contains("claims")) {
            for (String key : claimsConfig.getConfigurationSection("claims").getKeys(false)) {
                try {
                    int id = Integer.parseInt(key);
                    if (id > maxId) {
                        maxId = id;
                    }
                } catch (NumberFormatException ignored) {
                }
            }
        }
        return maxId + 1;
    }
}
