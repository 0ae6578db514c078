/*
 * Holds one text table per language code, each mapping dotted message keys to texts, and looks up
 * a key for a player in a fixed order: first the player's stored language, then the configured
 * default language, and finally the key itself. After lookup, & colour codes are translated and
 * sendMessage fills placeholders written as {name}. Two YAML files in the plugin data folder keep
 * each player's language code and four notification switches. The constructor reads both files
 * once, and each change rewrites the affected file in full, as does saveAll. The tables must be
 * filled before anything looks up a message, and the save methods use the files and configurations
 * that the constructor's loads assign.
 */
package haider.plugin.landClaim.utils;

import haider.plugin.landClaim.LandClaim;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

/**
 * Holds the translated messages, the per-player language choices and the
 * per-player notification settings.
 */
public class MessageSystem {

    /**
     * Owning plugin. It supplies the default-language setting, the data folder holding both YAML
     * files, and the logger that receives warnings when a file cannot be created or saved.
     */
    private final LandClaim plugin;
    /**
     * Read once in the constructor, so changing default-language later has no effect until a new
     * MessageSystem is built. It is both the language for players with no stored choice and the
     * second table getMessage tries. If it names a code with no table, any lookup that misses the
     * player's table returns the bare key.
     */
    private final String defaultLanguage;
    /**
     * The outer key is the language code. Each inner map goes from message key to raw text that
     * still holds & colour codes and {name} placeholders. The outer key set is also the list
     * isValidLanguage accepts, so a new language needs both a table here and a loader that fills
     * it.
     */
    private final Map<String, Map<String, String>> messages;
    /**
     * Maps a player UUID to the chosen language code. Only players who set a language, or who were
     * listed in player_languages.yml at startup, have an entry. Everyone else resolves to
     * defaultLanguage through getOrDefault.
     */
    private final Map<UUID, String> playerLanguages;
    /**
     * Assigned in loadLanguageData and reused by every saveLanguageData call. A save run before
     * the constructor's load would dereference null.
     */
    private File languageFile;
    /**
     * In-memory copy of player_languages.yml. saveLanguageData writes each map entry into it and
     * then saves the file, so top-level keys it already holds stay in the file even after they
     * leave playerLanguages.
     */
    private FileConfiguration languageConfig;
    /**
     * Per-player notification switches, created on demand by getNotificationSettings. A player
     * gains an entry the first time any check or toggle asks for their settings, not when they
     * join.
     */
    private final Map<UUID, NotificationSettings> notificationSettings;
    /**
     * Used by loadNotificationSettings and saveNotificationSettings. Unlike the language file,
     * this file has every top-level key cleared before each save, so it ends up mirroring the map
     * exactly.
     */
    private File notificationFile;
    private FileConfiguration notificationConfig;

    /**
     * Builds all state in a fixed order: the default language from config, the three maps, the
     * language tables, then the two player files. The maps must exist before initializeMessages
     * runs, because every loader fetches its table from messages. The file loads then fill the
     * maps created just above.
     */
    public MessageSystem(LandClaim plugin) {
        this.plugin = plugin;
        // Falls back to "en" when the key is absent from the plugin config. The value is not
        // checked against the tables here, so an unknown code is kept as given and only shows its
        // effect later, in getMessage's fallback.
        this.defaultLanguage = plugin.getConfig().getString("default-language", "en");
        this.messages = new HashMap<>();
        this.playerLanguages = new HashMap<>();
        this.notificationSettings = new HashMap<>();
        initializeMessages();
        loadLanguageData();
        loadNotificationSettings();
    }

    /**
     * Mutable holder for one player's four switches. getNotificationSettings returns the very
     * instance stored in the map, so setting a field on it changes what the canSend and canPlay
     * checks return at once. Nothing reaches notification_settings.yml until
     * updateNotificationSettings or saveAll writes the file.
     */
    public static class NotificationSettings {
        /**
         * Defaults are entry, exit and sound on, and messages for the player's own land off.
         * loadNotificationSettings uses the same four values as fallbacks for absent YAML entries,
         * so a partly written section loads the same as a fresh player.
         */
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

    /**
     * Creates an empty table for each of the five codes en, ar, hi, tr and ru, then fills them.
     * The puts must come first because each loader calls messages.get for its own code and would
     * get null otherwise.
     */
    private void initializeMessages() {
        messages.put("en", new HashMap<>());
        messages.put("ar", new HashMap<>());
        messages.put("hi", new HashMap<>());
        messages.put("tr", new HashMap<>());
        messages.put("ru", new HashMap<>());

        // Each loader writes only into its own table, so the loaders can run in any order. Within
        // one loader, a key put twice keeps the text of the last put.
        loadEnglishMessages();
        loadArabicMessages();
        loadHindiMessages();
        loadTurkishMessages();
        loadRussianMessages();
    }

