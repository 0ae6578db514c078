/*
 * Builds the chest menus of the land-claim plugin and turns clicks in them into actions. Each open
 * method fills a new inventory with items made by item(), takes its text from MessageSystem in the
 * player's language, and opens it. onInventoryClick finds the menu by comparing the colourless
 * view title with those same texts, cancels the click, and passes the slot to a click handler.
 * These handlers usually reopen a menu so it shows the new state. Slot numbers in the open methods
 * and the handlers must stay in step. Border choices live in a static map, and trust and delete
 * changes go through Claim and ClaimManager.
 */
package haider.plugin.landClaim.gui;

import haider.plugin.landClaim.LandClaim;
import haider.plugin.landClaim.manager.ClaimManager;
import haider.plugin.landClaim.model.Claim;
import haider.plugin.landClaim.utils.BorderManager;
import haider.plugin.landClaim.utils.MessageSystem;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * The chest menus of /claimgui. A menu is recognised from its title in the clicking player's
 * language, so the instance registered for events handles the clicks in menus that any instance
 * opened; the menus of one claim end their title with "#" and the claim's id.
 */
public class ClaimGUI implements Listener {

    /**
     * LANGUAGES and LANGUAGE_KEYS run in parallel: entry i of each is shown in slot 11 + i of the
     * language menu, and the click handler maps the slot back with slot - 11. Any new language
     * needs an entry in both arrays at the same index.
     */
    private static final String[] LANGUAGES = {"en", "ar", "hi", "tr", "ru"};
    private static final String[] LANGUAGE_KEYS = {"gui.switch-to-english", "gui.switch-to-arabic",
            "gui.switch-to-hindi", "gui.switch-to-turkish", "gui.switch-to-russian"};
    /**
     * The colours that have a gui.color.* text.
     */
    private static final BorderManager.BorderColor[] COLORS = {BorderManager.BorderColor.RED,
            BorderManager.BorderColor.GREEN, BorderManager.BorderColor.BLUE, BorderManager.BorderColor.YELLOW,
            BorderManager.BorderColor.PURPLE, BorderManager.BorderColor.ORANGE, BorderManager.BorderColor.PINK,
            BorderManager.BorderColor.CYAN, BorderManager.BorderColor.WHITE};
    /**
     * First slot of the player items in the trust management menu.
     */
    private static final int TRUSTED_START = 9;
    /**
     * First slot past the list area: list items use slots below 45, and the bottom row (45 to 53)
     * holds the buttons, such as 48, 49 and 50. The trust list starts at slot 9, so it shows at
     * most 36 players; the other lists show at most 45 entries.
     */
    private static final int LIST_END = 45;

    /**
     * Each player's border choice, shared by every instance because menus opened by one are
     * clicked in another.
     */
    private static final Map<UUID, BorderManager.BorderSettings> borderSettings = new ConcurrentHashMap<>();

    private final LandClaim plugin;
    private final ClaimManager claimManager;
    private final MessageSystem messageSystem;

    public ClaimGUI(LandClaim plugin, ClaimManager claimManager, MessageSystem messageSystem) {
        this.plugin = plugin;
        this.claimManager = claimManager;
        this.messageSystem = messageSystem;
    }

