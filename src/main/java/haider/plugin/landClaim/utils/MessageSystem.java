package haider.plugin.landClaim.utils;

import haider.plugin.landClaim.LandClaim;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.configuration.file.FileConfiguration;

/*
 * Holds the translated messages, the per-player language choices and the
 * per-player notification settings.
 */
public class MessageSystem {

    private final LandClaim plugin;
    private final String defaultLanguage;
    private final Map<String, Map<String, String>> messages;
    private final Map<UUID, String> playerLanguages;
    private File languageFile;
    private FileConfiguration languageConfig;
    private final Map<UUID, NotificationSettings> notificationSettings;
    private File notificationFile;
    private FileConfiguration notificationConfig;

    public MessageSystem(LandClaim plugin) {
        this.plugin = plugin;
        // This is read once at construction, so a later change to the config does not reach this
        // instance. A missing key gives "en". Any other value is kept as written, with no check
        // that a table exists for it.
        this.defaultLanguage = plugin.getConfig().getString("default-language", "en");
        this.messages = new HashMap<>();
        this.playerLanguages = new HashMap<>();
        this.notificationSettings = new HashMap<>();
        // All three maps are assigned above before these calls, since initializeMessages writes
        // into messages. The message tables are filled before the saved language choices and
        // notification settings are read.
        initializeMessages();
        loadLanguageData();
        loadNotificationSettings();
    }

    /**
     * Per-player notification toggles. A new instance starts with entry messages, exit messages
     * and sound effects on, and own-land messages off.
     */
    public static class NotificationSettings {
        private boolean enterMessages = true;
        private boolean exitMessages = true;
        private boolean ownLandMessages = false;
        private boolean soundEffects = true;

        public boolean isEnterMessages() {
            return enterMessages;
        }

        public void setEnterMessages(boolean enterMessages) {
            this.enterMessages = enterMessages;
        }

        public boolean isExitMessages() {
            return exitMessages;
        }

        public void setExitMessages(boolean exitMessages) {
            this.exitMessages = exitMessages;
        }

        public boolean isOwnLandMessages() {
            return ownLandMessages;
        }

        public void setOwnLandMessages(boolean ownLandMessages) {
            this.ownLandMessages = ownLandMessages;
        }

        public boolean isSoundEffects() {
            return soundEffects;
        }

        public void setSoundEffects(boolean soundEffects) {
            this.soundEffects = soundEffects;
        }
    }

    private void initializeMessages() {
        // Each language map has to exist before the loaders below run, because every loader
        // fetches its map with messages.get and would get null for any code not put here.
        messages.put("en", new HashMap<>());
        messages.put("ar", new HashMap<>());
        messages.put("hi", new HashMap<>());
        messages.put("tr", new HashMap<>());
        messages.put("ru", new HashMap<>());

        loadEnglishMessages();
        loadArabicMessages();
        loadHindiMessages();
        loadTurkishMessages();
        loadRussianMessages();
    }