    /**
     * English texts. With default-language at its "en" fallback, this table answers every key that
     * a player's own table has no entry for. A key added only here therefore shows in English to
     * every player until other tables get it.
     */
    private void loadEnglishMessages() {
        Map<String, String> english = messages.get("en");
        english.put("commands.console-only", "This command can only be used by players!");
        english.put("commands.claim.usage", "Usage: /claim <radius>");
        // Names in braces such as {min} and {max} are stored literally in the text;
        // sendMessage fills them in from its name/value pairs.
        english.put("commands.claim.invalid-radius", "Radius must be between {min} and {max} blocks");
        // Expects id and area pairs from sendMessage. For example, the pairs "id","7","area","441"
        // give "Land claimed successfully! ID: 7, Area: 441 blocks".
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
        // The claiminfo labels end in a space and have no placeholder. The caller appends the
        // value after lookup, for example "ID: " followed by "7".
        english.put("commands.claiminfo.id", "ID: ");
        english.put("commands.claiminfo.owner", "Owner: ");
        english.put("commands.claiminfo.area", "Area: ");
        english.put("commands.claiminfo.coordinates", "Coordinates: ");
        english.put("commands.claimlist.no-claims", "You don't own any claimed land!");
        english.put("commands.claimlist.header", "====== Your Claimed Lands ======");
        // Holds five placeholders. A caller that supplies only id, area and world leaves "{x},{z}"
        // in the sent text literally, because replacement only touches the names it is given.
        english.put("commands.claimlist.item", "ID: {id} | Area: {area} blocks | World: {world} | Center: {x},{z}");
        english.put("commands.claimdel.usage", "Usage: /claimdel <claim_id>");
        english.put("commands.claimdel.success", "Claim deleted successfully!");
        english.put("commands.claimdel.failed", "Failed to delete claim! Make sure the claim exists and you own it.");
        english.put("commands.claimdel.invalid-number", "Claim ID must be a valid number!");
        english.put("commands.language.current", "Your current language: ");
        // The codes listed in these texts are plain text. They match the five tables created in
        // initializeMessages, but isValidLanguage reads the table keys, not these strings, so
        // editing the text changes nothing about which codes are accepted.
        english.put("commands.language.available",
                "Available languages: en (English), ar (Arabic), hi (Hindi), tr (Turkish), ru (Russian)");
        english.put("commands.language.invalid", "Invalid language! Available: en, ar, hi, tr, ru");
        english.put("commands.language.changed", "Language changed successfully!");
        english.put("commands.language.usage", "Usage: /claimlang <en|ar|hi|tr|ru>");

        english.put("commands.trust.usage", "Usage: /trust <player>");
        english.put("commands.trust.no-claim", "No claimed land at this location!");
        english.put("commands.trust.not-owner", "You can only trust players in your own claims!");
        // {player} is replaced with whatever name string the caller passes, so a typed name that
        // matched no player appears exactly as typed.
        english.put("commands.trust.player-not-found", "Player '{player}' not found or not online!");
        english.put("commands.trust.cannot-trust-self", "You cannot trust yourself!");
        english.put("commands.trust.already-trusted", "Player '{player}' is already trusted!");
        english.put("commands.trust.success", "Successfully trusted '{player}' in claim #{id}!");
        // Only {owner} and {id} occur here, so a further pair passed for another name leaves this
        // text unchanged.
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
        // Placeholders also work inside header lines. For example, id "12" gives "====== Trusted
        // Players in Claim #12 ======".
        english.put("commands.trustlist.header", "====== Trusted Players in Claim #{id} ======");
        english.put("commands.trustlist.online", "(Online)");
        english.put("commands.trustlist.offline", "(Offline)");
        // Replacement values are strings, so the caller converts the count first. For example, "3"
        // gives "Total trusted players: 3".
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
        // Needs {owner} and {id}. Whether it may be sent is decided separately by
        // canSendEnterMessage.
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
        // Only this table holds the dotted gui.style, gui.type and gui.color keys, so other
        // languages resolve them through the default table. The Russian table uses hyphenated keys
        // such as gui.color-red, which are different keys, so a lookup of gui.color.red for a
        // Russian player still lands here.
        english.put("gui.style.solid", "Solid Line");
        english.put("gui.style.dashed", "Dashed Line");
        english.put("gui.style.dotted", "Dotted Line");
        english.put("gui.style.animated", "Animated");
        english.put("gui.style.glow", "Glowing");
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
        // Help section texts. The radius 10 in help.step2 is fixed text and is not filled from any
        // value.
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
        english.put("help.step2", "2. Use /claim 10 (10 blocks radius)");
        english.put("help.step3", "3. Or use /claimgui for easy interface");
        english.put("help.important-info", "Important Information:");
        // These radius and claim-count labels end in a space so that a number appended by the
        // caller reads naturally, for example "Minimum radius: " followed by "5".
        english.put("help.min-radius", "Minimum radius: ");
        english.put("help.max-radius", "Maximum radius: ");
        english.put("help.max-claims", "Maximum claims: ");
        english.put("help.current-claims", "Your current claims: ");
        english.put("help.protection", "Protection includes:");
        // The bullet character is part of the stored text, so these lines are printed as they are,
        // with no list formatting added.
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
        english.put("gui.land-number", "Land #");
        english.put("gui.location", "Location: ");
        english.put("gui.world", "World: ");
        english.put("gui.trusted-players", "Trusted players: ");
        english.put("gui.right-click-delete", "Right-click to delete");
        english.put("gui.land-info", "Land Information");
        english.put("gui.land-claimed", "Land is claimed here!");
        english.put("gui.no-land-claimed", "No land claimed here");
        // Takes {from} and {to}. The Russian table has the same key with the same two
        // placeholders, while the Arabic, Hindi and Turkish tables have no entry and fall back
        // here.
        english.put("gui.from-to", "From {from} to {to}");
        english.put("gui.blocks", " blocks");
        english.put("gui.max-radius", "Max Radius: ");
        english.put("gui.min-radius", "Min Radius: ");
        english.put("gui.claims-owned", "Claims owned: ");
        english.put("gui.delete-success", "Land deleted successfully!");
        english.put("gui.delete-failed", "Failed to delete land!");
        // Fixed label with no placeholder. The Hindi and Turkish tables hold the same text, and
        // the Arabic table its own wording.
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
        // Same key and same text as the earlier put in this method, so this put leaves the table
        // unchanged.
        english.put("gui.close-menu", "Click to close menu");
        english.put("gui.small-size", "Small size");
        english.put("gui.medium-size", "Medium size");
        english.put("gui.large-size", "Large size");
        // Repeats gui.click-claim with the text it already has, so the stored value stays the
        // same.
        english.put("gui.click-claim", "Click to claim with this radius");
        english.put("gui.delete-confirmation", "Delete Confirmation");
        english.put("gui.claim-details", "Claim Details");
        // gui.delete-success and gui.delete-failed were put earlier in this method with different
        // wording. These later puts replace them, so the table ends with the texts shown here.
        english.put("gui.delete-success", "Claim deleted successfully!");
        english.put("gui.delete-failed", "Failed to delete claim!");
        english.put("gui.delete-error", "Error processing claim deletion!");
    }
    // Fills the Arabic message table with the command, protection, GUI and help texts.
    private void loadArabicMessages() {
        // Arabic table. It has no entry for keys such as protection.bucket-denied,
        // protection.damage-denied, gui.language-desc, gui.from-to and the gui.style, gui.color
        // and gui.type keys, and getMessage resolves those through the default-language table.
        Map<String, String> ar = messages.get("ar");

        // Placeholder names inside the translated texts stay in Latin letters, such as {min},
        // {max}, {id} and {area], because sendMessage matches the brace-wrapped name literally. A
        // translated placeholder name would never be filled.
        ar.put("commands.console-only", "هذا الأمر يمكن استخدامه من قبل اللاعبين فقط!");
        ar.put("commands.claim.usage", "الاستخدام: /claim <نصف_القطر>");
        ar.put("commands.claim.invalid-radius", "يجب أن يكون نصف القطر بين {min} و {max} بلوك");
        ar.put("commands.claim.success", "تم حجز الأرض بنجاح! المعرف: {id}، المساحة: {area} بلوك");
        ar.put("commands.claim.failed", "فشل في حجز الأرض! قد تتداخل مع أرض أخرى أو وصلت للحد الأقصى.");
        ar.put("commands.claim.invalid-number", "يرجى إدخال رقم صحيح لنصف القطر");
        ar.put("commands.unclaim.no-claim", "لا توجد أرض محجوزة في هذا الموقع!");
        ar.put("commands.unclaim.not-owner", "لا يمكنك إلغاء حجز أرض لا تملكها!");
        ar.put("commands.unclaim.success", "تم إلغاء حجز الأرض بنجاح!");
        ar.put("commands.unclaim.failed", "فشل في إلغاء حجز الأرض!");
        // The commands.language texts pair one for one with the English keys. The current-language
        // label ends in a space for the code the caller appends.
        ar.put("commands.language.current", "لغتك الحالية: ");
        ar.put("commands.language.available", "اللغات المتاحة: en (الإنجليزية), ar (العربية), hi (الهندية), tr (التركية), ru (الروسية)");
        ar.put("commands.language.invalid", "لغة غير صحيحة! المتاح: en, ar, hi, tr, ru");
        ar.put("commands.language.changed", "تم تغيير اللغة بنجاح!");
        // Three of the five deny texts are given here. The bucket and damage denials come from the
        // default table for an Arabic player.
        ar.put("protection.break-denied", "لا يمكنك كسر البلوكات في هذه الأرض المحجوزة!");
        ar.put("protection.place-denied", "لا يمكنك وضع البلوكات في هذه الأرض المحجوزة!");
        ar.put("protection.interact-denied", "لا يمكنك التفاعل مع هذا في الأرض المحجوزة!");
        ar.put("protection.enter-claim", "دخلت أرض {owner} (المعرف: {id})");
        ar.put("protection.exit-claim", "خرجت من الأرض المحجوزة");
        ar.put("gui.title", "إدارة الأراضي المحجوزة");
        ar.put("gui.create-claim", "إنشاء حجز جديد");
        ar.put("gui.view-claims", "عرض أراضيي");
        ar.put("gui.delete-claim", "حذف الحجز");
        ar.put("gui.help", "مساعدة");
        ar.put("gui.language", "اللغة");
        ar.put("gui.close", "إغلاق");
        ar.put("gui.back", "رجوع");
        ar.put("gui.hide-border", "إخفاء الحدود");
        ar.put("gui.show-border", "إظهار الحدود");
        ar.put("gui.border-settings", "إعدادات الحدود");
        ar.put("border.shown", "تم إظهار حدود أرضك!");
        ar.put("border.hidden", "تم إخفاء حدود الأراضي!");
        // Of the notifications keys, only the two entry-message confirmations have Arabic entries.
        // The exit, own-land and sound toggles answer an Arabic player in the default language.
        ar.put("gui.notifications", "إعدادات الإشعارات");
        ar.put("gui.enter-messages", "رسائل الدخول");
        ar.put("gui.exit-messages", "رسائل الخروج");
        ar.put("gui.own-land-messages", "رسائل أراضيك");
        ar.put("gui.sound-effects", "التأثيرات الصوتية");
        ar.put("notifications.enter-enabled", "تم تفعيل رسائل الدخول!");
        ar.put("notifications.enter-disabled", "تم إلغاء تفعيل رسائل الدخول!");
        ar.put("gui.language-selection", "اختيار اللغة");
        ar.put("gui.radius-selection", "اختيار نصف القطر");
        ar.put("commands.claiminfo.no-claim", "لا توجد أرض محجوزة في هذا الموقع!");
        ar.put("commands.claiminfo.not-found", "الأرض المحجوزة غير موجودة!");
        ar.put("commands.claiminfo.header", "====== معلومات الأرض المحجوزة ======");
        ar.put("commands.claiminfo.id", "المعرف: ");
        ar.put("commands.claiminfo.owner", "المالك: ");
        ar.put("commands.claiminfo.area", "المساحة: ");
        ar.put("commands.claiminfo.coordinates", "الإحداثيات: ");
        ar.put("commands.claimlist.no-claims", "لا تملك أي أراضي محجوزة!");
        ar.put("commands.claimlist.header", "====== أراضيك المحجوزة ======");
        ar.put("commands.claimlist.item", "المعرف: {id} | المساحة: {area} بلوك | العالم: {world} | المركز: {x},{z}");
        ar.put("commands.claimdel.usage", "الاستخدام: /claimdel <معرف_الأرض>");
        ar.put("commands.claimdel.success", "تم حذف الأرض بنجاح!");
        ar.put("commands.claimdel.failed", "فشل في حذف الأرض! تأكد من أن الأرض موجودة وأنك تملكها.");
        ar.put("commands.claimdel.invalid-number", "معرف الأرض يجب أن يكون رقماً صحيحاً!");
        // The usage text keeps the codes en, ar, hi, tr and ru in Latin lowercase, since
        // isValidLanguage accepts only those exact strings.
        ar.put("commands.language.usage", "الاستخدام: /claimlang <en|ar|hi|tr|ru>");

        // Trust system messages
        ar.put("commands.trust.usage", "الاستخدام: /trust <اسم_اللاعب>");
        // String.replace works on characters regardless of script direction, so {player} and {id}
        // inside right-to-left text are filled the same way as in English.
        ar.put("commands.trust.no-claim", "لا توجد أرض محجوزة في هذا الموقع!");
        ar.put("commands.trust.not-owner", "يمكنك إضافة الثقة فقط في أراضيك الخاصة!");
        ar.put("commands.trust.player-not-found", "اللاعب '{player}' غير موجود أو غير متصل!");
        ar.put("commands.trust.cannot-trust-self", "لا يمكنك إضافة نفسك للثقة!");
        ar.put("commands.trust.already-trusted", "اللاعب '{player}' موثوق بالفعل!");
        ar.put("commands.trust.success", "تمت إضافة '{player}' للثقة في الأرض رقم {id} بنجاح!");
        ar.put("commands.trust.notification", "تمت إضافتك للثقة في أرض {owner} رقم {id}!");

        ar.put("commands.untrust.usage", "الاستخدام: /untrust <اسم_اللاعب>");
        ar.put("commands.untrust.no-claim", "لا توجد أرض محجوزة في هذا الموقع!");
        ar.put("commands.untrust.not-owner", "يمكنك إزالة الثقة فقط من أراضيك الخاصة!");
        ar.put("commands.untrust.player-not-found", "اللاعب '{player}' غير موجود!");
        ar.put("commands.untrust.not-trusted", "اللاعب '{player}' ليس موثوقاً في هذه الأرض!");
        ar.put("commands.untrust.success", "تمت إزالة '{player}' من الثقة في الأرض رقم {id} بنجاح!");
        ar.put("commands.untrust.notification", "تمت إزالتك من الثقة في أرض {owner} رقم {id}!");

        ar.put("commands.trustlist.no-claim", "لا توجد أرض محجوزة في هذا الموقع!");
        ar.put("commands.trustlist.no-access", "ليس لديك صلاحية لعرض قائمة الثقة لهذه الأرض!");
        ar.put("commands.trustlist.empty", "لا يوجد لاعبون موثوقون في هذه الأرض.");
        ar.put("commands.trustlist.header", "====== اللاعبون الموثوقون في الأرض رقم {id} ======");
        ar.put("commands.trustlist.online", "(متصل)");
        ar.put("commands.trustlist.offline", "(غير متصل)");
        ar.put("commands.trustlist.total", "إجمالي اللاعبين الموثوقين: {count}");

        // Trust GUI messages
        ar.put("gui.trust-management", "إدارة الثقة");
        // This table has a gui.status entry, while the Hindi, Turkish and Russian tables do not,
        // so for those languages that key falls back to the default table.
        ar.put("gui.claim-info", "معلومات الأرض");
        ar.put("gui.trusted-count", "اللاعبين الموثوقين: ");
        ar.put("gui.trust-add-player", "إضافة لاعب موثوق");
        ar.put("gui.trust-add-player-desc", "انقر لإضافة لاعب موثوق جديد");
        ar.put("gui.trust-add-tip", "استخدم الأمر /trust <اسم_اللاعب> لإضافة لاعبين");
        ar.put("gui.trust-add-instruction", "اكتب اسم اللاعب الذي تريد إضافته للثقة في الشات");
        ar.put("gui.click-to-trust", "انقر لإضافة هذا اللاعب للثقة");
        ar.put("gui.back-to-trust-management", "العودة لإدارة الثقة");
        ar.put("gui.no-players-available", "لا يوجد لاعبين متاحين");
        ar.put("gui.no-players-desc", "جميع اللاعبين المتصلين موثوقين بالفعل أو أنت وحيد");
        ar.put("gui.status", "الحالة: ");
        ar.put("gui.trust-permissions", "صلاحيات الثقة");
        ar.put("gui.trust-can-build", "يمكن البناء وكسر البلوكات");
        ar.put("gui.trust-can-containers", "يمكن فتح الصناديق");
        ar.put("gui.trust-can-interact", "يمكن استخدام الأبواب والأزرار");
        ar.put("gui.trust-right-click-remove", "انقر بالزر الأيمن لإزالة الثقة");
        ar.put("gui.back-to-claims", "العودة إلى أراضيي");
        ar.put("gui.trust-help", "مساعدة نظام الثقة");
        ar.put("gui.trust-help-desc", "كيفية استخدام نظام الثقة");
        ar.put("gui.trust-help-1", "استخدم /trust <لاعب> لإضافة لاعبين");
        ar.put("gui.trust-help-2", "انقر بالزر الأيمن على الموثوقين للإزالة");
        ar.put("gui.trust-help-3", "الموثوقون يستطيعون فعل كل شيء في أرضك");

        // Descriptions for the main menu items. gui.language-desc has no Arabic entry and resolves
        // through the default table.
        ar.put("gui.create-claim-desc", "انقر لحجز أرض جديدة");
        ar.put("gui.view-claims-desc", "شاهد جميع أراضيك المحجوزة");
        ar.put("gui.delete-claim-desc", "احذف حجز أرض");
        ar.put("gui.help-desc", "اعرض معلومات المساعدة");
        ar.put("gui.current-location", "معلومات الموقع الحالي");
        ar.put("gui.current-location-desc", "تحقق مما إذا كان هذا الموقع محجوزاً");
        ar.put("gui.hide-border-desc", "انقر لإخفاء حدود الأراضي");
        ar.put("gui.show-border-desc", "انقر لإظهار حدود الأراضي");
        ar.put("gui.notifications-desc", "تكوين إعدادات الإشعارات");
        ar.put("gui.right-click-settings", "انقر بالزر الأيمن للإعدادات");
        ar.put("gui.switch-to-english", "التبديل إلى الإنجليزية");
        ar.put("gui.switch-to-arabic", "التبديل إلى العربية");
        ar.put("gui.switch-to-hindi", "التبديل إلى الهندية");
        ar.put("gui.switch-to-turkish", "التبديل إلى التركية");
        ar.put("gui.switch-to-russian", "التبديل إلى الروسية");
        ar.put("gui.currently-selected", "محدد حالياً");
        ar.put("gui.click-to-select", "انقر للاختيار");
        ar.put("gui.back-to-main", "العودة إلى القائمة الرئيسية");
        ar.put("gui.close-menu", "انقر لإغلاق القائمة");
        ar.put("gui.small-size", "حجم صغير");
        ar.put("gui.medium-size", "حجم متوسط");
        ar.put("gui.large-size", "حجم كبير");
        ar.put("gui.select-radius", "اختيار نصف القطر");
        ar.put("gui.radius", "نصف القطر: ");
        ar.put("gui.area", "المساحة: ");
        ar.put("gui.blocks", " بلوك");
        ar.put("gui.max-radius", "أقصى نصف قطر: ");
        ar.put("gui.min-radius", "أدنى نصف قطر: ");
        ar.put("gui.claims-owned", "الأراضي المملوكة: ");
        ar.put("gui.land-claimed", "الأرض محجوزة هنا!");
        ar.put("gui.no-land-claimed", "لا توجد أرض محجوزة هنا");
        // Mixes Latin and Arabic script in one string. getMessage returns it as stored apart from
        // & colour-code translation.
        ar.put("gui.land-claim-plugin", "LandClaim Pro نسخة 1.0");
        ar.put("gui.click-claim", "انقر للحجز بهذا نصف القطر");
        ar.put("gui.delete-confirmation", "تأكيد الحذف");
        ar.put("gui.claim-details", "تفاصيل الأرض");
        ar.put("gui.delete-success", "تم حذف الأرض بنجاح!");
        ar.put("gui.delete-failed", "فشل في حذف الأرض!");
        ar.put("gui.delete-error", "خطأ في معالجة حذف الأرض!");

        // Help texts for the Arabic table. The command names and the radius 10 in help.step2 stay
        // literal text.
        ar.put("help.header", "========== دليل مساعدة LandClaim Pro ==========");
        ar.put("help.basic-commands", "الأوامر الأساسية:");
        ar.put("help.claim-desc", "حجز أرض جديدة بنصف قطر محدد");
        ar.put("help.unclaim-desc", "إلغاء حجز أرض في الموقع الحالي");
        ar.put("help.claiminfo-desc", "عرض معلومات الموقع الحالي");
        ar.put("help.claimlist-desc", "عرض قائمة أراضيك المحجوزة");
        ar.put("help.claimdel-desc", "حذف أرض محددة بالمعرف");
        ar.put("help.claimgui-desc", "فتح الواجهة الرسومية");
        ar.put("help.claimhelp-desc", "عرض دليل المساعدة");
        ar.put("help.claimlang-desc", "تغيير اللغة");
        ar.put("help.trust-desc", "إضافة لاعب للثقة في أرضك");
        ar.put("help.untrust-desc", "إزالة الثقة من لاعب");
        ar.put("help.trustlist-desc", "عرض قائمة الموثوقين في الأرض الحالية");
        ar.put("help.usage-guide", "دليل الاستخدام:");
        ar.put("help.step1", "1. قف في المكان الذي تريد حجزه");
        ar.put("help.step2", "2. استخدم /claim 10 (نصف قطر 10 بلوك)");
        ar.put("help.step3", "3. أو استخدم /claimgui للواجهة السهلة");
        ar.put("help.important-info", "معلومات مهمة:");
        ar.put("help.min-radius", "أدنى نصف قطر: ");
        ar.put("help.max-radius", "أقصى نصف قطر: ");
        ar.put("help.max-claims", "أقصى عدد أراضي: ");
        ar.put("help.current-claims", "أراضيك الحالية: ");
        ar.put("help.protection", "الحماية تشمل:");
        ar.put("help.protection-blocks", "• كسر ووضع البلوكات");
        ar.put("help.protection-containers", "• فتح الصناديق والأفران");
        ar.put("help.protection-entities", "• إيذاء الحيوانات والقرويين");
        ar.put("help.protection-explosions", "• أضرار الانفجارات");
        ar.put("help.protection-interactions", "• استخدام الأبواب والأزرار");
    }