    /**
     * Slots 10 to 16, 22 and 26 here must match the cases of clickMainMenu, and slot 4 is
     * information only.
     */
    public void openMainMenu(Player player) {
        Inventory menu = Bukkit.createInventory(null, 27, text(player, "gui.title"));
        boolean bordersShown = BorderManager.isBorderActive(player);
        menu.setItem(4, item(Material.NETHER_STAR, text(player, "gui.land-claim-plugin"),
                text(player, "gui.min-radius") + claimManager.getMinClaimRadius(),
                text(player, "gui.max-radius") + claimManager.getMaxClaimRadius(),
                text(player, "gui.claims-owned") + claimManager.getPlayerClaimCount(player.getUniqueId())));
        menu.setItem(10, item(Material.EMERALD, text(player, "gui.create-claim"), text(player, "gui.create-claim-desc")));
        menu.setItem(11, item(Material.BOOK, text(player, "gui.view-claims"), text(player, "gui.view-claims-desc")));
        menu.setItem(12, item(Material.TNT, text(player, "gui.delete-claim"), text(player, "gui.delete-claim-desc")));
        menu.setItem(13, item(Material.COMPASS, text(player, "gui.current-location"),
                text(player, "gui.current-location-desc")));
        // The border item's name and lore depend on whether borders are shown now, so
        // clickMainMenu reopens this menu after a toggle to refresh them.
        menu.setItem(14, item(Material.ENDER_EYE, text(player, bordersShown ? "gui.hide-border" : "gui.show-border"),
                text(player, bordersShown ? "gui.hide-border-desc" : "gui.show-border-desc"),
                text(player, bordersShown ? "gui.borders-active" : "gui.borders-inactive"),
                text(player, "gui.right-click-settings")));
        menu.setItem(15, item(Material.BELL, text(player, "gui.notifications"), text(player, "gui.notifications-desc")));
        menu.setItem(16, item(Material.PAPER, text(player, "gui.language"), text(player, "gui.language-desc")));
        menu.setItem(22, item(Material.KNOWLEDGE_BOOK, text(player, "gui.help"), text(player, "gui.help-desc")));
        menu.setItem(26, item(Material.BARRIER, text(player, "gui.close"), text(player, "gui.close-menu")));
        player.openInventory(menu);
    }

    private void openRadiusMenu(Player player) {
        Inventory menu = Bukkit.createInventory(null, 27, text(player, "gui.radius-selection"));
        String[] sizes = {"gui.small-size", "gui.medium-size", "gui.large-size"};
        for (int i = 0; i < sizes.length; i++) {
            // The radius comes from radiusAt with the same slot the click handler later uses, so
            // the label shows exactly the radius that gets claimed.
            int radius = radiusAt(11 + 2 * i);
            // The side counts the centre block plus radius blocks on each side: radius 5 gives 11,
            // so the area line reads 121.
            int side = 2 * radius + 1;
            menu.setItem(11 + 2 * i, item(Material.GRASS_BLOCK, text(player, sizes[i]),
                    text(player, "gui.radius") + radius,
                    text(player, "gui.area") + side * side + text(player, "gui.blocks"),
                    text(player, "gui.click-claim")));
        }
        menu.setItem(22, item(Material.ARROW, text(player, "gui.back")));
        player.openInventory(menu);
    }

    /**
     * Slots 11, 13 and 15 give the smallest, the middle and the largest allowed radius.
     */
    private int radiusAt(int slot) {
        int min = claimManager.getMinClaimRadius();
        int max = claimManager.getMaxClaimRadius();
        // Any slot other than 11 and 13 gets the maximum, and only slots holding an item reach
        // here from a click. With min 5 and max 20, the slots give 5, 12 (25 / 2 in integer
        // division) and 20.
        return slot == 11 ? min : slot == 13 ? (min + max) / 2 : max;
    }

    private void openMyClaims(Player player) {
        Inventory menu = Bukkit.createInventory(null, 54, text(player, "gui.my-claims"));
        // The list is rebuilt in the same sorted order when clicked, so the item in slot i is
        // claim i of that list.
        List<Claim> claims = sortedClaims(player);
        // Claims past the 45th are not shown.
        for (int i = 0; i < claims.size() && i < LIST_END; i++) {
            Claim claim = claims.get(i);
            menu.setItem(i, item(Material.FILLED_MAP, text(player, "gui.land-number") + claim.getId(),
                    location(player, claim),
                    text(player, "gui.world") + claim.getWorld().getName(),
                    text(player, "gui.area") + claim.getArea() + text(player, "gui.blocks"),
                    text(player, "gui.trusted-players") + claim.getTrustedPlayers().size(),
                    text(player, "gui.right-click-delete")));
        }
        menu.setItem(49, item(Material.ARROW, text(player, "gui.back-to-main")));
        player.openInventory(menu);
    }

    private List<Claim> sortedClaims(Player player) {
        List<Claim> claims = claimManager.getPlayerClaims(player.getUniqueId());
        // Sorting by id gives a fixed order that does not depend on how ClaimManager returns
        // claims, so opening and clicking agree on the index.
        claims.sort(Comparator.comparingInt(Claim::getId));
        return claims;
    }

