/*
 * Blocks building, bucket use, selected right-clicks and attacks on non-player entities where
 * ClaimManager.canBuildAt refuses the player. The shared helper protect cancels the event and
 * sends a localized denial. Explosions keep all their blocks except claimed ones. Each move to a
 * new block compares the claims at the start and end, and sends exit and enter messages with an
 * optional sound, within the player's notification settings.
 */
package haider.plugin.landClaim.listeners;

import haider.plugin.landClaim.manager.ClaimManager;
import haider.plugin.landClaim.model.Claim;
import haider.plugin.landClaim.utils.MessageSystem;

import java.util.EnumSet;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.event.player.PlayerBucketEmptyEvent;
import org.bukkit.event.player.PlayerBucketFillEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;

/**
 * Keeps players whom ClaimManager.canBuildAt refuses from changing or using claimed land, keeps
 * explosions off claimed blocks, and tells players when they walk into or out of a claim.
 */
public class ClaimProtectionListener implements Listener {

    /**
     * Blocks whose right-click opens an inventory.
     */
    private static final Set<Material> CONTAINERS = EnumSet.of(Material.CHEST, Material.TRAPPED_CHEST,
            Material.BARREL, Material.FURNACE, Material.BLAST_FURNACE, Material.SMOKER, Material.HOPPER,
            Material.DROPPER, Material.DISPENSER, Material.BREWING_STAND, Material.SHULKER_BOX);

    private final ClaimManager claimManager;
    private final MessageSystem messageSystem;

    public ClaimProtectionListener(ClaimManager claimManager, MessageSystem messageSystem) {
        this.claimManager = claimManager;
        this.messageSystem = messageSystem;
    }

    @EventHandler
    public void onBlockBreak(BlockBreakEvent event) {
        protect(event, event.getPlayer(), event.getBlock().getLocation(), "protection.break-denied");
    }

    @EventHandler
    public void onBlockPlace(BlockPlaceEvent event) {
        protect(event, event.getPlayer(), event.getBlock().getLocation(), "protection.place-denied");
    }

    /**
     * Only right-clicks on containers, doors, trapdoors, gates, buttons and levers are checked.
     */
    @EventHandler
    public void onInteract(PlayerInteractEvent event) {
        // Left-clicks and clicks in the air are never checked.
        if (event.getAction() != Action.RIGHT_CLICK_BLOCK || event.getClickedBlock() == null) {
            return;
        }
        Material type = event.getClickedBlock().getType();
        String name = type.name();
        // Suffix matching covers every wood and metal variant. OAK_TRAPDOOR does not end in
        // "_DOOR", because a P comes before "DOOR", so trapdoors need their own test.
        if (CONTAINERS.contains(type) || name.endsWith("_DOOR") || name.endsWith("_TRAPDOOR")
                || name.endsWith("_FENCE_GATE") || name.endsWith("_BUTTON") || type == Material.LEVER) {
            protect(event, event.getPlayer(), event.getClickedBlock().getLocation(), "protection.interact-denied");
        }
    }

    @EventHandler
    public void onBucketEmpty(PlayerBucketEmptyEvent event) {
        // Both bucket events are checked at the location of the block that was clicked.
        protect(event, event.getPlayer(), event.getBlockClicked().getLocation(), "protection.bucket-denied");
    }

    @EventHandler
    public void onBucketFill(PlayerBucketFillEvent event) {
        protect(event, event.getPlayer(), event.getBlockClicked().getLocation(), "protection.bucket-denied");
    }

    /**
     * Players hurting each other is left to the server; every other entity is protected.
     */
    @EventHandler
    public void onEntityDamage(EntityDamageByEntityEvent event) {
        // Only a player as the direct damager is checked, and player victims are skipped.
        if (event.getDamager() instanceof Player && event.getEntity().getType() != EntityType.PLAYER) {
            protect(event, (Player) event.getDamager(), event.getEntity().getLocation(), "protection.damage-denied");
        }
    }

    /**
     * The explosion still destroys every block outside claims.
     */
    @EventHandler
    public void onEntityExplode(EntityExplodeEvent event) {
        // The explosion itself goes on, and claimed blocks are just removed from the list it will
        // destroy.
        event.blockList().removeIf(block -> claimManager.getClaimAt(block.getLocation()) != null);
    }

    /**
     * Acts only when the player changes block and the claim there is not the one he left.
     */
    @EventHandler
    public void onPlayerMove(PlayerMoveEvent event) {
        Location from = event.getFrom();
        Location to = event.getTo();
        // A null destination, or a move inside the same block of the same world, ends here before
        // any claim lookup.
        if (to == null || (from.getWorld() == to.getWorld() && from.getBlockX() == to.getBlockX()
                && from.getBlockY() == to.getBlockY() && from.getBlockZ() == to.getBlockZ())) {
            return;
        }
        Claim left = claimManager.getClaimAt(from);
        Claim entered = claimManager.getClaimAt(to);
        // Comparing by reference treats two null results as "no change", so walking inside one
        // claim or through unclaimed land sends nothing.
        if (left == entered) {
            return;
        }
        Player player = event.getPlayer();
        // Stepping from one claim straight into another sends both the exit and the enter message.
        if (left != null && messageSystem.canSendExitMessage(player)) {
            messageSystem.sendMessage(player, "protection.exit-claim");
        }
        if (entered != null
                && messageSystem.canSendEnterMessage(player, entered.getOwnerId().equals(player.getUniqueId()))) {
            messageSystem.sendMessage(player, "protection.enter-claim",
                    "owner", entered.getOwnerName(), "id", String.valueOf(entered.getId()));
            if (messageSystem.canPlaySounds(player)) {
                // The sound plays at the destination, and only together with the enter message.
                player.playSound(to, Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 1.0f, 1.0f);
            }
        }
    }

    private void protect(Cancellable event, Player player, Location location, String messageKey) {
        // Any event the player may build at is left untouched, and a refused one is cancelled with
        // the given message key.
        if (!claimManager.canBuildAt(location, player)) {
            event.setCancelled(true);
            messageSystem.sendMessage(player, messageKey);
        }
    }
}