    /*
     * Fills the Hindi message table with translated strings for commands,
     * GUI screens, protection notices and help text.
     */
    private void loadHindiMessages() {
        // Hindi table, filled once at construction. Keys it has no entry for, such as gui.status,
        // gui.language-desc, gui.from-to and the gui.style, gui.color and gui.type keys, resolve
        // through the default-language table.
        Map<String, String> msgs = messages.get("hi");

        // {id}, {area}, {min} and {max} are kept untranslated below so that sendMessage can fill
        // them.
        msgs.put("commands.console-only", "यह कमांड केवल खिलाड़ियों द्वारा ही उपयोग की जा सकती है!");
        msgs.put("commands.claim.usage", "उपयोग: /claim <त्रिज्या>");
        msgs.put("commands.claim.success", "भूमि सफलतापूर्वक दावा की गई! ID: {id}, क्षेत्रफल: {area} ब्लॉक");
        msgs.put("commands.claim.failed", "भूमि दावा करने में असफल! यह किसी अन्य दावे के साथ ओवरलैप हो सकती है।");
        msgs.put("commands.claim.invalid-radius", "त्रिज्या {min} और {max} ब्लॉक के बीच होनी चाहिए");
        msgs.put("commands.claim.invalid-number", "कृपया त्रिज्या के लिए एक वैध संख्या दर्ज करें");

        msgs.put("commands.unclaim.no-claim", "इस स्थान पर कोई दावा की गई भूमि नहीं!");
        msgs.put("commands.unclaim.not-owner", "आप उस भूमि का दावा रद्द नहीं कर सकते जो आपकी नहीं है!");
        msgs.put("commands.unclaim.success", "भूमि का दावा सफलतापूर्वक रद्द किया गया!");
        msgs.put("commands.unclaim.failed", "भूमि का दावा रद्द करने में असफल!");

        msgs.put("commands.claiminfo.no-claim", "इस स्थान पर कोई दावा की गई भूमि नहीं!");
        msgs.put("commands.claiminfo.not-found", "दावा की गई भूमि नहीं मिली!");
        msgs.put("commands.claiminfo.header", "====== भूमि दावा जानकारी ======");
        msgs.put("commands.claiminfo.id", "ID: ");
        msgs.put("commands.claiminfo.owner", "मालिक: ");
        msgs.put("commands.claiminfo.area", "क्षेत्रफल: ");
        msgs.put("commands.claiminfo.coordinates", "निर्देशांक: ");

        msgs.put("commands.claimlist.no-claims", "आपकी कोई दावा की गई भूमि नहीं है!");
        msgs.put("commands.claimlist.header", "====== आपकी दावा की गई भूमि ======");
        msgs.put("commands.claimlist.item", "ID: {id} | क्षेत्रफल: {area} ब्लॉक | विश्व: {world} | केंद्र: {x},{z}");

        msgs.put("commands.claimdel.usage", "उपयोग: /claimdel <भूमि_ID>");
        msgs.put("commands.claimdel.success", "भूमि का दावा सफलतापूर्वक हटा दिया गया!");
        msgs.put("commands.claimdel.failed", "भूमि का दावा हटाने में असफल! सुनिश्चित करें कि भूमि मौजूद है और आप इसके मालिक हैं।");
        msgs.put("commands.claimdel.invalid-number", "भूमि ID एक वैध संख्या होनी चाहिए!");

        msgs.put("commands.language.current", "आपकी वर्तमान भाषा: ");
        msgs.put("commands.language.available", "उपलब्ध भाषाएँ: en (अंग्रेजी), ar (अरबी), hi (हिंदी), tr (तुर्की), ru (रूसी)");
        msgs.put("commands.language.invalid", "अवैध भाषा! उपलब्ध: en, ar, hi, tr, ru");
        msgs.put("commands.language.changed", "भाषा सफलतापूर्वक बदली गई!");
        msgs.put("commands.language.usage", "उपयोग: /claimlang <en|ar|hi|tr|ru>");

        msgs.put("commands.trust.usage", "उपयोग: /trust <खिलाड़ी_का_नाम>");
        msgs.put("commands.trust.no-claim", "इस स्थान पर कोई दावा की गई भूमि नहीं!");
        msgs.put("commands.trust.not-owner", "आप केवल अपनी भूमि में ही खिलाड़ियों पर भरोसा कर सकते हैं!");
        msgs.put("commands.trust.player-not-found", "खिलाड़ी '{player}' नहीं मिला या ऑनलाइन नहीं है!");
        msgs.put("commands.trust.cannot-trust-self", "आप खुद पर भरोसा नहीं कर सकते!");
        msgs.put("commands.trust.already-trusted", "खिलाड़ी '{player}' पहले से ही भरोसेमंद है!");
        msgs.put("commands.trust.success", "सफलतापूर्वक '{player}' को दावा #{id} में भरोसेमंद बनाया!");
        msgs.put("commands.trust.notification", "आपको {owner} के दावा #{id} में भरोसेमंद बनाया गया है!");

        msgs.put("commands.untrust.usage", "उपयोग: /untrust <खिलाड़ी_का_नाम>");
        msgs.put("commands.untrust.no-claim", "इस स्थान पर कोई दावा की गई भूमि नहीं!");
        msgs.put("commands.untrust.not-owner", "आप केवल अपनी भूमि से ही खिलाड़ियों का भरोसा हटा सकते हैं!");
        msgs.put("commands.untrust.player-not-found", "खिलाड़ी '{player}' नहीं मिला!");
        msgs.put("commands.untrust.not-trusted", "खिलाड़ी '{player}' इस दावे में भरोसेमंद नहीं है!");
        msgs.put("commands.untrust.success", "सफलतापूर्वक '{player}' का भरोसा दावा #{id} से हटाया!");
        msgs.put("commands.untrust.notification", "आपका भरोसा {owner} के दावा #{id} से हटा दिया गया है!");

        msgs.put("commands.trustlist.no-claim", "इस स्थान पर कोई दावा की गई भूमि नहीं!");
        msgs.put("commands.trustlist.no-access", "आपके पास इस दावे की भरोसा सूची देखने की अनुमति नहीं है!");
        msgs.put("commands.trustlist.empty", "इस दावे में कोई भरोसेमंद खिलाड़ी नहीं है।");
        msgs.put("commands.trustlist.header", "====== दावा #{id} में भरोसेमंद खिलाड़ी ======");
        msgs.put("commands.trustlist.online", "(ऑनलाइन)");
        msgs.put("commands.trustlist.offline", "(ऑफलाइन)");
        msgs.put("commands.trustlist.total", "कुल भरोसेमंद खिलाड़ी: {count}");

        // All five deny texts (break, place, interact, bucket and damage) have Hindi entries, as
        // do enter and exit, so no protection key falls back for a Hindi player.
        msgs.put("protection.break-denied", "आप इस दावा की गई भूमि में ब्लॉक नहीं तोड़ सकते!");
        msgs.put("protection.place-denied", "आप इस दावा की गई भूमि में ब्लॉक नहीं रख सकते!");
        msgs.put("protection.enter-claim", "आपने {owner} की भूमि में प्रवेश किया (ID: {id})");
        msgs.put("protection.exit-claim", "आपने दावा की गई भूमि छोड़ दी");
        msgs.put("protection.interact-denied", "आप दावा की गई भूमि में इसके साथ बातचीत नहीं कर सकते!");
        msgs.put("protection.bucket-denied", "आप दावा की गई भूमि में बाल्टी का उपयोग नहीं कर सकते!");
        msgs.put("protection.damage-denied", "आप दावा की गई भूमि में जीवों को नुकसान नहीं पहुंचा सकते!");

        // Main menu and window titles. A title with no entry here, such as gui.my-claims, comes
        // from the default table.
        msgs.put("gui.title", "भूमि दावा प्रबंधन");
        msgs.put("gui.create-claim", "नया दावा बनाएं");
        msgs.put("gui.view-claims", "मेरे दावे देखें");
        msgs.put("gui.delete-claim", "दावा हटाएं");
        msgs.put("gui.help", "सहायता");
        msgs.put("gui.language", "भाषा");
        msgs.put("gui.language-selection", "भाषा चयन");
        msgs.put("gui.radius-selection", "त्रिज्या चयन");
        msgs.put("gui.claim-details", "दावा विवरण");
        msgs.put("gui.delete-confirmation", "हटाने की पुष्टि");

        // Trust GUI messages
        msgs.put("gui.trust-management", "ट्रस्ट प्रबंधन");
        msgs.put("gui.trust-add-player", "विश्वसनीय खिलाड़ी जोड़ें");
        msgs.put("gui.trust-add-player-desc", "नया विश्वसनीय खिलाड़ी जोड़ने के लिए क्लिक करें");
        msgs.put("gui.trust-add-tip", "खिलाड़ी जोड़ने के लिए /trust <खिलाड़ी> कमांड का उपयोग करें");
        msgs.put("gui.trust-add-instruction", "चैट में विश्वास करने वाले खिलाड़ी का नाम टाइप करें");
        msgs.put("gui.click-to-trust", "इस खिलाड़ी को विश्वास में जोड़ने के लिए क्लिक करें");
        msgs.put("gui.back-to-trust-management", "ट्रस्ट प्रबंधन पर वापस जाएं");
        msgs.put("gui.no-players-available", "कोई खिलाड़ी उपलब्ध नहीं");
        msgs.put("gui.no-players-desc", "सभी ऑनलाइन खिलाड़ी पहले से भरोसेमंद हैं या आप अकेले हैं");
        msgs.put("gui.trust-permissions", "विश्वसनीय अनुमतियां");
        msgs.put("gui.trust-can-build", "ब्लॉक बना और तोड़ सकते हैं");
        msgs.put("gui.trust-can-containers", "कंटेनर तक पहुंच सकते हैं");
        msgs.put("gui.trust-can-interact", "दरवाजे और बटन का उपयोग कर सकते हैं");
        msgs.put("gui.trust-right-click-remove", "ट्रस्ट हटाने के लिए राइट-क्लिक करें");
        msgs.put("gui.trust-help", "ट्रस्ट सिस्टम सहायता");
        msgs.put("gui.trust-help-desc", "ट्रस्ट सिस्टम का उपयोग कैसे करें");
        msgs.put("gui.trust-help-1", "खिलाड़ी जोड़ने के लिए /trust <खिलाड़ी> का उपयोग करें");
        msgs.put("gui.trust-help-2", "हटाने के लिए विश्वसनीय खिलाड़ियों पर राइट-क्लिक करें");
        msgs.put("gui.trust-help-3", "विश्वसनीय खिलाड़ी आपके दावे में सब कुछ कर सकते हैं");
        msgs.put("gui.trusted-count", "विश्वसनीय खिलाड़ी: ");
        msgs.put("gui.back-to-claims", "दावों पर वापस जाएं");
        msgs.put("gui.claim-info", "दावा जानकारी");
        msgs.put("gui.select-radius", "त्रिज्या चुनें");

        msgs.put("gui.help-desc", "सहायता जानकारी दिखाएं");
        msgs.put("gui.current-location", "वर्तमान स्थान की जानकारी");
        msgs.put("gui.current-location-desc", "जांचें कि क्या यह स्थान दावा किया गया है");
        msgs.put("gui.hide-border", "सीमाएं छुपाएं");
        msgs.put("gui.show-border", "सीमाएं दिखाएं");
        msgs.put("gui.hide-border-desc", "भूमि की सीमाएं छुपाने के लिए क्लिक करें");
        msgs.put("gui.show-border-desc", "भूमि की सीमाएं दिखाने के लिए क्लिक करें");
        msgs.put("gui.border-settings", "सीमा सेटिंग्स");
        msgs.put("gui.notifications", "अधिसूचना सेटिंग्स");
        msgs.put("gui.notifications-desc", "अधिसूचना सेटिंग्स कॉन्फ़िगर करें");

        // These labels end in a space for the number the caller appends, the same convention as in
        // the English table.
        msgs.put("gui.max-radius", "अधिकतम त्रिज्या: ");
        msgs.put("gui.min-radius", "न्यूनतम त्रिज्या: ");
        msgs.put("gui.claims-owned", "स्वामित्व में दावे: ");
        msgs.put("gui.land-claimed", "यहाँ भूमि का दावा किया गया है!");
        msgs.put("gui.no-land-claimed", "यहाँ कोई भूमि का दावा नहीं है");

        msgs.put("gui.back-to-main", "मुख्य मेनू पर वापस");
        msgs.put("gui.small-size", "छोटा आकार");
        msgs.put("gui.medium-size", "मध्यम आकार");
        msgs.put("gui.large-size", "बड़ा आकार");
        msgs.put("gui.radius", "त्रिज्या: ");
        msgs.put("gui.area", "क्षेत्रफल: ");
        msgs.put("gui.blocks", " ब्लॉक");
        msgs.put("gui.click-claim", "इस त्रिज्या के साथ दावा करने के लिए क्लिक करें");
        msgs.put("gui.delete-success", "दावा सफलतापूर्वक हटा दिया गया!");
        msgs.put("gui.delete-failed", "दावा हटाने में विफल!");
        msgs.put("gui.delete-error", "दावा हटाने में त्रुटि!");

        // Confirmation texts for showing and hiding claim borders.
        msgs.put("border.shown", "आपके दावे के चारों ओर सीमा दिखाई गई!");
        msgs.put("border.hidden", "दावे की सीमाएं छुपी हुई हैं!");

        // General GUI messages
        msgs.put("gui.view-claims-desc", "अपनी सभी दावा की गई भूमि देखें");
        msgs.put("gui.create-claim-desc", "नई भूमि का दावा करने के लिए क्लिक करें");
        msgs.put("gui.delete-claim-desc", "एक दावा हटाएं");

        // Messages
        msgs.put("gui.land-claim-plugin", "LandClaim Pro v1.0");
        // Unlike the Arabic table, this table also has gui.borders-active and
        // gui.borders-inactive, so the border-state lines below appear in Hindi.
        msgs.put("gui.close-menu", "मेनू बंद करने के लिए क्लिक करें");
        msgs.put("gui.borders-active", "सीमाएं वर्तमान में दिखाई जा रही हैं");
        msgs.put("gui.borders-inactive", "सीमाएं वर्तमान में छुपी हुई हैं");
        msgs.put("gui.right-click-settings", "सेटिंग्स के लिए राइट-क्लिक करें");

        msgs.put("gui.enter-messages", "प्रवेश संदेश");
        msgs.put("gui.exit-messages", "निकास संदेश");
        msgs.put("gui.own-land-messages", "अपनी भूमि के संदेश");
        msgs.put("gui.sound-effects", "ध्वनि प्रभाव");
        msgs.put("gui.close", "बंद करें");
        msgs.put("gui.back", "वापस");
        msgs.put("gui.switch-to-english", "अंग्रेजी में स्विच करें");
        msgs.put("gui.switch-to-arabic", "अरबी में स्विच करें");
        msgs.put("gui.switch-to-hindi", "हिंदी में स्विच करें");
        msgs.put("gui.switch-to-turkish", "तुर्की में स्विच करें");
        msgs.put("gui.switch-to-russian", "रूसी में स्विच करें");
        msgs.put("gui.currently-selected", "वर्तमान में चयनित");
        msgs.put("gui.click-to-select", "चयन के लिए क्लिक करें");

        // All eight notifications keys have Hindi entries, so every toggle confirmation answers in
        // Hindi.
        msgs.put("notifications.enter-enabled", "प्रवेश संदेश सक्षम किए गए!");
        msgs.put("notifications.enter-disabled", "प्रवेश संदेश अक्षम किए गए!");
        msgs.put("notifications.exit-enabled", "निकास संदेश सक्षम किए गए!");
        msgs.put("notifications.exit-disabled", "निकास संदेश अक्षम किए गए!");
        msgs.put("notifications.own-enabled", "अपनी भूमि के संदेश सक्षम किए गए!");
        msgs.put("notifications.own-disabled", "अपनी भूमि के संदेश अक्षम किए गए!");
        msgs.put("notifications.sound-enabled", "ध्वनि प्रभाव सक्षम किए गए!");
        msgs.put("notifications.sound-disabled", "ध्वनि प्रभाव अक्षम किए गए!");

        // Help texts. help.step2 keeps "/claim 10" as literal text, as the other tables do.
        msgs.put("help.header", "========== भूमि दावा सहायता गाइड ==========");
        msgs.put("help.basic-commands", "मूल कमांड:");
        msgs.put("help.claim-desc", "निर्दिष्ट त्रिज्या के साथ नई भूमि का दावा करें");
        msgs.put("help.unclaim-desc", "वर्तमान स्थान पर भूमि का दावा रद्द करें");
        msgs.put("help.claiminfo-desc", "वर्तमान स्थान के बारे में जानकारी दिखाएं");
        msgs.put("help.claimlist-desc", "आपकी सभी दावा की गई भूमि की सूची बनाएं");
        msgs.put("help.claimdel-desc", "ID द्वारा एक विशिष्ट दावा हटाएं");
        msgs.put("help.claimgui-desc", "ग्राफिकल इंटरफेस खोलें");
        msgs.put("help.claimhelp-desc", "यह सहायता गाइड दिखाएं");
        msgs.put("help.claimlang-desc", "भाषा बदलें");
        msgs.put("help.trust-desc", "अपने दावे में खिलाड़ी पर भरोसा करें");
        msgs.put("help.untrust-desc", "खिलाड़ी से भरोसा हटाएं");
        msgs.put("help.trustlist-desc", "वर्तमान दावे में भरोसेमंद खिलाड़ियों की सूची देखें");

        msgs.put("help.usage-guide", "उपयोग गाइड:");
        msgs.put("help.step1", "1. जहाँ आप दावा करना चाहते हैं वहाँ खड़े हों");
        msgs.put("help.step2", "2. /claim 10 का उपयोग करें (10 ब्लॉक त्रिज्या)");
        msgs.put("help.step3", "3. या आसान इंटरफेस के लिए /claimgui का उपयोग करें");

        msgs.put("help.important-info", "महत्वपूर्ण जानकारी:");
        msgs.put("help.min-radius", "न्यूनतम त्रिज्या: ");
        msgs.put("help.max-radius", "अधिकतम त्रिज्या: ");
        msgs.put("help.max-claims", "अधिकतम दावे: ");
        msgs.put("help.current-claims", "आपके वर्तमान दावे: ");

        msgs.put("help.protection", "सुरक्षा में शामिल है:");
        msgs.put("help.protection-blocks", "• ब्लॉक तोड़ना और रखना");
        msgs.put("help.protection-containers", "• चेस्ट और फर्नेस खोलना");
        msgs.put("help.protection-entities", "• जानवरों और ग्रामीणों को नुकसान पहुंचाना");
        msgs.put("help.protection-explosions", "• विस्फोट क्षति");
        msgs.put("help.protection-interactions", "• दरवाजे और बटन का उपयोग");
    }