    private void openDeleteConfirmation(Player player, Claim claim) {
        // The title ends in " #" and the id, and onInventoryClick reads the claim back from that
        // suffix, so nothing may follow the id.
        Inventory menu = Bukkit.createInventory(null, 27, text(player, "gui.delete-confirmation") + " #" + claim.getId());
        menu.setItem(11, item(Material.TNT, text(player, "gui.delete-claim"), text(player, "gui.delete-claim-desc")));
        menu.setItem(13, item(Material.PAPER, text(player, "gui.claim-details"),
                text(player, "gui.land-number") + claim.getId(),
                location(player, claim),
                text(player, "gui.world") + claim.getWorld().getName(),
                text(player, "gui.area") + claim.getArea() + text(player, "gui.blocks")));
        menu.setItem(15, item(Material.ARROW, text(player, "gui.back")));
        player.openInventory(menu);
    }

    private void openLandInfo(Player player) {
        Inventory menu = Bukkit.createInventory(null, 27, text(player, "gui.land-info"));
        // A null result means the player stands on unclaimed land, and only the barrier item is
        // shown.
        Claim claim = claimManager.getClaimAt(player.getLocation());
        if (claim == null) {
            menu.setItem(13, item(Material.BARRIER, text(player, "gui.no-land-claimed")));
        } else {
            // The language is needed only to format the corner coordinates.
            String language = messageSystem.getPlayerLanguage(player);
            menu.setItem(13, item(Material.GRASS_BLOCK, text(player, "gui.land-claimed"),
                    text(player, "commands.claiminfo.owner") + claim.getOwnerName(),
                    text(player, "commands.claiminfo.id") + claim.getId(),
                    text(player, "gui.area") + claim.getArea() + text(player, "gui.blocks"),
                    text(player, "gui.from-to")
                            .replace("{from}", messageSystem.formatCoordinates(claim.getMinX(), claim.getMinZ(), language))
                            .replace("{to}", messageSystem.formatCoordinates(claim.getMaxX(), claim.getMaxZ(), language))));
        }
        menu.setItem(22, item(Material.ARROW, text(player, "gui.back")));
        player.openInventory(menu);
    }

    /**
     * Styles in slots 0 to 4, types in 9 to 11 and colours in 18 to 26.
     */
    private void openBorderSettings(Player player) {
        Inventory menu = Bukkit.createInventory(null, 54, text(player, "gui.border-settings"));
        BorderManager.BorderSettings settings = settingsOf(player);
        BorderManager.BorderStyle[] styles = BorderManager.BorderStyle.values();
        // Style i goes to slot i, and clickBorderSettings maps any slot below 9 back with
        // values()[slot]. The enum order therefore fixes the slots, and at most nine styles fit.
        for (int i = 0; i < styles.length; i++) {
            menu.setItem(i, choice(player, Material.BLAZE_POWDER, "gui.style." + styles[i].name().toLowerCase(),
                    styles[i] == settings.getStyle()));
        }
        BorderManager.BorderType[] types = BorderManager.BorderType.values();
        for (int i = 0; i < types.length; i++) {
            menu.setItem(9 + i, choice(player, Material.ITEM_FRAME, "gui.type." + types[i].name().toLowerCase(),
                    types[i] == settings.getType()));
        }
        for (int i = 0; i < COLORS.length; i++) {
            // The wool is looked up by name, so RED becomes RED_WOOL. Material.valueOf throws
            // IllegalArgumentException for a name with no such material, so each COLORS entry must
            // name a wool colour.
            menu.setItem(18 + i, choice(player, Material.valueOf(COLORS[i].name() + "_WOOL"),
                    "gui.color." + COLORS[i].name().toLowerCase(), COLORS[i] == settings.getColor()));
        }
        menu.setItem(49, item(Material.ARROW, text(player, "gui.back")));
        player.openInventory(menu);
    }

    private BorderManager.BorderSettings settingsOf(Player player) {
        // The first call for a player creates and stores default settings. Later menus and clicks
        // in any instance then change the same object.
        return borderSettings.computeIfAbsent(player.getUniqueId(), id -> BorderManager.createSettings());
    }

