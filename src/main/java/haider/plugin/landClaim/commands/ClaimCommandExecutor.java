/*
 * Routes the plugin's commands, by command name, to one handler each, after turning away any
 * sender that is not a player. Most handlers find the claim at the player's current location
 * through ClaimManager, check ownership where the action needs it, and then change or read that
 * claim. Trust changes are saved at once with saveClaimsToStorage. Replies go through
 * MessageSystem: sendMessage takes a key plus alternating placeholder name and value strings,
 * while getMessage returns text in the player's language that is then joined with raw values.
 * Every handler returns true, so Bukkit never prints the plugin.yml usage line; only an
 * unrecognised command name returns false.
 */
package haider.plugin.landClaim.commands;

import haider.plugin.landClaim.LandClaim;
import haider.plugin.landClaim.gui.ClaimGUI;
import haider.plugin.landClaim.manager.ClaimManager;
import haider.plugin.landClaim.model.Claim;
import haider.plugin.landClaim.utils.BorderManager;
import haider.plugin.landClaim.utils.MessageSystem;

import java.util.List;
import java.util.UUID;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ClaimCommandExecutor implements CommandExecutor {
    
    private final LandClaim plugin;
    private final ClaimManager claimManager;
    private final MessageSystem messageSystem;
    
    public ClaimCommandExecutor(LandClaim plugin, ClaimManager claimManager, MessageSystem messageSystem) {
        this.plugin = plugin;
        this.claimManager = claimManager;
        this.messageSystem = messageSystem;
    }
    
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // A console or command block has no stored language, so the fixed "en" language is passed
        // to getMessage.
        if (!(sender instanceof Player)) {
            sender.sendMessage(ChatColor.RED + messageSystem.getMessage("commands.console-only", "en"));
            return true;
        }
        
        Player player = (Player) sender;
        
        // Dispatch uses the command's registered name, not the alias the player typed (label), so
        // aliases reach the same handler.
        switch (command.getName().toLowerCase()) {
            case "claim":
                return handleClaimCommand(player, args);
            case "unclaim":
                return handleUnclaimCommand(player, args);
            case "claiminfo":
                return handleClaimInfoCommand(player, args);
            case "claimlist":
                return handleClaimListCommand(player, args);
            case "claimdel":
                return handleClaimDeleteCommand(player, args);
            case "claimgui":
                return handleClaimGUICommand(player, args);
            case "claimhelp":
                return handleClaimHelpCommand(player, args);
            case "claimlang":
                return handleLanguageCommand(player, args);
            case "claimborder":
                return handleClaimBorderCommand(player);
            case "trust":
                return handleTrustCommand(player, args);
            case "untrust":
                return handleUntrustCommand(player, args);
            case "trustlist":
                return handleTrustListCommand(player, args);
            default:
                return false;
        }
    }
    
    private boolean handleClaimCommand(Player player, String[] args) {
        // With no argument, only the usage text is sent.
        if (args.length == 0) {
            messageSystem.sendMessage(player, "commands.claim.usage");
            return true;
        }
        
        try {
            // A non-integer such as "abc" or "10.5" throws NumberFormatException, which is caught
            // below. Arguments after the first are ignored.
            int radius = Integer.parseInt(args[0]);
            
            // Both bounds are inclusive: with the defaults of 5 and 50, radii of 5 and 50 pass,
            // while 4 and 51 are rejected, and the message shows the real limits.
            if (radius < claimManager.getMinClaimRadius() || radius > claimManager.getMaxClaimRadius()) {
                messageSystem.sendMessage(player, "commands.claim.invalid-radius", 
                    "min", String.valueOf(claimManager.getMinClaimRadius()),
                    "max", String.valueOf(claimManager.getMaxClaimRadius()));
                return true;
            }
            
            // The claim is centred on the player's current location. Any null result from the
            // manager gets the one generic failure message, whatever the cause.
            Claim claim = claimManager.createClaim(player, player.getLocation(), radius);
            if (claim != null) {
                messageSystem.sendMessage(player, "commands.claim.success", 
                    "id", String.valueOf(claim.getId()), 
                    "area", String.valueOf(claim.getArea()));
            } else {
                messageSystem.sendMessage(player, "commands.claim.failed");
            }
            
        } catch (NumberFormatException e) {
            messageSystem.sendMessage(player, "commands.claim.invalid-number");
        }
        
        return true;
    }
    
    private boolean handleUnclaimCommand(Player player, String[] args) {
        // Unclaim acts on the claim the player is standing in, not on an id.
        Claim claim = claimManager.getClaimAt(player.getLocation());
        
        if (claim == null) {
            messageSystem.sendMessage(player, "commands.unclaim.no-claim");
            return true;
        }
        
        // Only the owner may remove the claim; trusted players are refused here before the manager
        // is asked.
        if (!claim.getOwnerId().equals(player.getUniqueId())) {
            messageSystem.sendMessage(player, "commands.unclaim.not-owner");
            return true;
        }
        
        if (claimManager.deleteClaim(claim.getId(), player)) {
            messageSystem.sendMessage(player, "commands.unclaim.success");
        } else {
            messageSystem.sendMessage(player, "commands.unclaim.failed");
        }
        
        return true;
    }
    
    private boolean handleClaimInfoCommand(Player player, String[] args) {
        // No ownership check: any player standing in a claim can see its id, owner, area and
        // corners.
        Claim claim = claimManager.getClaimAt(player.getLocation());
        
        if (claim == null) {
            messageSystem.sendMessage(player, "commands.claiminfo.no-claim");
            return true;
        }
        
        String language = messageSystem.getPlayerLanguage(player);
        player.sendMessage(ChatColor.GOLD + messageSystem.getMessage("commands.claiminfo.header", language));
        player.sendMessage(ChatColor.YELLOW + messageSystem.getMessage("commands.claiminfo.id", language) + claim.getId());
        player.sendMessage(ChatColor.YELLOW + messageSystem.getMessage("commands.claiminfo.owner", language) + claim.getOwnerName());
        player.sendMessage(ChatColor.YELLOW + messageSystem.getMessage("commands.claiminfo.area", language) + claim.getArea());
        
        // The from-to template has its {from} and {to} placeholders replaced with the formatted
        // minimum corner and maximum corner of the claim.
        String coords = messageSystem.getMessage("gui.from-to", language).replace("{from}", 
                       messageSystem.formatCoordinates(claim.getMinX(), claim.getMinZ(), language))
                       .replace("{to}", 
                       messageSystem.formatCoordinates(claim.getMaxX(), claim.getMaxZ(), language));
        player.sendMessage(ChatColor.YELLOW + messageSystem.getMessage("commands.claiminfo.coordinates", language) + coords);
        
        return true;
    }
    
    private boolean handleClaimListCommand(Player player, String[] args) {
        // Lists only claims owned by this player, one localised line each, built from five
        // placeholders: id, area, world name and centre x and z.
        List<Claim> claims = claimManager.getPlayerClaims(player.getUniqueId());
        
        if (claims.isEmpty()) {
            messageSystem.sendMessage(player, "commands.claimlist.no-claims");
            return true;
        }
        
        String language = messageSystem.getPlayerLanguage(player);
        player.sendMessage(ChatColor.GOLD + messageSystem.getMessage("commands.claimlist.header", language));
        
        for (Claim claim : claims) {
            messageSystem.sendMessage(player, "commands.claimlist.item",
                "id", String.valueOf(claim.getId()),
                "area", String.valueOf(claim.getArea()),
                "world", claim.getWorld().getName(),
                "x", String.valueOf(claim.getCenterX()),
                "z", String.valueOf(claim.getCenterZ()));
        }
        
        return true;
    }
    
    private boolean handleClaimDeleteCommand(Player player, String[] args) {
        // Deletes by id, so the player can be anywhere. Unlike unclaim, no owner check happens
        // here; the player is passed to deleteClaim, and its boolean result alone picks the reply.
        if (args.length == 0) {
            messageSystem.sendMessage(player, "commands.claimdel.usage");
            return true;
        }
        
        try {
            int claimId = Integer.parseInt(args[0]);
            if (claimManager.deleteClaim(claimId, player)) {
                messageSystem.sendMessage(player, "commands.claimdel.success");
            } else {
                messageSystem.sendMessage(player, "commands.claimdel.failed");
            }
        } catch (NumberFormatException e) {
            messageSystem.sendMessage(player, "commands.claimdel.invalid-number");
        }
        
        return true;
    }
    
    private boolean handleClaimGUICommand(Player player, String[] args) {
        // Create GUI instance with proper dependencies
        ClaimGUI gui = new ClaimGUI(plugin, claimManager, messageSystem);
        gui.openMainMenu(player);
        return true;
    }
    
    private boolean handleClaimHelpCommand(Player player, String[] args) {
        sendHelpMessage(player);
        return true;
    }
    
    private boolean handleLanguageCommand(Player player, String[] args) {
        // With no argument, the current language code is printed as plain text between the
        // "current" and "available" messages.
        if (args.length == 0) {
            String language = messageSystem.getPlayerLanguage(player);
            messageSystem.sendMessage(player, "commands.language.current");
            player.sendMessage(ChatColor.YELLOW + language);
            messageSystem.sendMessage(player, "commands.language.available");
            return true;
        }
        
        // Handle language change
        String newLanguage = args[0].toLowerCase();
        if (newLanguage.equals("en") || newLanguage.equals("ar") || newLanguage.equals("hi") || newLanguage.equals("tr") || newLanguage.equals("ru")) {
            messageSystem.setPlayerLanguage(player, newLanguage);
            messageSystem.sendMessage(player, "commands.language.changed");
        } else {
            messageSystem.sendMessage(player, "commands.language.invalid");
        }
        
        return true;
    }
    
    private boolean handleClaimBorderCommand(Player player) {
        // Reuses the claiminfo no-claim message key when the player is not inside a claim.
        Claim claim = claimManager.getClaimAt(player.getLocation());
        
        if (claim == null) {
            messageSystem.sendMessage(player, "commands.claiminfo.no-claim");
            return true;
        }
        
        // The border is shown to the requesting player for the claim they are standing in.
        BorderManager.showBorderQuick(player, claim);
        messageSystem.sendMessage(player, "border.shown");
        return true;
    }
    
    private void sendHelpMessage(Player player) {
        // The help text is built from localised labels, with the command syntax and live numbers
        // joined on. The limits come from the claim manager, and the last line of that section
        // shows the player's current claim count.
        String language = messageSystem.getPlayerLanguage(player);
        
        player.sendMessage(ChatColor.GOLD + messageSystem.getMessage("help.header", language));
        player.sendMessage("");
        
        // Basic Commands
        player.sendMessage(ChatColor.YELLOW + messageSystem.getMessage("help.basic-commands", language));
        player.sendMessage(ChatColor.GREEN + "/claim <radius> " + ChatColor.GRAY + "- " + messageSystem.getMessage("help.claim-desc", language));
        player.sendMessage(ChatColor.GREEN + "/unclaim " + ChatColor.GRAY + "- " + messageSystem.getMessage("help.unclaim-desc", language));
        player.sendMessage(ChatColor.GREEN + "/claiminfo " + ChatColor.GRAY + "- " + messageSystem.getMessage("help.claiminfo-desc", language));
        player.sendMessage(ChatColor.GREEN + "/claimlist " + ChatColor.GRAY + "- " + messageSystem.getMessage("help.claimlist-desc", language));
        player.sendMessage(ChatColor.GREEN + "/claimdel <id> " + ChatColor.GRAY + "- " + messageSystem.getMessage("help.claimdel-desc", language));
        player.sendMessage(ChatColor.GREEN + "/claimgui " + ChatColor.GRAY + "- " + messageSystem.getMessage("help.claimgui-desc", language));
        player.sendMessage(ChatColor.GREEN + "/claimhelp " + ChatColor.GRAY + "- " + messageSystem.getMessage("help.claimhelp-desc", language));
        player.sendMessage(ChatColor.GREEN + "/claimlang <en/ar/hi/tr/ru> " + ChatColor.GRAY + "- " + messageSystem.getMessage("help.claimlang-desc", language));
        
        // Trust Commands
        player.sendMessage(ChatColor.GREEN + "/trust <player> " + ChatColor.GRAY + "- " + messageSystem.getMessage("help.trust-desc", language));
        player.sendMessage(ChatColor.GREEN + "/untrust <player> " + ChatColor.GRAY + "- " + messageSystem.getMessage("help.untrust-desc", language));
        player.sendMessage(ChatColor.GREEN + "/trustlist " + ChatColor.GRAY + "- " + messageSystem.getMessage("help.trustlist-desc", language));
        
        player.sendMessage("");
        
        // Usage Guide
        player.sendMessage(ChatColor.YELLOW + messageSystem.getMessage("help.usage-guide", language));
        player.sendMessage(ChatColor.WHITE + messageSystem.getMessage("help.step1", language));
        player.sendMessage(ChatColor.WHITE + messageSystem.getMessage("help.step2", language));
        player.sendMessage(ChatColor.WHITE + messageSystem.getMessage("help.step3", language));
        
        player.sendMessage("");
        
        // Important Info
        player.sendMessage(ChatColor.YELLOW + messageSystem.getMessage("help.important-info", language));
        player.sendMessage(ChatColor.WHITE + messageSystem.getMessage("help.min-radius", language) + claimManager.getMinClaimRadius());
        player.sendMessage(ChatColor.WHITE + messageSystem.getMessage("help.max-radius", language) + claimManager.getMaxClaimRadius());
        player.sendMessage(ChatColor.WHITE + messageSystem.getMessage("help.max-claims", language) + claimManager.getMaxClaimsPerPlayer());
        player.sendMessage(ChatColor.WHITE + messageSystem.getMessage("help.current-claims", language) + claimManager.getPlayerClaimCount(player.getUniqueId()));
        
        player.sendMessage("");
        
        // Protection Info
        player.sendMessage(ChatColor.YELLOW + messageSystem.getMessage("help.protection", language));
        player.sendMessage(ChatColor.WHITE + messageSystem.getMessage("help.protection-blocks", language));
        player.sendMessage(ChatColor.WHITE + messageSystem.getMessage("help.protection-containers", language));
        player.sendMessage(ChatColor.WHITE + messageSystem.getMessage("help.protection-entities", language));
        player.sendMessage(ChatColor.WHITE + messageSystem.getMessage("help.protection-explosions", language));
        player.sendMessage(ChatColor.WHITE + messageSystem.getMessage("help.protection-interactions", language));
    }
    
    // ============ TRUST SYSTEM METHODS ============
    
    private boolean handleTrustCommand(Player player, String[] args) {
        // Checks run in order: argument present, standing in a claim, sender owns it, target
        // online, target not the sender, target not already trusted. The first one that fails
        // sends its message and stops.
        if (args.length == 0) {
            messageSystem.sendMessage(player, "commands.trust.usage");
            return true;
        }
        
        Claim claim = claimManager.getClaimAt(player.getLocation());
        if (claim == null) {
            messageSystem.sendMessage(player, "commands.trust.no-claim");
            return true;
        }
        
        if (!claim.getOwnerId().equals(player.getUniqueId())) {
            messageSystem.sendMessage(player, "commands.trust.not-owner");
            return true;
        }
        
        String targetPlayerName = args[0];
        // Server.getPlayer by name only finds players who are online, so an offline name gets
        // player-not-found.
        Player targetPlayer = plugin.getServer().getPlayer(targetPlayerName);
        
        if (targetPlayer == null) {
            messageSystem.sendMessage(player, "commands.trust.player-not-found", "player", targetPlayerName);
            return true;
        }
        
        if (targetPlayer.getUniqueId().equals(player.getUniqueId())) {
            messageSystem.sendMessage(player, "commands.trust.cannot-trust-self");
            return true;
        }
        
        if (claim.getTrustedPlayers().contains(targetPlayer.getUniqueId())) {
            messageSystem.sendMessage(player, "commands.trust.already-trusted", "player", targetPlayerName);
            return true;
        }
        
        // Add trusted player
        claim.trustPlayer(targetPlayer.getUniqueId());
        claimManager.saveClaimsToStorage(); // Save changes
        
        messageSystem.sendMessage(player, "commands.trust.success", "player", targetPlayerName, "id", String.valueOf(claim.getId()));
        messageSystem.sendMessage(targetPlayer, "commands.trust.notification", "owner", player.getName(), "id", String.valueOf(claim.getId()));
        
        return true;
    }
    
    private boolean handleUntrustCommand(Player player, String[] args) {
        // Same checks as trust, except that the target can also be found among the claim's trusted
        // UUIDs.
        if (args.length == 0) {
            messageSystem.sendMessage(player, "commands.untrust.usage");
            return true;
        }
        
        Claim claim = claimManager.getClaimAt(player.getLocation());
        if (claim == null) {
            messageSystem.sendMessage(player, "commands.untrust.no-claim");
            return true;
        }
        
        if (!claim.getOwnerId().equals(player.getUniqueId())) {
            messageSystem.sendMessage(player, "commands.untrust.not-owner");
            return true;
        }
        
        String targetPlayerName = args[0];
        Player targetPlayer = plugin.getServer().getPlayer(targetPlayerName);
        UUID targetUUID = null;
        
        if (targetPlayer != null) {
            targetUUID = targetPlayer.getUniqueId();
        } else {
            // Try to find by name in trusted players list
            for (UUID trustedUUID : claim.getTrustedPlayers()) {
                Player trustedPlayer = plugin.getServer().getPlayer(trustedUUID);
                if (trustedPlayer != null && trustedPlayer.getName().equalsIgnoreCase(targetPlayerName)) {
                    targetUUID = trustedUUID;
                    break;
                }
            }
        }
        
        if (targetUUID == null) {
            messageSystem.sendMessage(player, "commands.untrust.player-not-found", "player", targetPlayerName);
            return true;
        }
        
        // Reached when the named player is online but was never trusted on this claim.
        if (!claim.getTrustedPlayers().contains(targetUUID)) {
            messageSystem.sendMessage(player, "commands.untrust.not-trusted", "player", targetPlayerName);
            return true;
        }
        
        // Remove trusted player
        claim.untrustPlayer(targetUUID);
        claimManager.saveClaimsToStorage(); // Save changes
        
        messageSystem.sendMessage(player, "commands.untrust.success", "player", targetPlayerName, "id", String.valueOf(claim.getId()));
        
        if (targetPlayer != null) {
            messageSystem.sendMessage(targetPlayer, "commands.untrust.notification", "owner", player.getName(), "id", String.valueOf(claim.getId()));
        }
        
        return true;
    }
    
    private boolean handleTrustListCommand(Player player, String[] args) {
        Claim claim = claimManager.getClaimAt(player.getLocation());
        if (claim == null) {
            messageSystem.sendMessage(player, "commands.trustlist.no-claim");
            return true;
        }
        
        // Viewing the list depends on claim.canAccess for this player, not on ownership as trust
        // and untrust do.
        if (!claim.canAccess(player)) {
            messageSystem.sendMessage(player, "commands.trustlist.no-access");
            return true;
        }
        
        List<UUID> trustedPlayers = claim.getTrustedPlayers();
        String language = messageSystem.getPlayerLanguage(player);
        
        if (trustedPlayers.isEmpty()) {
            messageSystem.sendMessage(player, "commands.trustlist.empty");
            return true;
        }
        
        player.sendMessage(ChatColor.GOLD + messageSystem.getMessage("commands.trustlist.header", language).replace("{id}", String.valueOf(claim.getId())));
        player.sendMessage("");
        
        int count = 1;
        // Entries are numbered from 1. Names are looked up through online players only, so an
        // offline trusted player appears as "Unknown" with the offline tag. The total is the full
        // list size, offline entries included.
        for (UUID trustedUUID : trustedPlayers) {
            Player trustedPlayer = plugin.getServer().getPlayer(trustedUUID);
            String playerName = trustedPlayer != null ? trustedPlayer.getName() : "Unknown";
            String status = trustedPlayer != null ? ChatColor.GREEN + messageSystem.getMessage("commands.trustlist.online", language) : ChatColor.GRAY + messageSystem.getMessage("commands.trustlist.offline", language);
            
            player.sendMessage(ChatColor.YELLOW + String.valueOf(count) + ". " + ChatColor.WHITE + playerName + " " + status);
            count++;
        }
        
        player.sendMessage("");
        player.sendMessage(ChatColor.GRAY + messageSystem.getMessage("commands.trustlist.total", language).replace("{count}", String.valueOf(trustedPlayers.size())));
        
        return true;
    }
}