    private void loadTurkishMessages() {
        // Turkish table, grouped by section. The language-switch labels are put twice, once in the
        // GUI section and again at the end of the method.
        Map<String, String> tr = messages.get("tr");
        
        // General Commands
        tr.put("commands.console-only", "Bu komut sadece oyuncular tarafından kullanılabilir!");
        // Keeps the {id} and {area} placeholder names for sendMessage, in the same form the
        // English success text uses.
        tr.put("commands.claim.usage", "Kullanım: /claim <yarıçap>");
        tr.put("commands.claim.success", "Arazi başarıyla sahiplenildi! ID: {id}, Alan: {area} blok");
        tr.put("commands.claim.failed", "Arazi sahiplenilemedi! Başka bir sahiplenme ile çakışıyor olabilir.");
        
        // Protection System
        tr.put("protection.break-denied", "Bu sahiplenilmiş arazide blok kıramazsınız!");
        tr.put("protection.place-denied", "Bu sahiplenilmiş arazide blok koyamazsınız!");
        // {owner} is followed directly by a Turkish suffix, so the filled name joins it. For
        // example, owner "Owner1" gives "Owner1'nin arazisine girdiniz (ID: 3)" when id is "3".
        tr.put("protection.enter-claim", "{owner}'nin arazisine girdiniz (ID: {id})");
        
        // GUI System
        tr.put("gui.title", "Arazi Sahiplenim Yönetimi");
        // Menu titles. gui.language-desc has no Turkish entry and resolves through the default
        // table.
        tr.put("gui.create-claim", "Yeni Sahiplenim Oluştur");
        tr.put("gui.help", "Yardım");
        tr.put("gui.language", "Dil");
        tr.put("gui.language-selection", "Dil Seçimi");
        tr.put("gui.radius-selection", "Yarıçap Seçimi");
        tr.put("gui.close", "Kapat");
        tr.put("gui.back", "Geri");
        tr.put("gui.switch-to-english", "İngilizce'ye geç");
        tr.put("gui.switch-to-arabic", "Arapça'ya geç");
        tr.put("gui.switch-to-hindi", "Hintçe'ye geç");
        tr.put("gui.switch-to-turkish", "Türkçe'ye geç");
        tr.put("gui.switch-to-russian", "Rusça'ya geç");
        tr.put("gui.currently-selected", "Şu anda seçili");
        tr.put("gui.click-to-select", "Seçmek için tıklayın");
        
        // Trust Management
        tr.put("gui.trust-management", "Güven Yönetimi");
        // Trust-management GUI texts. Their keys match the English trust GUI keys, except
        // gui.status, which has no Turkish entry.
        tr.put("gui.trust-add-player", "Güvenilir Oyuncu Ekle");
        tr.put("gui.trust-add-player-desc", "Yeni güvenilir oyuncu eklemek için tıklayın");
        tr.put("gui.trust-add-tip", "Oyuncu eklemek için /trust <oyuncu> komutunu kullanın");
        tr.put("gui.trust-add-instruction", "Güvenmek istediğiniz oyuncunun adını sohbete yazın");
        tr.put("gui.click-to-trust", "Bu oyuncuyu güven listesine eklemek için tıklayın");
        tr.put("gui.back-to-trust-management", "Güven Yönetimine Geri Dön");
        tr.put("gui.trust-permissions", "Güven İzinleri");
        tr.put("gui.no-players-available", "Uygun oyuncu yok");
        tr.put("gui.no-players-desc", "Tüm çevrimiçi oyuncular zaten güvenilir veya yalnızsın");
        tr.put("gui.trust-can-build", "Blokları inşa edebilir ve kırabilir");
        tr.put("gui.trust-can-containers", "Konteynerlere erişebilir");
        tr.put("gui.trust-can-interact", "Kapıları ve düğmeleri kullanabilir");
        tr.put("gui.trust-right-click-remove", "Güveni kaldırmak için sağ tıklayın");
        tr.put("gui.trust-help", "Güven Sistemi Yardımı");
        tr.put("gui.trust-help-desc", "Güven sistemini nasıl kullanılır");
        tr.put("gui.trust-help-1", "Oyuncu eklemek için /trust <oyuncu> kullanın");
        tr.put("gui.trust-help-2", "Kaldırmak için güvenilir oyunculara sağ tıklayın");
        tr.put("gui.trust-help-3", "Güvenilir oyuncular toprağınızda her şeyi yapabilir");
        tr.put("gui.trusted-count", "Güvenilir Oyuncular: ");
        tr.put("gui.back-to-claims", "Topraklara Geri Dön");
        tr.put("gui.claim-info", "Toprak Bilgileri");
        // Where a key is put inside the method has no effect on lookup. This radius check text
        // sits after the trust keys but is found the same way.
        tr.put("commands.claim.invalid-radius", "Yarıçap {min} ile {max} blok arasında olmalıdır");
        tr.put("commands.claim.invalid-number", "Lütfen yarıçap için geçerli bir sayı girin");
        tr.put("commands.unclaim.no-claim", "Bu konumda sahiplenilmiş arazi yok!");
        tr.put("commands.unclaim.not-owner", "Sahip olmadığınız araziyi sahiplenmekten çıkaramazsınız!");
        tr.put("commands.unclaim.success", "Arazi sahiplenme başarıyla iptal edildi!");
        tr.put("commands.unclaim.failed", "Arazi sahiplenme iptal etme başarısız!");
        
        // Claim Information
        tr.put("commands.claiminfo.no-claim", "Bu konumda sahiplenilmiş arazi yok!");
        // Claim-info labels ending in a space, with the value appended by the caller.
        tr.put("commands.claiminfo.not-found", "Sahiplenilmiş arazi bulunamadı!");
        tr.put("commands.claiminfo.header", "====== Arazi Sahiplenim Bilgileri ======");
        tr.put("commands.claiminfo.id", "ID: ");
        tr.put("commands.claiminfo.owner", "Sahip: ");
        tr.put("commands.claiminfo.area", "Alan: ");
        tr.put("commands.claiminfo.coordinates", "Koordinatlar: ");
        
        // Claim List
        tr.put("commands.claimlist.no-claims", "Sahiplendiğiniz herhangi bir arazi yok!");
        tr.put("commands.claimlist.header", "====== Sahiplendikleriniz Araziler ======");
        tr.put("commands.claimlist.item", "ID: {id} | Alan: {area} blok | Dünya: {world} | Merkez: {x},{z}");
        
        // Delete Claim
        tr.put("commands.claimdel.usage", "Kullanım: /claimdel <arazi_ID>");
        tr.put("commands.claimdel.success", "Arazi sahiplenme başarıyla silindi!");
        tr.put("commands.claimdel.failed", "Arazi sahiplenme silme başarısız! Arazinin mevcut olduğundan ve sahip olduğunuzdan emin olun.");
        tr.put("commands.claimdel.invalid-number", "Arazi ID'si geçerli bir sayı olmalıdır!");
        
        // Language Commands
        tr.put("commands.language.current", "Mevcut diliniz: ");
        tr.put("commands.language.available", "Mevcut diller: en (İngilizce), ar (Arapça), hi (Hintçe), tr (Türkçe), ru (Rusça)");
        tr.put("commands.language.invalid", "Geçersiz dil! Mevcut: en, ar, hi, tr, ru");
        tr.put("commands.language.changed", "Dil başarıyla değiştirildi!");
        tr.put("commands.language.usage", "Kullanım: /claimlang <en|ar|hi|tr|ru>");
        
        // Trust System
        tr.put("commands.trust.usage", "Kullanım: /trust <oyuncu_adı>");
        tr.put("commands.trust.no-claim", "Bu konumda sahiplenilmiş arazi yok!");
        tr.put("commands.trust.not-owner", "Sadece kendi arazilerinizdeki oyunculara güvenebilirsiniz!");
        tr.put("commands.trust.player-not-found", "Oyuncu '{player}' bulunamadı veya çevrimiçi değil!");
        tr.put("commands.trust.cannot-trust-self", "Kendinize güvenemezsiniz!");
        tr.put("commands.trust.already-trusted", "Oyuncu '{player}' zaten güvenilir!");
        // {id} is followed by an apostrophe suffix. For example, id "5" gives "#5'ye", and
        // {player} is filled independently.
        tr.put("commands.trust.success", "'{player}' başarıyla sahiplenme #{id}'ye güvenilir olarak eklendi!");
        tr.put("commands.trust.notification", "{owner}'nin sahiplenme #{id}'sinde güvenilir oldunuz!");
        
        // Untrust Command
        tr.put("commands.untrust.usage", "Kullanım: /untrust <oyuncu_adı>");
        tr.put("commands.untrust.no-claim", "Bu konumda sahiplenilmiş arazi yok!");
        tr.put("commands.untrust.not-owner", "Sadece kendi arazilerinizden oyuncuların güvenini kaldırabilirsiniz!");
        tr.put("commands.untrust.player-not-found", "Oyuncu '{player}' bulunamadı!");
        tr.put("commands.untrust.not-trusted", "Oyuncu '{player}' bu sahiplenmede güvenilir değil!");
        tr.put("commands.untrust.success", "'{player}'nin güveni başarıyla sahiplenme #{id}'den kaldırıldı!");
        tr.put("commands.untrust.notification", "Güveniniz {owner}'nin sahiplenme #{id}'sinden kaldırıldı!");
        
        // Trust List Command
        tr.put("commands.trustlist.no-claim", "Bu konumda sahiplenilmiş arazi yok!");
        tr.put("commands.trustlist.no-access", "Bu sahiplenmenin güven listesini görme izniniz yok!");
        tr.put("commands.trustlist.empty", "Bu sahiplenmede güvenilir oyuncu yok.");
        tr.put("commands.trustlist.header", "====== Sahiplenme #{id}'deki Güvenilir Oyuncular ======");
        tr.put("commands.trustlist.online", "(Çevrimiçi)");
        tr.put("commands.trustlist.offline", "(Çevrimdışı)");
        tr.put("commands.trustlist.total", "Toplam güvenilir oyuncu: {count}");
        
        // Additional Protection Messages
        tr.put("protection.interact-denied", "Bu sahiplenilmiş arazide bununla etkileşimde bulunamazsınız!");
        // Turkish includes the bucket and damage denials, so all five deny keys answer in Turkish.
        tr.put("protection.bucket-denied", "Bu sahiplenilmiş arazide kova kullanamazsınız!");
        tr.put("protection.damage-denied", "Bu sahiplenilmiş arazide varlıklara zarar veremezsiniz!");
        tr.put("protection.exit-claim", "Sahiplenilmiş araziyi terk ettiniz");
        
        // Additional GUI messages
        tr.put("gui.view-claims", "Sahiplenmelarimi Görüntüle");
        // Additional GUI texts. gui.from-to and gui.trusted-players still have no Turkish entries
        // and resolve through the default table.
        tr.put("gui.view-claims-desc", "Tüm sahiplendiğiniz arazileri görün");
        tr.put("gui.create-claim-desc", "Yeni arazi sahiplenmek için tıklayın");
        tr.put("gui.delete-claim", "Sahiplenim Sil");
        tr.put("gui.delete-claim-desc", "Bir sahiplenme silin");
        tr.put("gui.help-desc", "Yardım bilgilerini göster");
        tr.put("gui.current-location", "Mevcut Konum Bilgileri");
        tr.put("gui.current-location-desc", "Bu konumun sahiplenilip sahiplenilmediğini kontrol edin");
        tr.put("gui.hide-border", "Sınırları Gizle");
        tr.put("gui.show-border", "Sınırları Göster");
        tr.put("gui.hide-border-desc", "Arazi sınırlarını gizlemek için tıklayın");
        tr.put("gui.show-border-desc", "Arazi sınırlarını göstermek için tıklayın");
        tr.put("gui.border-settings", "Sınır Ayarları");
        tr.put("gui.notifications", "Bildirim Ayarları");
        tr.put("gui.notifications-desc", "Bildirim ayarlarını yapılandır");
        tr.put("gui.max-radius", "Maksimum Yarıçap: ");
        tr.put("gui.min-radius", "Minimum Yarıçap: ");
        tr.put("gui.claims-owned", "Sahip olunan araziler: ");
        tr.put("gui.land-claimed", "Burada arazi sahiplenilmiş!");
        tr.put("gui.no-land-claimed", "Burada sahiplenilmiş arazi yok");
        // Same label text as the English and Hindi tables.
        tr.put("gui.land-claim-plugin", "LandClaim Pro v1.0");
        tr.put("gui.close-menu", "Menüyü kapatmak için tıklayın");
        tr.put("gui.borders-active", "Sınırlar şu anda gösteriliyor");
        tr.put("gui.borders-inactive", "Sınırlar şu anda gizli");
        tr.put("gui.right-click-settings", "Ayarlar için sağ tıklayın");
        tr.put("gui.back-to-main", "Ana menüye dön");
        tr.put("gui.small-size", "Küçük boyut");
        tr.put("gui.medium-size", "Orta boyut");
        tr.put("gui.large-size", "Büyük boyut");
        tr.put("gui.radius", "Yarıçap: ");
        tr.put("gui.area", "Alan: ");
        tr.put("gui.blocks", " blok");
        tr.put("gui.click-claim", "Bu yarıçapla sahiplenmek için tıklayın");
        tr.put("gui.delete-confirmation", "Silme Onayı");
        tr.put("gui.claim-details", "Arazi Detayları");
        tr.put("gui.delete-success", "Arazi başarıyla silindi!");
        tr.put("gui.delete-failed", "Arazi silme başarısız!");
        tr.put("gui.delete-error", "Arazi silme işleminde hata!");
        tr.put("gui.select-radius", "Yarıçap Seç");
        
        // Border System
        tr.put("border.shown", "Sahiplenmenizin etrafında sınır gösterildi!");
        // Border show and hide confirmations.
        tr.put("border.hidden", "Sahiplenme sınırları gizlendi!");
        
        // Enhanced Notifications
        tr.put("gui.enter-messages", "Giriş Mesajları");
        // Labels for the four notification switches. Their keys match those of the
        // NotificationSettings toggles.
        tr.put("gui.exit-messages", "Çıkış Mesajları");
        tr.put("gui.own-land-messages", "Kendi Arazi Mesajları");
        tr.put("gui.sound-effects", "Ses Efektleri");
        
        // All eight toggle confirmations have Turkish entries.
        tr.put("notifications.enter-enabled", "Giriş mesajları etkinleştirildi!");
        tr.put("notifications.enter-disabled", "Giriş mesajları devre dışı bırakıldı!");
        tr.put("notifications.exit-enabled", "Çıkış mesajları etkinleştirildi!");
        tr.put("notifications.exit-disabled", "Çıkış mesajları devre dışı bırakıldı!");
        tr.put("notifications.own-enabled", "Kendi arazi mesajları etkinleştirildi!");
        tr.put("notifications.own-disabled", "Kendi arazi mesajları devre dışı bırakıldı!");
        tr.put("notifications.sound-enabled", "Ses efektleri etkinleştirildi!");
        tr.put("notifications.sound-disabled", "Ses efektleri devre dışı bırakıldı!");
        
        // Enhanced Help System
        tr.put("help.header", "========== Arazi Sahiplenim Yardım Rehberi ==========");
        // Help texts. The help.min-radius, help.max-radius and similar labels end in a space for
        // an appended number.
        tr.put("help.basic-commands", "Temel Komutlar:");
        tr.put("help.claim-desc", "Belirtilen yarıçapla yeni arazi sahiplen");
        tr.put("help.unclaim-desc", "Mevcut konumda arazi sahiplenmeyi iptal et");
        tr.put("help.claiminfo-desc", "Mevcut konum hakkında bilgi göster");
        tr.put("help.claimlist-desc", "Tüm sahiplendiğin arazileri listele");
        tr.put("help.claimdel-desc", "ID'ye göre belirli bir sahiplenmeyi sil");
        tr.put("help.claimgui-desc", "Grafik arayüzünü aç");
        tr.put("help.claimhelp-desc", "Bu yardım rehberini göster");
        tr.put("help.claimlang-desc", "Dil değiştir");
        tr.put("help.trust-desc", "Sahiplenmenizde bir oyuncuya güvenin");
        tr.put("help.untrust-desc", "Oyuncunun güvenini kaldırın");
        tr.put("help.trustlist-desc", "Mevcut sahiplenmede güvenilir oyuncuları listele");
        tr.put("help.usage-guide", "Kullanım Rehberi:");
        tr.put("help.step1", "1. Sahiplenmek istediğin yerde dur");
        tr.put("help.step2", "2. /claim 10 kullan (10 blok yarıçap)");
        tr.put("help.step3", "3. Veya kolay arayüz için /claimgui kullan");
        tr.put("help.important-info", "Önemli Bilgiler:");
        tr.put("help.min-radius", "Minimum yarıçap: ");
        tr.put("help.max-radius", "Maksimum yarıçap: ");
        tr.put("help.max-claims", "Maksimum sahiplenme: ");
        tr.put("help.current-claims", "Mevcut sahiplenmelerin: ");
        tr.put("help.protection", "Koruma şunları içerir:");
        tr.put("help.protection-blocks", "• Blok kırma ve yerleştirme");
        tr.put("help.protection-containers", "• Sandık ve fırın açma");
        tr.put("help.protection-entities", "• Hayvanları ve köylüleri yaralama");
        tr.put("help.protection-explosions", "• Patlama hasarı");
        tr.put("help.protection-interactions", "• Kapı ve buton kullanma");
        
        // Language Switching
        tr.put("gui.switch-to-english", "İngilizce'ye geç");
        // These switch keys were already put with identical texts earlier in this method, so these
        // puts leave the table unchanged. gui.switch-to-russian is set only in the earlier block.
        tr.put("gui.switch-to-arabic", "Arapça'ya geç");
        tr.put("gui.switch-to-hindi", "Hintçe'ye geç");
        tr.put("gui.switch-to-turkish", "Türkçe'ye geç");
        tr.put("gui.currently-selected", "Şu anda seçili");
        tr.put("gui.click-to-select", "Seçmek için tıklayın");
    }