    private void openNotifications(Player player) {
        Inventory menu = Bukkit.createInventory(null, 27, text(player, "gui.notifications"));
        MessageSystem.NotificationSettings settings = messageSystem.getNotificationSettings(player);
        // The four toggles sit in slots 10, 12, 14 and 16, matching the switch in
        // clickNotifications.
        menu.setItem(10, toggle(player, "gui.enter-messages", "notifications.enter-", settings.isEnterMessages()));
        menu.setItem(12, toggle(player, "gui.exit-messages", "notifications.exit-", settings.isExitMessages()));
        menu.setItem(14, toggle(player, "gui.own-land-messages", "notifications.own-", settings.isOwnLandMessages()));
        menu.setItem(16, toggle(player, "gui.sound-effects", "notifications.sound-", settings.isSoundEffects()));
        menu.setItem(22, item(Material.ARROW, text(player, "gui.back")));
        player.openInventory(menu);
    }

    private ItemStack toggle(Player player, String nameKey, String statePrefix, boolean on) {
        // The state line reuses the notification message keys: enter messages that are on give
        // "notifications.enter-enabled" on a lime dye.
        return item(on ? Material.LIME_DYE : Material.GRAY_DYE, text(player, nameKey),
                text(player, statePrefix + (on ? "enabled" : "disabled")));
    }

    private void openLanguageMenu(Player player) {
        Inventory menu = Bukkit.createInventory(null, 27, text(player, "gui.language-selection"));
        String current = messageSystem.getPlayerLanguage(player);
        for (int i = 0; i < LANGUAGES.length; i++) {
            // Only the entry whose code equals the player's current language is marked as
            // selected.
            menu.setItem(11 + i, choice(player, Material.PAPER, LANGUAGE_KEYS[i], LANGUAGES[i].equals(current)));
        }
        menu.setItem(22, item(Material.ARROW, text(player, "gui.back")));
        player.openInventory(menu);
    }

    private void openTrustManagement(Player player, Claim claim) {
        Inventory menu = Bukkit.createInventory(null, 54, text(player, "gui.trust-management") + " #" + claim.getId());
        // This is the claim's live list, and slot 9 + i shows entry i. clickClaimMenu indexes the
        // same list with slot - 9 to find whom to untrust.
        List<UUID> trusted = claim.getTrustedPlayers();
        menu.setItem(4, item(Material.PAPER, text(player, "gui.claim-info"),
                text(player, "gui.land-number") + claim.getId(),
                location(player, claim),
                text(player, "gui.trusted-count") + trusted.size()));
        for (int i = 0; i < trusted.size() && TRUSTED_START + i < LIST_END; i++) {
            // Bukkit returns null for a player who is not online, so offline trusted players
            // appear as "Unknown" with the offline status.
            Player trustedPlayer = plugin.getServer().getPlayer(trusted.get(i));
            menu.setItem(TRUSTED_START + i, item(Material.PLAYER_HEAD,
                    trustedPlayer != null ? trustedPlayer.getName() : "Unknown",
                    text(player, "gui.status") + text(player, trustedPlayer != null
                            ? "commands.trustlist.online" : "commands.trustlist.offline"),
                    text(player, "gui.trust-can-build"),
                    text(player, "gui.trust-can-containers"),
                    text(player, "gui.trust-can-interact"),
                    text(player, "gui.trust-right-click-remove")));
        }
        menu.setItem(48, item(Material.EMERALD, text(player, "gui.trust-add-player"),
                text(player, "gui.trust-add-player-desc")));
        menu.setItem(49, item(Material.ARROW, text(player, "gui.back-to-claims")));
        menu.setItem(50, item(Material.BOOK, text(player, "gui.trust-help"), text(player, "gui.trust-help-desc"),
                text(player, "gui.trust-help-1"), text(player, "gui.trust-help-2"), text(player, "gui.trust-help-3")));
        player.openInventory(menu);
    }