    /**
     * Fills the English table created in initializeMessages. Keys are grouped by prefix:
     * commands., gui., protection., border., notifications. and help. Lookups match the exact key
     * string, so renaming a key here stops it matching any lookup that still uses the old name.
     */
    private void loadEnglishMessages() {
        Map<String, String> english = messages.get("en");
        english.put("commands.console-only", "This command can only be used by players!");
        english.put("commands.claim.usage", "Usage: /claim <radius>");
        // Names in braces such as {min} and {max} are stored literally in the text. Nothing in
        // this class replaces them.
        english.put("commands.claim.invalid-radius", "Radius must be between {min} and {max} blocks");
        english.put("commands.claim.success", "Land claimed successfully! ID: {id}, Area: {area} blocks");
        english.put("commands.claim.failed",
                "Failed to claim land! It may overlap with another claim or you've reached the maximum limit.");
        english.put("commands.claim.invalid-number", "Please enter a valid number for the radius");
        english.put("commands.unclaim.no-claim", "No claimed land at this location!");
        english.put("commands.unclaim.not-owner", "You can't unclaim land that you don't own!");
        english.put("commands.unclaim.success", "Land unclaimed successfully!");
        english.put("commands.unclaim.failed", "Failed to unclaim land!");
        english.put("commands.claiminfo.no-claim", "No claimed land at this location!");
        english.put("commands.claiminfo.not-found", "Claim not found!");
        english.put("commands.claiminfo.header", "====== Claim Information ======");
        // Values ending in ": " are prefixes that other text is appended to, so the trailing space
        // belongs to the message. For example, "ID: " followed by 42 reads "ID: 42".
        english.put("commands.claiminfo.id", "ID: ");
        english.put("commands.claiminfo.owner", "Owner: ");
        english.put("commands.claiminfo.area", "Area: ");
        english.put("commands.claiminfo.coordinates", "Coordinates: ");
        english.put("commands.claimlist.no-claims", "You don't own any claimed land!");
        english.put("commands.claimlist.header", "====== Your Claimed Lands ======");
        english.put("commands.claimlist.item", "ID: {id} | Area: {area} blocks | World: {world} | Center: {x},{z}");
        english.put("commands.claimdel.usage", "Usage: /claimdel <claim_id>");
        english.put("commands.claimdel.success", "Claim deleted successfully!");
        english.put("commands.claimdel.failed", "Failed to delete claim! Make sure the claim exists and you own it.");
        english.put("commands.claimdel.invalid-number", "Claim ID must be a valid number!");
        english.put("commands.language.current", "Your current language: ");
        // The codes named in this text and in the invalid and usage texts below must match the
        // keys put in initializeMessages. Adding or removing a language means updating both
        // places.
        english.put("commands.language.available",
                "Available languages: en (English), ar (Arabic), hi (Hindi), tr (Turkish), ru (Russian)");
        english.put("commands.language.invalid", "Invalid language! Available: en, ar, hi, tr, ru");
        english.put("commands.language.changed", "Language changed successfully!");
        english.put("commands.language.usage", "Usage: /claimlang <en|ar|hi|tr|ru>");

        english.put("commands.trust.usage", "Usage: /trust <player>");
        english.put("commands.trust.no-claim", "No claimed land at this location!");
        english.put("commands.trust.not-owner", "You can only trust players in your own claims!");
        english.put("commands.trust.player-not-found", "Player '{player}' not found or not online!");
        english.put("commands.trust.cannot-trust-self", "You cannot trust yourself!");
        english.put("commands.trust.already-trusted", "Player '{player}' is already trusted!");
        english.put("commands.trust.success", "Successfully trusted '{player}' in claim #{id}!");
        english.put("commands.trust.notification", "You have been trusted in {owner}'s claim #{id}!");
        english.put("commands.untrust.usage", "Usage: /untrust <player>");
        english.put("commands.untrust.no-claim", "No claimed land at this location!");
        english.put("commands.untrust.not-owner", "You can only untrust players in your own claims!");
        english.put("commands.untrust.player-not-found", "Player '{player}' not found!");
        english.put("commands.untrust.not-trusted", "Player '{player}' is not trusted in this claim!");
        english.put("commands.untrust.success", "Successfully untrusted '{player}' from claim #{id}!");
        english.put("commands.untrust.notification", "You have been untrusted from {owner}'s claim #{id}!");
        english.put("commands.trustlist.no-claim", "No claimed land at this location!");
        english.put("commands.trustlist.no-access", "You don't have access to view this claim's trust list!");
        english.put("commands.trustlist.empty", "No trusted players in this claim.");
        english.put("commands.trustlist.header", "====== Trusted Players in Claim #{id} ======");
        english.put("commands.trustlist.online", "(Online)");
        english.put("commands.trustlist.offline", "(Offline)");
        english.put("commands.trustlist.total", "Total trusted players: {count}");
        english.put("gui.trust-management", "Trust Management");
        english.put("gui.claim-info", "Claim Information");
        english.put("gui.trusted-count", "Trusted Players: ");
        english.put("gui.trust-add-player", "Add Trusted Player");
        english.put("gui.trust-add-player-desc", "Click to add a new trusted player");
        english.put("gui.trust-add-tip", "Use /trust <player> command to add players");
        english.put("gui.trust-add-instruction", "Type the name of the player you want to trust in chat");
        english.put("gui.click-to-trust", "Click to add this player to trust");
        english.put("gui.back-to-trust-management", "Back to Trust Management");
        english.put("gui.no-players-available", "No Players Available");
        english.put("gui.no-players-desc", "All online players are already trusted or you are alone");
        english.put("gui.status", "Status: ");
        english.put("gui.trust-permissions", "Trusted Permissions");
        english.put("gui.trust-can-build", "Can build and break blocks");
        english.put("gui.trust-can-containers", "Can access containers");
        english.put("gui.trust-can-interact", "Can use doors and buttons");
        english.put("gui.trust-right-click-remove", "Right-click to remove trust");
        english.put("gui.back-to-claims", "Back to My Claims");
        english.put("gui.trust-help", "Trust System Help");
        english.put("gui.trust-help-desc", "How to use the trust system");
        english.put("gui.trust-help-1", "Use /trust <player> to add players");
        english.put("gui.trust-help-2", "Right-click trusted players to remove");
        english.put("gui.trust-help-3", "Trusted players can do everything in your claim");
        english.put("protection.break-denied", "You can't break blocks in this claimed land!");
        english.put("protection.place-denied", "You can't place blocks in this claimed land!");
        english.put("protection.interact-denied", "You can't interact with this in claimed land!");
        english.put("protection.bucket-denied", "You can't use buckets in this claimed land!");
        english.put("protection.damage-denied", "You can't damage entities in this claimed land!");
        english.put("protection.enter-claim", "You entered {owner}'s land (ID: {id})");
        english.put("protection.exit-claim", "You left the claimed land");
        english.put("gui.title", "Land Claim Management");
        english.put("gui.create-claim", "Create New Claim");
        english.put("gui.create-claim-desc", "Click to claim new land");
        english.put("gui.view-claims", "View My Claims");
        english.put("gui.view-claims-desc", "See all your claimed lands");
        english.put("gui.delete-claim", "Delete Claim");
        english.put("gui.delete-claim-desc", "Remove a claim");
        english.put("gui.help", "Help");
        english.put("gui.help-desc", "Show help information");
        english.put("gui.language", "Language");
        english.put("gui.language-desc", "Change language");
        english.put("gui.current-location", "Current Location Info");
        english.put("gui.current-location-desc", "Check if this location is claimed");
        english.put("gui.close", "Close");
        english.put("gui.back", "Back");
        english.put("gui.hide-border", "Hide Borders");
        english.put("gui.show-border", "Show Borders");
        english.put("gui.hide-border-desc", "Click to hide claim borders");
        english.put("gui.show-border-desc", "Click to show claim borders");
        english.put("gui.border-settings", "Border Settings");
        english.put("border.shown", "Border shown around your claim!");
        english.put("border.hidden", "Claim borders hidden!");
        english.put("gui.style.solid", "Solid Line");
        english.put("gui.style.dashed", "Dashed Line");
        english.put("gui.style.dotted", "Dotted Line");
        english.put("gui.style.animated", "Animated");
        english.put("gui.style.glow", "Glowing");
        // These keys use underscores where most other keys use hyphens, and a lookup has to use
        // exactly this spelling.
        english.put("gui.type.full_border", "Full Border");
        english.put("gui.type.corners_only", "Corners Only");
        english.put("gui.type.selective", "Smart Border");
        english.put("gui.color.red", "Red");
        english.put("gui.color.green", "Green");
        english.put("gui.color.blue", "Blue");
        english.put("gui.color.yellow", "Yellow");
        english.put("gui.color.purple", "Purple");
        english.put("gui.color.orange", "Orange");
        english.put("gui.color.pink", "Pink");
        english.put("gui.color.cyan", "Cyan");
        english.put("gui.color.white", "White");
        english.put("gui.notifications", "Notification Settings");
        english.put("gui.enter-messages", "Entry Messages");
        english.put("gui.exit-messages", "Exit Messages");
        english.put("gui.own-land-messages", "Own Land Messages");
        english.put("gui.sound-effects", "Sound Effects");
        english.put("notifications.enter-enabled", "Entry messages enabled!");
        english.put("notifications.enter-disabled", "Entry messages disabled!");
        english.put("notifications.exit-enabled", "Exit messages enabled!");
        english.put("notifications.exit-disabled", "Exit messages disabled!");
        english.put("notifications.own-enabled", "Own land messages enabled!");
        english.put("notifications.own-disabled", "Own land messages disabled!");
        english.put("notifications.sound-enabled", "Sound effects enabled!");
        english.put("notifications.sound-disabled", "Sound effects disabled!");
        english.put("help.header", "========== Land Claim Help Guide ==========");
        english.put("help.basic-commands", "Basic Commands:");
        english.put("help.claim-desc", "Claim new land with specified radius");
        english.put("help.unclaim-desc", "Unclaim land at current location");
        english.put("help.claiminfo-desc", "Show information about current location");
        english.put("help.claimlist-desc", "List all your claimed lands");
        english.put("help.claimdel-desc", "Delete a specific claim by ID");
        english.put("help.claimgui-desc", "Open the graphical interface");
        english.put("help.claimhelp-desc", "Show this help guide");
        english.put("help.claimlang-desc", "Change language");
        english.put("help.trust-desc", "Trust a player in your claim");
        english.put("help.untrust-desc", "Remove trust from a player");
        english.put("help.trustlist-desc", "List trusted players in current claim");
        english.put("help.usage-guide", "Usage Guide:");
        english.put("help.step1", "1. Stand where you want to claim");
        // The radius of 10 is example text only. It is not tied to the configured minimum or
        // maximum radius.
        english.put("help.step2", "2. Use /claim 10 (10 blocks radius)");
        english.put("help.step3", "3. Or use /claimgui for easy interface");
        english.put("help.important-info", "Important Information:");
        english.put("help.min-radius", "Minimum radius: ");
        english.put("help.max-radius", "Maximum radius: ");
        english.put("help.max-claims", "Maximum claims: ");
        english.put("help.current-claims", "Your current claims: ");
        english.put("help.protection", "Protection includes:");
        english.put("help.protection-blocks", "• Breaking and placing blocks");
        english.put("help.protection-containers", "• Opening chests and furnaces");
        english.put("help.protection-entities", "• Harming animals and villagers");
        english.put("help.protection-explosions", "• Explosion damage");
        english.put("help.protection-interactions", "• Using doors and buttons");
        english.put("gui.select-radius", "Select Radius");
        english.put("gui.radius", "Radius: ");
        english.put("gui.area", "Area: ");
        english.put("gui.click-claim", "Click to claim with this radius");
        english.put("gui.my-claims", "My Claimed Lands");
        // These are fragments for joining with numbers. "Land #" plus 3 gives "Land #3", and 10
        // plus gui.blocks gives "10 blocks", which is why that value starts with a space.
        english.put("gui.land-number", "Land #");
        english.put("gui.location", "Location: ");
        english.put("gui.world", "World: ");
        english.put("gui.trusted-players", "Trusted players: ");
        english.put("gui.right-click-delete", "Right-click to delete");
        english.put("gui.land-info", "Land Information");
        english.put("gui.land-claimed", "Land is claimed here!");
        english.put("gui.no-land-claimed", "No land claimed here");
        english.put("gui.from-to", "From {from} to {to}");
        english.put("gui.blocks", " blocks");
        english.put("gui.max-radius", "Max Radius: ");
        english.put("gui.min-radius", "Min Radius: ");
        english.put("gui.claims-owned", "Claims owned: ");
        // The same two keys are put again further down with different text, and HashMap.put
        // replaces the earlier value, so the map ends up holding "Claim deleted successfully!" and
        // "Failed to delete claim!", not these.
        english.put("gui.delete-success", "Land deleted successfully!");
        english.put("gui.delete-failed", "Failed to delete land!");
        english.put("gui.land-claim-plugin", "LandClaim Pro v1.0");
        english.put("gui.close-menu", "Click to close menu");
        english.put("gui.notifications-desc", "Configure notification settings");
        english.put("gui.borders-active", "Borders are currently shown");
        english.put("gui.borders-inactive", "Borders are currently hidden");
        english.put("gui.language-selection", "Language Selection");
        english.put("gui.radius-selection", "Radius Selection");
        english.put("gui.right-click-settings", "Right-click for settings");
        english.put("gui.switch-to-english", "Switch to English");
        english.put("gui.switch-to-arabic", "Switch to Arabic");
        english.put("gui.switch-to-hindi", "Switch to Hindi");
        english.put("gui.switch-to-turkish", "Switch to Turkish");
        english.put("gui.switch-to-russian", "Switch to Russian");
        english.put("gui.currently-selected", "Currently selected");
        english.put("gui.click-to-select", "Click to select");
        english.put("gui.back-to-main", "Back to main menu");
        // This key and gui.click-claim below repeat keys already put above with identical text, so
        // these puts leave the stored values unchanged.
        english.put("gui.close-menu", "Click to close menu");
        english.put("gui.small-size", "Small size");
        english.put("gui.medium-size", "Medium size");
        english.put("gui.large-size", "Large size");
        english.put("gui.click-claim", "Click to claim with this radius");
        english.put("gui.delete-confirmation", "Delete Confirmation");
        english.put("gui.claim-details", "Claim Details");
        english.put("gui.delete-success", "Claim deleted successfully!");
        english.put("gui.delete-failed", "Failed to delete claim!");
        english.put("gui.delete-error", "Error processing claim deletion!");
    }
}