    /**
     * Russian table. Besides the shared keys, it holds keys no other table has, such as gui.next,
     * gui.page-info and error.general. A player whose language is not ru gets the default table's
     * entry for such a key if it has one, and the bare key otherwise.
     */
    private void loadRussianMessages() {
        Map<String, String> ru = messages.get("ru");
        
        // Command messages
        ru.put("commands.console-only", "Эта команда может использоваться только игроками!");
        // Uses the same {min}, {max}, {id} and {area} placeholders as the English texts.
        ru.put("commands.claim.usage", "Использование: /claim <радиус>");
        ru.put("commands.claim.invalid-radius", "Радиус должен быть между {min} и {max} блоками");
        ru.put("commands.claim.success", "Земля успешно захвачена! ID: {id}, Площадь: {area} блоков");
        ru.put("commands.claim.failed", "Не удалось захватить землю! Она может пересекаться с другим участком или вы достигли максимального лимита.");
        ru.put("commands.claim.invalid-number", "Пожалуйста, введите действительное число для радиуса");
        
        ru.put("commands.unclaim.no-claim", "В этом месте нет захваченной земли!");
        ru.put("commands.unclaim.not-owner", "Вы не можете освободить землю, которая вам не принадлежит!");
        ru.put("commands.unclaim.success", "Земля успешно освобождена!");
        ru.put("commands.unclaim.failed", "Не удалось освободить землю!");
        
        ru.put("commands.claiminfo.no-claim", "В этом месте нет захваченной земли!");
        ru.put("commands.claiminfo.not-found", "Участок не найден!");
        ru.put("commands.claiminfo.header", "====== Информация об участке ======");
        ru.put("commands.claiminfo.id", "ID: ");
        ru.put("commands.claiminfo.owner", "Владелец: ");
        ru.put("commands.claiminfo.area", "Площадь: ");
        ru.put("commands.claiminfo.coordinates", "Координаты: ");
        
        ru.put("commands.claimlist.no-claims", "У вас нет захваченных земель!");
        ru.put("commands.claimlist.header", "====== Ваши захваченные земли ======");
        ru.put("commands.claimlist.item", "ID: {id} | Площадь: {area} блоков | Мир: {world} | Центр: {x},{z}");
        
        ru.put("commands.claimdel.usage", "Использование: /claimdel <id_участка>");
        ru.put("commands.claimdel.success", "Участок успешно удален!");
        ru.put("commands.claimdel.failed", "Не удалось удалить участок! Убедитесь, что участок существует и принадлежит вам.");
        ru.put("commands.claimdel.invalid-number", "ID участка должен быть действительным числом!");
        
        ru.put("commands.language.current", "Ваш текущий язык: ");
        ru.put("commands.language.available", "Доступные языки: en (Английский), ar (Арабский), hi (Хинди), tr (Турецкий), ru (Русский)");
        ru.put("commands.language.invalid", "Неверный язык! Доступные: en, ar, hi, tr, ru");
        ru.put("commands.language.changed", "Язык успешно изменен!");
        ru.put("commands.language.usage", "Использование: /claimlang <en|ar|hi|tr|ru>");
        
        ru.put("commands.trust.usage", "Использование: /trust <игрок>");
        ru.put("commands.trust.no-claim", "В этом месте нет захваченной земли!");
        ru.put("commands.trust.not-owner", "Вы можете доверять игрокам только на своих участках!");
        ru.put("commands.trust.player-not-found", "Игрок '{player}' не найден или не в сети!");
        ru.put("commands.trust.cannot-trust-self", "Вы не можете доверять самому себе!");
        ru.put("commands.trust.already-trusted", "Игрок '{player}' уже в списке доверенных!");
        // The Russian trust and untrust success texts have no {id}, so an id pair passed by the
        // caller is simply unused for this language. commands.trust.notification has no Russian
        // entry and falls back.
        ru.put("commands.trust.success", "Игрок '{player}' добавлен в список доверенных для этого участка!");
        
        ru.put("commands.untrust.usage", "Использование: /untrust <игрок>");
        ru.put("commands.untrust.no-claim", "В этом месте нет захваченной земли!");
        ru.put("commands.untrust.not-owner", "Вы можете убирать доверие игрокам только на своих участках!");
        ru.put("commands.untrust.player-not-found", "Игрок '{player}' не найден!");
        ru.put("commands.untrust.not-trusted", "Игрок '{player}' не находится в списке доверенных!");
        ru.put("commands.untrust.success", "Игрок '{player}' убран из списка доверенных для этого участка!");
        
        // The trustlist keys here differ from the English set. usage, not-owner, no-trusted and
        // player occur only here, while empty, no-access, online, offline and total have no
        // Russian entry and fall back.
        ru.put("commands.trustlist.usage", "Использование: /trustlist");
        ru.put("commands.trustlist.no-claim", "В этом месте нет захваченной земли!");
        ru.put("commands.trustlist.not-owner", "Вы можете видеть доверенных игроков только на своих участках!");
        ru.put("commands.trustlist.header", "====== Доверенные игроки (ID участка: {id}) ======");
        ru.put("commands.trustlist.no-trusted", "В этом участке нет доверенных игроков.");
        // Uses {name} and {uuid}, placeholder names that appear in no other table.
        ru.put("commands.trustlist.player", "• {name} (ID: {uuid})");
        
        // Protection messages
        ru.put("protection.break-denied", "Вы не можете разрушать блоки на этой захваченной земле!");
        // All five deny texts plus enter and exit have Russian entries.
        ru.put("protection.place-denied", "Вы не можете размещать блоки на этой захваченной земле!");
        ru.put("protection.interact-denied", "Вы не можете взаимодействовать с блоками на этой захваченной земле!");
        ru.put("protection.bucket-denied", "Вы не можете использовать ведро на этой захваченной земле!");
        ru.put("protection.damage-denied", "Вы не можете наносить урон на этой захваченной земле!");
        ru.put("protection.enter-claim", "Вы вошли на землю игрока {owner} (ID: {id})");
        ru.put("protection.exit-claim", "Вы покинули захваченную землю");
        
        // GUI messages
        ru.put("gui.title", "Управление захваченными землями");
        // Menu texts. gui.create-claim-desc and gui.language-desc both have Russian entries.
        ru.put("gui.create-claim", "Создать новый участок");
        ru.put("gui.create-claim-desc", "Создать новый участок в вашем местоположении");
        ru.put("gui.view-claims", "Просмотр участков");
        ru.put("gui.view-claims-desc", "Просмотреть все ваши участки");
        ru.put("gui.current-location", "Текущее местоположение");
        ru.put("gui.current-location-desc", "Информация о текущем местоположении");
        ru.put("gui.show-border", "Показать границы");
        ru.put("gui.show-border-desc", "Показать границы участка");
        ru.put("gui.hide-border", "Скрыть границы");
        ru.put("gui.hide-border-desc", "Скрыть границы участка");
        ru.put("gui.help", "Помощь");
        ru.put("gui.help-desc", "Показать информацию справки");
        ru.put("gui.language", "Язык");
        ru.put("gui.language-desc", "Изменить язык интерфейса");
        ru.put("gui.language-selection", "Выбор языка");
        ru.put("gui.radius-selection", "Выбор радиуса");
        ru.put("gui.select-radius", "Выбор радиуса");
        ru.put("gui.radius", "Радиус: ");
        ru.put("gui.area", "Площадь: ");
        ru.put("gui.blocks", " блоков");
        ru.put("gui.click-claim", "Нажмите, чтобы захватить с этим радиусом");
        ru.put("gui.delete-confirmation", "Подтверждение удаления");
        ru.put("gui.claim-details", "Подробности участка");
        ru.put("gui.delete-success", "Участок успешно удален!");
        ru.put("gui.delete-failed", "Не удалось удалить участок!");
        ru.put("gui.delete-error", "Ошибка при удалении участка!");
        ru.put("gui.small-size", "Малый размер");
        ru.put("gui.medium-size", "Средний размер");
        ru.put("gui.large-size", "Большой размер");
        ru.put("gui.back-to-main", "Вернуться в главное меню");
        ru.put("gui.close", "Закрыть");
        ru.put("gui.back", "Назад");
        // Paging labels that exist only in this table, so for every other language getMessage
        // returns the bare key "gui.next" or "gui.previous".
        ru.put("gui.next", "Далее");
        ru.put("gui.previous", "Предыдущая");
        ru.put("gui.max-radius", "Макс. радиус: ");
        ru.put("gui.min-radius", "Мин. радиус: ");
        ru.put("gui.claims-owned", "Участков в собственности: ");
        ru.put("gui.claim-here", "Участок здесь:");
        ru.put("gui.no-claim-here", "Нет участка в этом месте");
        ru.put("gui.owned-by", "Принадлежит: ");
        ru.put("gui.claim-id", "ID участка: ");
        ru.put("gui.claim-area", "Площадь: ");
        // {from} and {to} are filled with the two corners, as in the other languages.
        ru.put("gui.from-to", "От {from} до {to}");
        ru.put("gui.switch-to-english", "Переключиться на английский");
        ru.put("gui.switch-to-arabic", "Переключиться на арабский");
        ru.put("gui.switch-to-hindi", "Переключиться на хинди");
        ru.put("gui.switch-to-turkish", "Переключиться на турецкий");
        ru.put("gui.switch-to-russian", "Переключиться на русский");
        ru.put("gui.currently-selected", "Выбрано в данный момент");
        ru.put("gui.click-to-select", "Нажмите для выбора");
        // {radius} is filled by sendMessage. For example, radius "10" replaces the braces inside
        // the parentheses with 10.
        ru.put("gui.radius-small", "Малый ({radius} блоков)");
        ru.put("gui.radius-medium", "Средний ({radius} блоков)");
        ru.put("gui.radius-large", "Большой ({radius} блоков)");
        ru.put("gui.radius-custom", "Пользовательский радиус");
        ru.put("gui.radius-custom-desc", "Введите пользовательский радиус в чат");
        ru.put("gui.create-new-claim", "Создать новый участок");
        ru.put("gui.create-claim-instruction", "Выберите радиус для нового участка");
        ru.put("gui.create-claim-step1", "1. Выберите размер участка");
        ru.put("gui.create-claim-step2", "2. Подтвердите создание участка");
        ru.put("gui.create-claim-step3", "3. Участок будет создан в вашем местоположении");
        ru.put("gui.claim-size-selection", "Выбор размера участка");
        // Takes {radius} and {area} respectively, both passed as strings like any replacement
        // value.
        ru.put("gui.claim-will-create", "Участок будет создан с радиусом: {radius} блоков");
        ru.put("gui.claim-total-area", "Общая площадь: {area} блоков");
        ru.put("gui.claim-cost", "Стоимость: Бесплатно");
        ru.put("gui.click-to-create", "Нажмите для создания участка");
        ru.put("gui.create-claim-warning", "Убедитесь, что у вас есть достаточно места!");
        ru.put("gui.create-claim-tip", "Совет: Выберите подходящий размер для ваших нужд");
        ru.put("gui.help-main", "Главная помощь");
        ru.put("gui.help-commands", "Команды");
        ru.put("gui.help-commands-desc", "Список всех доступных команд");
        ru.put("gui.help-getting-started", "Начало работы");
        ru.put("gui.help-getting-started-desc", "Как начать использовать плагин");
        ru.put("gui.help-trust-system", "Система доверия");
        ru.put("gui.help-trust-system-desc", "Как управлять доверенными игроками");
        ru.put("gui.help-borders", "Границы участков");
        ru.put("gui.help-borders-desc", "Настройка отображения границ");
        ru.put("gui.help-faq", "Часто задаваемые вопросы");
        ru.put("gui.help-faq-desc", "Ответы на популярные вопросы");
        
        // The help.getting-started, help.commands and help.borders keys exist only here.
        ru.put("help.getting-started-title", "=== Начало работы ===");
        ru.put("help.getting-started-1", "Добро пожаловать в систему захвата земли!");
        ru.put("help.getting-started-2", "Эта система позволяет защитить вашу территорию от других игроков.");
        ru.put("help.getting-started-3", "Используйте /claim <радиус> для создания защищенной зоны.");
        ru.put("help.commands-title", "=== Основные команды ===");
        ru.put("help.commands-claim", "/claim <радиус> - Создать участок");
        ru.put("help.commands-unclaim", "/unclaim - Удалить участок здесь");
        ru.put("help.commands-claimlist", "/claimlist - Посмотреть ваши участки");
        ru.put("help.commands-claimgui", "/claimgui - Открыть интерфейс");
        ru.put("help.borders-title", "=== Границы участков ===");
        ru.put("help.borders-1", "Границы помогают увидеть пределы вашего участка");
        ru.put("help.borders-2", "Используйте GUI для настройки цвета и стиля границ");
        ru.put("help.borders-3", "Границы видны только вам");
        ru.put("gui.no-claims", "У вас нет участков");
        ru.put("gui.no-claims-desc", "Создайте свой первый участок!");
        ru.put("gui.teleport-to-claim", "Телепортироваться к участку");
        ru.put("gui.delete-claim", "Удалить участок");
        ru.put("gui.claim-actions", "Действия с участком");
        ru.put("gui.left-click-teleport", "ЛКМ: Телепортироваться");
        // gui.right-click-delete is shared with the English table, while gui.left-click-teleport
        // and gui.shift-click-manage occur only in this table.
        ru.put("gui.right-click-delete", "ПКМ: Удалить");
        ru.put("gui.shift-click-manage", "Shift+ЛКМ: Управление");
        ru.put("gui.trust-management", "Управление доверием");
        ru.put("gui.trust-add-player", "Добавить доверенного игрока");
        ru.put("gui.trust-add-player-desc", "Нажмите, чтобы добавить нового доверенного игрока");
        ru.put("gui.trust-add-tip", "Используйте команду /trust <игрок> для добавления игрока");
        ru.put("gui.trust-add-instruction", "Введите имя игрока, которому хотите доверять, в чат");
        ru.put("gui.click-to-trust", "Нажмите, чтобы добавить этого игрока в список доверенных");
        ru.put("gui.back-to-trust-management", "Вернуться к управлению доверием");
        ru.put("gui.trust-permissions", "Разрешения доверия");
        ru.put("gui.no-players-available", "Нет доступных игроков");
        ru.put("gui.no-players-desc", "Все онлайн-игроки уже доверенные или вы одни");
        ru.put("gui.trust-can-build", "Может строить и разрушать блоки");
        ru.put("gui.trust-can-containers", "Может получить доступ к контейнерам");
        ru.put("gui.trust-can-interact", "Может использовать двери и кнопки");
        ru.put("gui.trust-right-click-remove", "ПКМ для удаления доверия");
        ru.put("gui.trust-help", "Помощь по системе доверия");
        ru.put("gui.trust-help-desc", "Как использовать систему доверия");
        ru.put("gui.trust-help-1", "Используйте /trust <игрок> для добавления игроков");
        ru.put("gui.trust-help-2", "ПКМ по доверенным игрокам для удаления");
        ru.put("gui.trust-help-3", "Доверенные игроки могут делать все на вашей земле");
        ru.put("gui.trusted-count", "Доверенные игроки: ");
        ru.put("gui.back-to-claims", "Вернуться к участкам");
        ru.put("gui.claim-info", "Информация об участке");
        ru.put("gui.border-settings", "Настройки границ");
        ru.put("gui.border-style", "Стиль границ");
        ru.put("gui.border-color", "Цвет границ");
        ru.put("gui.border-type", "Тип границ");
        ru.put("gui.border-density", "Плотность границ");
        // Hyphenated style, type, colour and density keys. They do not match the dotted gui.style,
        // gui.type and gui.color keys in the English table.
        ru.put("gui.style-particles", "Частицы");
        ru.put("gui.style-blocks", "Блоки");
        ru.put("gui.style-mixed", "Смешанный");
        ru.put("gui.type-corners", "Углы");
        ru.put("gui.type-outline", "Контур");
        ru.put("gui.type-full", "Полный");
        ru.put("gui.color-red", "Красный");
        ru.put("gui.color-green", "Зеленый");
        ru.put("gui.color-blue", "Синий");
        ru.put("gui.color-yellow", "Желтый");
        ru.put("gui.color-purple", "Фиолетовый");
        ru.put("gui.color-white", "Белый");
        ru.put("gui.density-low", "Низкая");
        ru.put("gui.density-medium", "Средняя");
        ru.put("gui.density-high", "Высокая");
        // This table has no notifications.* confirmation keys. Toggling a switch answers a Russian
        // player from the default table.
        ru.put("gui.notification-settings", "Настройки уведомлений");
        ru.put("gui.notifications", "Уведомления");
        ru.put("gui.notifications-desc", "Настроить уведомления о входе/выходе");
        ru.put("gui.enter-messages", "Сообщения о входе");
        ru.put("gui.exit-messages", "Сообщения о выходе");
        ru.put("gui.own-land-messages", "Сообщения о своей земле");
        ru.put("gui.sound-effects", "Звуковые эффекты");
        ru.put("gui.enabled", "Включено");
        ru.put("gui.disabled", "Отключено");
        ru.put("gui.settings", "Настройки");
        ru.put("gui.settings-desc", "Настроить параметры плагина");
        ru.put("gui.trusted", "Доверенные");
        ru.put("gui.trusted-desc", "Управление доверенными игроками");
        ru.put("gui.manage-trust", "Управление доверием");
        ru.put("gui.manage-trust-desc", "Добавить или удалить доверенных игроков");
        ru.put("gui.claim-settings", "Настройки участка");
        ru.put("gui.claim-settings-desc", "Настроить параметры участка");
        ru.put("gui.claim-management", "Управление участком");
        ru.put("gui.claim-management-desc", "Настроить и управлять этим участком");
        
        // Help messages
        ru.put("help.header", "====== Помощь по захвату земли ======");
        // Help texts for the shared help keys.
        ru.put("help.basic-commands", "Основные команды:");
        ru.put("help.claim-desc", "Захватить землю с указанным радиусом");
        ru.put("help.unclaim-desc", "Освободить землю в текущем местоположении");
        ru.put("help.claiminfo-desc", "Показать информацию об участке");
        ru.put("help.claimlist-desc", "Показать все ваши участки");
        ru.put("help.claimdel-desc", "Удалить определенный участок");
        ru.put("help.claimgui-desc", "Открыть графический интерфейс");
        ru.put("help.claimhelp-desc", "Показать эту помощь");
        ru.put("help.claimlang-desc", "Изменить язык");
        ru.put("help.trust-desc", "Доверять игроку в вашем участке");
        ru.put("help.untrust-desc", "Убрать доверие игрока из вашего участка");
        ru.put("help.trustlist-desc", "Показать доверенных игроков в участке");
        ru.put("help.usage-guide", "Руководство по использованию:");
        ru.put("help.step1", "1. Встаньте в место, где хотите создать участок");
        // <радиус> is in angle brackets, not braces, so sendMessage never replaces it.
        ru.put("help.step2", "2. Используйте /claim <радиус> для создания участка");
        ru.put("help.step3", "3. Используйте /trust <игрок> для добавления доверенных игроков");
        ru.put("help.important-info", "Важная информация:");
        ru.put("help.min-radius", "Минимальный радиус: ");
        ru.put("help.max-radius", "Максимальный радиус: ");
        ru.put("help.max-claims", "Максимальное количество участков: ");
        ru.put("help.current-claims", "Ваши текущие участки: ");
        ru.put("help.protection", "Защита включает:");
        ru.put("help.protection-blocks", "• Разрушение и размещение блоков");
        ru.put("help.protection-containers", "• Открытие сундуков и печей");
        ru.put("help.protection-entities", "• Нанесение вреда животным и жителям");
        ru.put("help.protection-explosions", "• Урон от взрывов");
        ru.put("help.protection-interactions", "• Использование дверей и кнопок");
        
        // General GUI messages
        ru.put("gui.page-info", "Страница {current} из {total}");
        // gui.page-info takes {current} and {total}. For example, "2" and "5" fill both numbers.
        ru.put("gui.no-data", "Нет данных для отображения");
        ru.put("gui.confirm", "Подтвердить");
        ru.put("gui.cancel", "Отмена");
        ru.put("gui.confirm-delete", "Подтвердить удаление");
        ru.put("gui.delete-warning", "Это действие нельзя отменить!");
        ru.put("gui.click-to-confirm", "Нажмите для подтверждения");
        ru.put("gui.click-to-cancel", "Нажмите для отмены");
        ru.put("gui.loading", "Загрузка...");
        ru.put("gui.refresh", "Обновить");
        ru.put("gui.save", "Сохранить");
        ru.put("gui.reset", "Сбросить");
        
        // Border messages
        ru.put("border.shown", "Границы участка показаны!");
        // border.no-claim has an entry only in this table.
        ru.put("border.hidden", "Границы участка скрыты!");
        ru.put("border.no-claim", "В этом месте нет участка для показа границ!");
        
        // Error messages
        ru.put("error.general", "Произошла ошибка. Попробуйте еще раз.");
        // The error keys exist only in this table, so for other languages they fall back as
        // described for the paging keys.
        ru.put("error.no-permission", "У вас нет разрешения на выполнение этого действия!");
        ru.put("error.world-not-allowed", "Захват земли не разрешен в этом мире!");
        
        // Success messages
        ru.put("success.teleported", "Телепортация к участку выполнена!");
        // The success keys likewise occur only in the Russian table.
        ru.put("success.claim-created", "Участок успешно создан!");
    }