    private void openAddTrusted(Player player, Claim claim) {
        Inventory menu = Bukkit.createInventory(null, 54, text(player, "gui.trust-add-player") + " #" + claim.getId());
        // The click handler calls candidates again and indexes the new list by slot, so slot i
        // trusts whoever is in position i at click time.
        List<Player> candidates = candidates(claim);
        for (int i = 0; i < candidates.size() && i < LIST_END; i++) {
            menu.setItem(i, item(Material.PLAYER_HEAD, candidates.get(i).getName(), text(player, "gui.click-to-trust")));
        }
        // The barrier shows only when the list is empty. A click on it does nothing, because no
        // slot is below a size of 0.
        if (candidates.isEmpty()) {
            menu.setItem(22, item(Material.BARRIER, text(player, "gui.no-players-available"),
                    text(player, "gui.no-players-desc")));
        }
        menu.setItem(49, item(Material.ARROW, text(player, "gui.back-to-trust-management")));
        player.openInventory(menu);
    }

    /**
     * Online players who are neither the claim's owner nor trusted there, in the server's order.
     */
    private List<Player> candidates(Claim claim) {
        List<Player> candidates = new ArrayList<>();
        for (Player online : plugin.getServer().getOnlinePlayers()) {
            // The owner and players already trusted are skipped, so the list offers only new
            // players.
            if (!online.getUniqueId().equals(claim.getOwnerId()) && !claim.getTrustedPlayers().contains(online.getUniqueId())) {
                candidates.add(online);
            }
        }
        return candidates;
    }

    /**
     * Cancels every click in these menus, so no item moves, and acts on the slot clicked.
     */
    @EventHandler
    public void onInventoryClick(InventoryClickEvent event) {
        // Only players get menus, so clicks by any other HumanEntity are left alone.
        if (!(event.getWhoClicked() instanceof Player)) {
            return;
        }
        Player player = (Player) event.getWhoClicked();
        // Colour codes are stripped from the title before it is compared with the texts of the
        // clicking player's current language.
        String title = ChatColor.stripColor(event.getView().getTitle());
        String menu = null;
        // Each plain menu title is compared in full, so only a title equal to one of these texts
        // is handled here.
        for (String key : new String[] {"gui.title", "gui.radius-selection", "gui.my-claims", "gui.land-info",
                "gui.border-settings", "gui.notifications", "gui.language-selection"}) {
            if (title.equals(text(player, key))) {
                menu = key;
            }
        }
        Claim claim = null;
        boolean claimMenu = false;
        // Menus about one claim are matched by prefix, and the rest of the title is parsed as the
        // claim id. A title ending in "#7" looks up claim 7, and a null result is handled below.
        for (String key : new String[] {"gui.delete-confirmation", "gui.trust-management", "gui.trust-add-player"}) {
            String prefix = text(player, key) + " #";
            if (title.startsWith(prefix)) {
                menu = key;
                claimMenu = true;
                claim = claimManager.getClaim(Integer.parseInt(title.substring(prefix.length())));
            }
        }
        // Inventories that are not these menus are left to the server and other listeners.
        if (menu == null) {
            return;
        }
        // Cancelling comes before the checks below, so clicks on empty slots or in the player's
        // own inventory are also cancelled while a menu is open.
        event.setCancelled(true);
        ItemStack clicked = event.getCurrentItem();
        int slot = event.getRawSlot();
        // Slots past the menu's size are the player's own inventory below it.
        if (clicked == null || clicked.getType() == Material.AIR || slot >= event.getView().getTopInventory().getSize()) {
            return;
        }
        if (claimMenu) {
            // Whether the claim still exists and belongs to the clicker is checked on every click,
            // not only when the menu opens. A deleted or foreign claim leads back to My Claims
            // instead.
            if (claim == null || !claim.getOwnerId().equals(player.getUniqueId())) {
                openMyClaims(player);
            } else {
                clickClaimMenu(player, menu, claim, slot, event.isRightClick());
            }
            return;
        }
        switch (menu) {
            case "gui.title" -> clickMainMenu(player, slot, event.isRightClick());
            case "gui.radius-selection" -> {
                if (slot == 22) {
                    openMainMenu(player);
                } else {
                    player.closeInventory();
                    // Claiming runs the player's "claim" command with the chosen radius, so
                    // creation passes through that command's own checks. Slot 15 claims
                    // radiusAt(15), the maximum.
                    player.performCommand("claim " + radiusAt(slot));
                }
            }
            case "gui.my-claims" -> {
                // The list is sorted again as in openMyClaims so the slot equals the index. Slots
                // at or past the list size, apart from Back, do nothing.
                List<Claim> claims = sortedClaims(player);
                if (slot == 49) {
                    openMainMenu(player);
                } else if (slot < claims.size()) {
                    if (event.isRightClick()) {
                        openDeleteConfirmation(player, claims.get(slot));
                    } else {
                        openTrustManagement(player, claims.get(slot));
                    }
                }
            }
            case "gui.border-settings" -> clickBorderSettings(player, slot);
            case "gui.notifications" -> clickNotifications(player, slot);
            case "gui.language-selection" -> {
                if (slot == 22) {
                    openMainMenu(player);
                } else {
                    // Only slots 11 to 15 hold languages, because other slots are empty and
                    // already filtered out. Slot 13 selects LANGUAGES[2], "hi". The menu is then
                    // reopened, now in the new language.
                    messageSystem.setPlayerLanguage(player, LANGUAGES[slot - 11]);
                    messageSystem.sendMessage(player, "commands.language.changed");
                    openLanguageMenu(player);
                }
            }
            // Each other plain key has its own case, so only the land information menu reaches
            // here.
            default -> {
                // Land information: only Back acts.
                if (slot == 22) {
                    openMainMenu(player);
                }
            }
        }
    }

