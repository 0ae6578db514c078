package haider.plugin.landClaim.utils;

import haider.plugin.landClaim.LandClaim;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.UUID;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

/**
 * Keeps each player's language and notification preferences in two YAML files under the plugin
 * data folder. It also resolves message keys into coloured chat text.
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

    private void loadLanguageData() {
        languageFile = new File(plugin.getDataFolder(), "player_languages.yml");
        if (!languageFile.exists()) {
            try {
                languageFile.createNewFile();
            } catch (IOException e) {
                plugin.getLogger().warning("Could not create player_languages.yml file");
            }
        }

        // Loading goes ahead even if the file could not be created, so the maps simply start
        // empty.
        languageConfig = YamlConfiguration.loadConfiguration(languageFile);
        
        // Load player languages
        for (String key : languageConfig.getKeys(false)) {
            try {
                // Top-level keys must be player UUIDs. Any other key is skipped rather than
                // stopping the load.
                UUID playerId = UUID.fromString(key);
                String language = languageConfig.getString(key);
                playerLanguages.put(playerId, language);
            } catch (IllegalArgumentException ignored) {
                // Invalid UUID, skip this entry
            }
        }
    }

    private void saveLanguageData() {
        try {
            for (Map.Entry<UUID, String> entry : playerLanguages.entrySet()) {
                // This only overwrites keys for players in the map. Keys already in the file for
                // other players stay as they are when it is saved.
                languageConfig.set(entry.getKey().toString(), entry.getValue());
            }
            languageConfig.save(languageFile);
        } catch (IOException e) {
            plugin.getLogger().warning("Could not save player_languages.yml file");
        }
    }

    // Notification settings storage
    private void loadNotificationSettings() {
        notificationFile = new File(plugin.getDataFolder(), "notification_settings.yml");
        if (!notificationFile.exists()) {
            try {
                notificationFile.createNewFile();
            } catch (IOException e) {
                plugin.getLogger().warning("Could not create notification_settings.yml file");
            }
        }

        // Each UUID key holds a section with four boolean flags, read below.
        notificationConfig = YamlConfiguration.loadConfiguration(notificationFile);
        
        // Load player notification settings
        for (String key : notificationConfig.getKeys(false)) {
            try {
                UUID playerId = UUID.fromString(key);
                NotificationSettings settings = new NotificationSettings();
                // These fallbacks must match the field defaults in NotificationSettings, so a
                // partly written entry loads the same as a fresh player.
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

    private void saveNotificationSettings() {
        try {
            // Every existing key is cleared before writing, so players missing from the map
            // disappear from the file instead of keeping their old values.
            notificationConfig.getKeys(false).forEach(key -> notificationConfig.set(key, null));
            for (Map.Entry<UUID, NotificationSettings> entry : notificationSettings.entrySet()) {
                String key = entry.getKey().toString();
                NotificationSettings settings = entry.getValue();
                notificationConfig.set(key + ".enter-messages", settings.isEnterMessages());
                notificationConfig.set(key + ".exit-messages", settings.isExitMessages());
                notificationConfig.set(key + ".own-land-messages", settings.isOwnLandMessages());
                notificationConfig.set(key + ".sound-effects", settings.isSoundEffects());
            }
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
        return getMessage(key, getPlayerLanguage(player));
    }

    /**
     * Get a message in a specific language
     * @param key The message key
     * @param language The language code
     * @return The translated message
     */
    public String getMessage(String key, String language) {
        Map<String, String> langMessages = messages.get(language);
        if (langMessages != null && langMessages.containsKey(key)) {
            // Turns '&' colour codes such as "&a" into chat colour codes before the text is
            // returned.
            return ChatColor.translateAlternateColorCodes('&', langMessages.get(key));
        }
        
        // Fall back to default language
        Map<String, String> defaultMessages = messages.get(defaultLanguage);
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
        return getMessage(key, defaultLanguage);
    }

    /**
     * Send a translated message to a player
     * @param player The player
     * @param key The message key
     */
    public void sendMessage(Player player, String key) {
        player.sendMessage(getMessage(key, player));
    }

    /**
     * Send a translated message to a player with placeholders
     * @param player The player
     * @param key The message key
     * @param replacements Key-value pairs for replacements
     */
    public void sendMessage(Player player, String key, String... replacements) {
        String message = getMessage(key, player);
        
        // Replacements come in name/value pairs. For example, ("amount", "5") turns "{amount}"
        // into "5". A trailing unpaired name is ignored. The values are inserted after colour
        // translation, so '&' codes inside them are not converted.
        for (int i = 0; i < replacements.length; i += 2) {
            if (i + 1 < replacements.length) {
                message = message.replace("{" + replacements[i] + "}", replacements[i + 1]);
            }
        }
        
        player.sendMessage(message);
    }

    /**
     * Get a player's language preference
     * @param player The player
     * @return The language code
     */
    public String getPlayerLanguage(Player player) {
        // Players without a stored choice get the default language, and that default is not
        // written into the map.
        return playerLanguages.getOrDefault(player.getUniqueId(), defaultLanguage);
    }

    /**
     * Get a player's language preference
     * @param playerId The player's UUID
     * @return The language code
     */
    public String getPlayerLanguage(UUID playerId) {
        return playerLanguages.getOrDefault(playerId, defaultLanguage);
    }

    /**
     * Set a player's language preference
     * @param player The player
     * @param language The language code
     */
    public void setPlayerLanguage(Player player, String language) {
        // Any code is stored and saved. getMessage falls back to the default language for codes
        // that have no messages.
        playerLanguages.put(player.getUniqueId(), language);
        saveLanguageData();
    }

    /**
     * Check if a language is valid
     * @param language The language code
     * @return True if the language is valid
     */
    public boolean isValidLanguage(String language) {
        // A language counts as valid only when messages were loaded for that code.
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
        // This stores a new default object on first access. Later toggles change that stored
        // instance in place, but it only reaches disk on an update or saveAll.
        return notificationSettings.computeIfAbsent(player.getUniqueId(), id -> new NotificationSettings());
    }

    /**
     * Update a player's notification settings
     * @param player The player
     * @param settings The new settings
     */
    public void updateNotificationSettings(Player player, NotificationSettings settings) {
        notificationSettings.put(player.getUniqueId(), settings);
        saveNotificationSettings();
    }

    /**
     * Check if a player can receive enter messages
     * @param player The player
     * @param isOwnLand Whether the land belongs to the player
     * @return True if the player can receive enter messages
     */
    public boolean canSendEnterMessage(Player player, boolean isOwnLand) {
        // Enter messages must be on in every case. On the player's own land, the own-land setting
        // must also be on.
        NotificationSettings settings = getNotificationSettings(player);
        if (!settings.isEnterMessages()) {
            return false;
        }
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
        return getNotificationSettings(player).isExitMessages();
    }

    /**
     * Check if a player can play sounds
     * @param player The player
     * @return True if the player can play sounds
     */
    public boolean canPlaySounds(Player player) {
        return getNotificationSettings(player).isSoundEffects();
    }

    /**
     * Toggle enter messages for a player
     * @param player The player
     * @return The new state of enter messages
     */
    public boolean toggleEnterMessages(Player player) {
        NotificationSettings settings = getNotificationSettings(player);
        settings.setEnterMessages(!settings.isEnterMessages());
        // The settings object is already the stored instance, so this call mainly persists it. The
        // whole notification file is rewritten on every toggle.
        updateNotificationSettings(player, settings);
        return settings.isEnterMessages();
    }

    /**
     * Toggle exit messages for a player
     * @param player The player
     * @return The new state of exit messages
     */
    public boolean toggleExitMessages(Player player) {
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
        NotificationSettings settings = getNotificationSettings(player);
        settings.setSoundEffects(!settings.isSoundEffects());
        updateNotificationSettings(player, settings);
        return settings.isSoundEffects();
    }

    /**
     * Save all data
     */
    public void saveAll() {
        // Writes both files. The language file keeps its existing keys, and the notification file
        // is fully replaced.
        saveLanguageData();
        saveNotificationSettings();
    }

    /**
     * Player notification settings
     */
    public static class NotificationSettings {
        /**
         * Defaults for a player with no stored entry: enter, exit and sounds are on, and own-land
         * messages are off. The loader uses the same values.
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
}