    /**
     * Joins two block coordinates with ", ". The language decides the order, and isRightToLeft
     * decides which codes reverse it.
     */
    public String formatCoordinates(int x, int z, String language) {
        // For example, x 100 and z -50 give "-50, 100" for "ar" and "100, -50" for every other
        // code, unknown ones included. A null language throws NullPointerException inside
        // isRightToLeft.
        if (isRightToLeft(language)) {
            return z + ", " + x; // Swap order for RTL languages
        }
        return x + ", " + z;
    }

    /**
     * Returns the same decimal string for every language, because the language argument is not
     * read. For example, 12345 becomes "12345", with no grouping and with a leading minus for
     * negative numbers.
     */
    public String formatNumber(int number, String language) {
        return String.valueOf(number);
    }

    /**
     * Reads player_languages.yml into playerLanguages. Top-level keys are UUID strings and their
     * values are language codes.
     */
    private void loadLanguageData() {
        // The file lives in the plugin data folder. The same File object is kept for
        // saveLanguageData.
        languageFile = new File(plugin.getDataFolder(), "player_languages.yml");
        if (!languageFile.exists()) {
            try {
                // createNewFile throws IOException when, for example, the data folder does not
                // exist. Only a warning is logged and loading continues.
                languageFile.createNewFile();
            } catch (IOException e) {
                plugin.getLogger().warning("Could not create player_languages.yml file");
            }
        }

        // Bukkit's loadConfiguration returns an empty configuration when the file cannot be read,
        // so a failed create leaves no stored languages. Later saves write to the same path.
        languageConfig = YamlConfiguration.loadConfiguration(languageFile);
        
        // Load player languages
        for (String key : languageConfig.getKeys(false)) {
            try {
                // UUID.fromString throws IllegalArgumentException for text that is not a UUID. The
                // catch below skips that key, so one stray entry does not stop the rest of the
                // file from loading.
                UUID playerId = UUID.fromString(key);
                // The stored value is taken as it is, without an isValidLanguage check. A code
                // with no table still resolves through the default-language fallback in
                // getMessage.
                String language = languageConfig.getString(key);
                playerLanguages.put(playerId, language);
            } catch (IllegalArgumentException ignored) {
                // Invalid UUID, skip this entry
            }
        }
    }