    private void clickMainMenu(Player player, int slot, boolean rightClick) {
        switch (slot) {
            case 10 -> openRadiusMenu(player);
            // Slots 11 and 12 both open My Claims, where a right-click starts deletion.
            case 11, 12 -> openMyClaims(player);
            case 13 -> openLandInfo(player);
            case 14 -> {
                // A right-click opens the settings without changing whether borders are shown.
                if (rightClick) {
                    openBorderSettings(player);
                    return;
                }
                // Borders that are shown get hidden. A player without claims gets a message
                // instead. Otherwise the stored settings are drawn around all of the player's
                // claims.
                if (BorderManager.isBorderActive(player)) {
                    BorderManager.hideBorder(player);
                    messageSystem.sendMessage(player, "border.hidden");
                } else if (claimManager.getPlayerClaimCount(player.getUniqueId()) == 0) {
                    messageSystem.sendMessage(player, "commands.claimlist.no-claims");
                } else {
                    settingsOf(player).apply(player, claimManager.getPlayerClaims(player.getUniqueId()));
                    messageSystem.sendMessage(player, "border.shown");
                }
                // Reopening refreshes the show/hide label of slot 14.
                openMainMenu(player);
            }
            case 15 -> openNotifications(player);
            case 16 -> openLanguageMenu(player);
            case 22 -> {
                player.closeInventory();
                // Help is shown by running the claimhelp command after the menu closes.
                player.performCommand("claimhelp");
            }
            case 26 -> player.closeInventory();
            default -> {
            }
        }
    }

    private void clickBorderSettings(Player player, int slot) {
        if (slot == 49) {
            openMainMenu(player);
            return;
        }
        BorderManager.BorderSettings settings = settingsOf(player);
        // The slot ranges follow openBorderSettings: below 9 is a style, 9 to 17 a type, and the
        // rest a colour. Slot 20 picks COLORS[2], blue, and empty slots never get here.
        if (slot < 9) {
            settings.setStyle(BorderManager.BorderStyle.values()[slot]);
        } else if (slot < 18) {
            settings.setType(BorderManager.BorderType.values()[slot - 9]);
        } else {
            settings.setColor(COLORS[slot - 18]);
        }
        // Borders already on screen are redrawn so the change shows at once. Otherwise the choice
        // is only stored for the next time borders are shown.
        if (BorderManager.isBorderActive(player)) {
            settings.apply(player, claimManager.getPlayerClaims(player.getUniqueId()));
        }
        // Reopening moves the "currently selected" marker to the new choice.
        openBorderSettings(player);
    }

    private void clickNotifications(Player player, int slot) {
        String key;
        switch (slot) {
            // Each toggle returns the new state, which picks the message: turning enter messages
            // on sends "notifications.enter-enabled".
            case 10 -> key = "notifications.enter-" + (messageSystem.toggleEnterMessages(player) ? "enabled" : "disabled");
            case 12 -> key = "notifications.exit-" + (messageSystem.toggleExitMessages(player) ? "enabled" : "disabled");
            case 14 -> key = "notifications.own-" + (messageSystem.toggleOwnLandMessages(player) ? "enabled" : "disabled");
            case 16 -> key = "notifications.sound-" + (messageSystem.toggleSoundEffects(player) ? "enabled" : "disabled");
            // Back at slot 22 is the only other slot holding an item, so the default returns to
            // the main menu.
            default -> {
                openMainMenu(player);
                return;
            }
        }
        messageSystem.sendMessage(player, key);
        openNotifications(player);
    }

    /**
     * Clicks in the delete confirmation, trust management and add-player menus of a claim the
     * player owns.
     */
    private void clickClaimMenu(Player player, String menu, Claim claim, int slot, boolean rightClick) {
        // The id as text fills the "id" placeholder in the trust messages.
        String id = String.valueOf(claim.getId());
        if (menu.equals("gui.delete-confirmation")) {
            if (slot == 11) {
                player.closeInventory();
                // The menu is closed before deleteClaim runs, and its boolean result picks the
                // success or failure message.
                messageSystem.sendMessage(player, claimManager.deleteClaim(claim.getId(), player)
                        ? "gui.delete-success" : "gui.delete-failed");
            } else if (slot == 15) {
                openMyClaims(player);
            }
        } else if (menu.equals("gui.trust-management")) {
            List<UUID> trusted = claim.getTrustedPlayers();
            if (slot == 48) {
                openAddTrusted(player, claim);
            } else if (slot == 49) {
                openMyClaims(player);
            } else if (rightClick && slot >= TRUSTED_START && slot - TRUSTED_START < trusted.size()) {
                UUID targetId = trusted.get(slot - TRUSTED_START);
                // The player is looked up before untrusting only to name them. An offline player
                // is named by UUID and gets no notification.
                Player target = plugin.getServer().getPlayer(targetId);
                claim.untrustPlayer(targetId);
                // Each trust change is saved right away, before the messages go out.
                claimManager.saveClaimsToStorage();
                messageSystem.sendMessage(player, "commands.untrust.success",
                        "player", target != null ? target.getName() : targetId.toString(), "id", id);
                if (target != null) {
                    messageSystem.sendMessage(target, "commands.untrust.notification", "owner", player.getName(), "id", id);
                }
                openTrustManagement(player, claim);
            }
        } else {
            // Only the add-player menu is left at this point.
            List<Player> candidates = candidates(claim);
            if (slot == 49) {
                openTrustManagement(player, claim);
            } else if (slot < candidates.size()) {
                Player target = candidates.get(slot);
                // trustPlayer skips ids that are already in the list, so a repeated click adds no
                // duplicate.
                claim.trustPlayer(target.getUniqueId());
                claimManager.saveClaimsToStorage();
                messageSystem.sendMessage(player, "commands.trust.success", "player", target.getName(), "id", id);
                // Candidates come from the online players, so the newly trusted player can be told
                // directly.
                messageSystem.sendMessage(target, "commands.trust.notification", "owner", player.getName(), "id", id);
                openTrustManagement(player, claim);
            }
        }
    }

    private String text(Player player, String key) {
        // Every menu text goes through getMessage with the player, so it appears in that player's
        // language.
        return messageSystem.getMessage(key, player);
    }

    private String location(Player player, Claim claim) {
        return text(player, "gui.location") + messageSystem.formatCoordinates(claim.getCenterX(), claim.getCenterZ(),
                messageSystem.getPlayerLanguage(player));
    }

    private ItemStack choice(Player player, Material material, String nameKey, boolean selected) {
        return item(material, text(player, nameKey),
                text(player, selected ? "gui.currently-selected" : "gui.click-to-select"));
    }

    private ItemStack item(Material material, String name, String... lore) {
        ItemStack item = new ItemStack(material);
        ItemMeta meta = item.getItemMeta();
        // Names are shown in yellow and each lore line in gray. An item with no lore lines gets an
        // empty lore list.
        meta.setDisplayName(ChatColor.YELLOW + name);
        List<String> lines = new ArrayList<>();
        for (String line : lore) {
            lines.add(ChatColor.GRAY + line);
        }
        meta.setLore(lines);
        item.setItemMeta(meta);
        return item;
    }
}