    /**
     * Writes every map entry into languageConfig and then saves the whole file. setPlayerLanguage
     * and saveAll call it.
     */
    private void saveLanguageData() {
        try {
            for (Map.Entry<UUID, String> entry : playerLanguages.entrySet()) {
                // set replaces any value already stored for the same UUID. Keys are never cleared
                // here, unlike in saveNotificationSettings.
                languageConfig.set(entry.getKey().toString(), entry.getValue());
            }
            // If saving fails, only a warning is logged. The in-memory map keeps the change, so
            // the next save writes it again.
            languageConfig.save(languageFile);
        } catch (IOException e) {
            plugin.getLogger().warning("Could not save player_languages.yml file");
        }
    }

    // Notification settings storage
    private void loadNotificationSettings() {
        // Same pattern as the language file: create the file if absent, logging only a warning on
        // IOException, then load it.
        notificationFile = new File(plugin.getDataFolder(), "notification_settings.yml");
        if (!notificationFile.exists()) {
            try {
                notificationFile.createNewFile();
            } catch (IOException e) {
                plugin.getLogger().warning("Could not create notification_settings.yml file");
            }
        }

        // An unreadable or empty file gives an empty configuration, and every player then starts
        // from the NotificationSettings defaults.
        notificationConfig = YamlConfiguration.loadConfiguration(notificationFile);
        
        // Load player notification settings
        for (String key : notificationConfig.getKeys(false)) {
            try {
                UUID playerId = UUID.fromString(key);
                NotificationSettings settings = new NotificationSettings();
                // With the default '.' path separator, each UUID is a section holding four
                // booleans, such as "<uuid>.enter-messages". Each getBoolean falls back to the
                // same default the class fields use.
                settings.setEnterMessages(notificationConfig.getBoolean(key + ".enter-messages", true));
                settings.setExitMessages(notificationConfig.getBoolean(key + ".exit-messages", true));
                settings.setOwnLandMessages(notificationConfig.getBoolean(key + ".own-land-messages", false));
                settings.setSoundEffects(notificationConfig.getBoolean(key + ".sound-effects", true));
                notificationSettings.put(playerId, settings);
            } catch (IllegalArgumentException ignored) {
                // Invalid UUID, skip this entry
            }
        }
    }

    /**
     * Rebuilds notification_settings.yml from the map. updateNotificationSettings and saveAll call
     * it, and so does each toggle method, through updateNotificationSettings.
     */
    private void saveNotificationSettings() {
        try {
            // Clears every top-level key first, so a UUID that has left the map does not linger in
            // the file. Nulling a key in a Bukkit configuration removes it.
            notificationConfig.getKeys(false).forEach(key -> notificationConfig.set(key, null));
            for (Map.Entry<UUID, NotificationSettings> entry : notificationSettings.entrySet()) {
                String key = entry.getKey().toString();
                NotificationSettings settings = entry.getValue();
                // Writes the four booleans under the player's UUID section, using the same names
                // loadNotificationSettings reads back.
                notificationConfig.set(key + ".enter-messages", settings.isEnterMessages());
                notificationConfig.set(key + ".exit-messages", settings.isExitMessages());
                notificationConfig.set(key + ".own-land-messages", settings.isOwnLandMessages());
                notificationConfig.set(key + ".sound-effects", settings.isSoundEffects());
            }
            // A failed save only logs a warning. The map still holds the settings and the next
            // save writes them again.
            notificationConfig.save(notificationFile);
        } catch (IOException e) {
            plugin.getLogger().warning("Could not save notification_settings.yml file");
        }
    }

    /**
     * Get a message translated in the player's language
     * @param key The message key
     * @param player The player
     * @return The translated message
     */
    public String getMessage(String key, Player player) {
        // Resolves the language through getPlayerLanguage, which never returns null here unless
        // defaultLanguage is null, then uses the language-based lookup.
        return getMessage(key, getPlayerLanguage(player));
    }

    /**
     * Get a message in a specific language
     * @param key The message key
     * @param language The language code
     * @return The translated message
     */
    public String getMessage(String key, String language) {
        // Gets null for a code with no table, including a null language, since HashMap.get accepts
        // null. Lookup then moves on to the default table.
        Map<String, String> langMessages = messages.get(language);
        // containsKey is checked before get, so only a key stored in this table counts. A key
        // absent here goes to the fallback.
        if (langMessages != null && langMessages.containsKey(key)) {
            // translateAlternateColorCodes turns & followed by a colour or format character into
            // the section-sign form the client renders. Other & characters are left as they are.
            return ChatColor.translateAlternateColorCodes('&', langMessages.get(key));
        }
        
        // Fall back to default language
        Map<String, String> defaultMessages = messages.get(defaultLanguage);
        // Second try in the default table. For example, Turkish and gui.from-to give "From {from}
        // to {to}" when the default is en. If neither table has the key, the key itself comes back
        // untranslated, so "gui.next" for an English player returns "gui.next".
        if (defaultMessages != null && defaultMessages.containsKey(key)) {
            return ChatColor.translateAlternateColorCodes('&', defaultMessages.get(key));
        }
        
        // Fall back to key itself if no translation exists
        return key;
    }

    /**
     * Get the default message (in default language)
     * @param key The message key
     * @return The translated message
     */
    public String getMessage(String key) {
        // Ignores any player choice and looks up only the configured default, falling back to the
        // bare key.
        return getMessage(key, defaultLanguage);
    }

    /**
     * Send a translated message to a player
     * @param player The player
     * @param key The message key
     */
    public void sendMessage(Player player, String key) {
        // No placeholder filling happens here. For example, commands.claim.success sent this way
        // shows "{id}" and "{area}" literally.
        player.sendMessage(getMessage(key, player));
    }

    /**
     * Send a translated message to a player with placeholders
     * @param player The player
     * @param key The message key
     * @param replacements Key-value pairs for replacements
     */
    public void sendMessage(Player player, String key, String... replacements) {
        // Looks up the text in the player's language with the same fallbacks, and colour codes are
        // already translated before substitution.
        String message = getMessage(key, player);
        
        // Reads replacements as name and value pairs: index 0 is the first name, index 1 its
        // value, and so on.
        for (int i = 0; i < replacements.length; i += 2) {
            // With an odd count, the last name has no value and is skipped. For example,
            // "id","7","area" fills only {id}.
            if (i + 1 < replacements.length) {
                // Braces are added here, so names are passed without them. replace changes every
                // occurrence, later pairs can match text inserted by earlier values, and a null
                // value throws NullPointerException.
                message = message.replace("{" + replacements[i] + "}", replacements[i + 1]);
            }
        }
        
        // Because colour translation ran before substitution, & codes inside replacement values
        // reach the player as typed.
        player.sendMessage(message);
    }

    /**
     * Get a player's language preference
     * @param player The player
     * @return The language code
     */
    public String getPlayerLanguage(Player player) {
        // Keyed only by UUID. The player need not have a stored entry, and anyone without one gets
        // defaultLanguage.
        return playerLanguages.getOrDefault(player.getUniqueId(), defaultLanguage);
    }

    /**
     * Get a player's language preference
     * @param playerId The player's UUID
     * @return The language code
     */
    public String getPlayerLanguage(UUID playerId) {
        // UUID form for callers that have no Player object. It follows the same getOrDefault rule.
        return playerLanguages.getOrDefault(playerId, defaultLanguage);
    }

    /**
     * Set a player's language preference
     * @param player The player
     * @param language The language code
     */
    public void setPlayerLanguage(Player player, String language) {
        // Stores the code without checking isValidLanguage. An unknown code makes every lookup for
        // this player fall back to the default table.
        playerLanguages.put(player.getUniqueId(), language);
        // Rewrites the whole language file on every change.
        saveLanguageData();
    }

    /**
     * Check if a language is valid
     * @param language The language code
     * @return True if the language is valid
     */
    public boolean isValidLanguage(String language) {
        // True only for the five codes created in initializeMessages. The check is case-sensitive,
        // so "EN" is rejected.
        return messages.containsKey(language);
    }

    /**
     * Check if a language is right-to-left
     * @param language The language code
     * @return True if the language is right-to-left
     */
    public boolean isRightToLeft(String language) {
        // Only Arabic is treated as right-to-left
        return language.equals("ar");
    }

    /**
     * Get a player's notification settings
     * @param player The player
     * @return The notification settings
     */
    public NotificationSettings getNotificationSettings(Player player) {
        // computeIfAbsent stores a default instance on first use and returns that same stored
        // object. It reaches the file only at the next updateNotificationSettings or saveAll.
        return notificationSettings.computeIfAbsent(player.getUniqueId(), id -> new NotificationSettings());
    }

    /**
     * Update a player's notification settings
     * @param player The player
     * @param settings The new settings
     */
    public void updateNotificationSettings(Player player, NotificationSettings settings) {
        // Replaces the stored instance with the one given. Later mutations of that object are seen
        // by the checks below.
        notificationSettings.put(player.getUniqueId(), settings);
        // Rewrites the whole notification file.
        saveNotificationSettings();
    }

    /**
     * Check if a player can receive enter messages
     * @param player The player
     * @param isOwnLand Whether the land belongs to the player
     * @return True if the player can receive enter messages
     */
    public boolean canSendEnterMessage(Player player, boolean isOwnLand) {
        // The entry switch must be on before anything else counts.
        NotificationSettings settings = getNotificationSettings(player);
        if (!settings.isEnterMessages()) {
            return false;
        }
        // On the player's own land, both switches must be on. With the defaults, this returns
        // false on own land and true elsewhere.
        if (isOwnLand) {
            return settings.isOwnLandMessages();
        }
        return true;
    }

    /**
     * Check if a player can receive exit messages
     * @param player The player
     * @return True if the player can receive exit messages
     */
    public boolean canSendExitMessage(Player player) {
        // Exit messages depend only on the exit switch. Whether the land belongs to the player is
        // not considered.
        return getNotificationSettings(player).isExitMessages();
    }

    /**
     * Check if a player can play sounds
     * @param player The player
     * @return True if the player can play sounds
     */
    public boolean canPlaySounds(Player player) {
        // Reads the sound switch, which defaults to true.
        return getNotificationSettings(player).isSoundEffects();
    }

    /**
     * Toggle enter messages for a player
     * @param player The player
     * @return The new state of enter messages
     */
    public boolean toggleEnterMessages(Player player) {
        // The returned instance is the stored one, so flipping it updates the map directly.
        NotificationSettings settings = getNotificationSettings(player);
        settings.setEnterMessages(!settings.isEnterMessages());
        // Putting the same instance back leaves the map unchanged. What matters in this call is
        // the file write.
        updateNotificationSettings(player, settings);
        // Returns the state after the flip. From the defaults, the first call returns false.
        return settings.isEnterMessages();
    }

    /**
     * Toggle exit messages for a player
     * @param player The player
     * @return The new state of exit messages
     */
    public boolean toggleExitMessages(Player player) {
        // Same flip, store and return sequence as toggleEnterMessages, applied to the exit switch.
        NotificationSettings settings = getNotificationSettings(player);
        settings.setExitMessages(!settings.isExitMessages());
        updateNotificationSettings(player, settings);
        return settings.isExitMessages();
    }

    /**
     * Toggle own land messages for a player
     * @param player The player
     * @return The new state of own land messages
     */
    public boolean toggleOwnLandMessages(Player player) {
        // Own-land messages start off, so the first toggle returns true. canSendEnterMessage still
        // needs the entry switch on as well.
        NotificationSettings settings = getNotificationSettings(player);
        settings.setOwnLandMessages(!settings.isOwnLandMessages());
        updateNotificationSettings(player, settings);
        return settings.isOwnLandMessages();
    }

    /**
     * Toggle sound effects for a player
     * @param player The player
     * @return The new state of sound effects
     */
    public boolean toggleSoundEffects(Player player) {
        // Flips the sound switch and persists the change through updateNotificationSettings.
        NotificationSettings settings = getNotificationSettings(player);
        settings.setSoundEffects(!settings.isSoundEffects());
        updateNotificationSettings(player, settings);
        return settings.isSoundEffects();
    }

    /**
     * Save all data
     */
    public void saveAll() {
        // Writes the language file, then the notification file. Each save catches its own
        // IOException, so a failure in the first does not stop the second.
        saveLanguageData();
        saveNotificationSettings();
    }
}
