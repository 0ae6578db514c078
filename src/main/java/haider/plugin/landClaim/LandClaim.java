/*
 * Bukkit plugin entry point that wires the land-claim components together and persists their data
 * on shutdown. On enable it saves the default config, creates the message system, claim data
 * manager and border utility, and reads the claim limits from config. It then builds the claim
 * manager and hands it, with the message system, to the command executor, the GUI and the
 * protection listener. The same executor is bound to every declared command name, and the listener
 * and GUI get their events. Any exception during startup logs the error and disables the plugin;
 * on disable, border renderers are cleaned up and claims and message data are saved.
 */
package haider.plugin.landClaim;

import haider.plugin.landClaim.commands.ClaimCommandExecutor;
import haider.plugin.landClaim.gui.ClaimGUI;
import haider.plugin.landClaim.listeners.ClaimProtectionListener;
import haider.plugin.landClaim.manager.ClaimManager;
import haider.plugin.landClaim.storage.ClaimDataManager;
import haider.plugin.landClaim.utils.BorderManager;
import haider.plugin.landClaim.utils.MessageSystem;

import org.bukkit.plugin.java.JavaPlugin;

public final class LandClaim extends JavaPlugin {

    /**
     * Each component is held here so that onDisable can save its state and the getters can hand it
     * to other code; each stays null if startup failed before it was assigned.
     */
    private ClaimManager claimManager;
    private ClaimCommandExecutor commandExecutor;
    private ClaimGUI claimGUI;
    private ClaimProtectionListener protectionListener;
    private MessageSystem messageSystem;
    private ClaimDataManager dataManager;

    @Override
    public void onEnable() {
        // Plugin startup logic
        getLogger().info("Starting LandClaim Pro v1.0 initialization...");
        
        // The whole startup sequence is inside one try, so an exception in any step jumps to the
        // catch below, and everything after that step is never initialised.
        try {
            // Save default config
            saveDefaultConfig();
            getLogger().info("Configuration file loaded successfully.");
            
            // Initialize message system first
            messageSystem = new MessageSystem(this);
            getLogger().info("MessageSystem initialized.");
            
            // Initialize claim data manager
            dataManager = new ClaimDataManager(this);
            getLogger().info("ClaimDataManager initialized.");
            
            // Initialize border system
            BorderManager.setPlugin(this);
            getLogger().info("BorderManager initialized.");
            
            // Get configuration values
            int maxClaimsPerPlayer = getConfig().getInt("max-claims-per-player", 5);
            int maxClaimRadius = getConfig().getInt("max-claim-radius", 50);
            int minClaimRadius = getConfig().getInt("min-claim-radius", 5);
            
            // Initialize claim manager with data manager
            claimManager = new ClaimManager(maxClaimsPerPlayer, maxClaimRadius, minClaimRadius, dataManager);
            getLogger().info("ClaimManager initialized.");
            
            // Initialize command executor
            commandExecutor = new ClaimCommandExecutor(this, claimManager, messageSystem);
            getLogger().info("CommandExecutor initialized.");
            
            // Initialize GUI system
            claimGUI = new ClaimGUI(this, claimManager, messageSystem);
            getLogger().info("ClaimGUI initialized.");
            
            // Initialize protection listener
            protectionListener = new ClaimProtectionListener(claimManager, messageSystem);
            getLogger().info("ProtectionListener initialized.");
            
            // Register commands
            if (getCommand("claim") != null) {
                getCommand("claim").setExecutor(commandExecutor);
                getLogger().info("Command 'claim' registered successfully.");
            }
            if (getCommand("unclaim") != null) {
                getCommand("unclaim").setExecutor(commandExecutor);
                getLogger().info("Command 'unclaim' registered successfully.");
            }
            if (getCommand("claiminfo") != null) {
                getCommand("claiminfo").setExecutor(commandExecutor);
                getLogger().info("Command 'claiminfo' registered successfully.");
            }
            if (getCommand("claimlist") != null) {
                getCommand("claimlist").setExecutor(commandExecutor);
                getLogger().info("Command 'claimlist' registered successfully.");
            }
            if (getCommand("claimdel") != null) {
                getCommand("claimdel").setExecutor(commandExecutor);
                getLogger().info("Command 'claimdel' registered successfully.");
            }
            if (getCommand("claimgui") != null) {
                getCommand("claimgui").setExecutor(commandExecutor);
                getLogger().info("Command 'claimgui' registered successfully.");
            }
            if (getCommand("claimhelp") != null) {
                getCommand("claimhelp").setExecutor(commandExecutor);
                getLogger().info("Command 'claimhelp' registered successfully.");
            }
            if (getCommand("claimlang") != null) {
                getCommand("claimlang").setExecutor(commandExecutor);
                getLogger().info("Command 'claimlang' registered successfully.");
            }
            if (getCommand("claimborder") != null) {
                getCommand("claimborder").setExecutor(commandExecutor);
                getLogger().info("Command 'claimborder' registered successfully.");
            }
            
            if (getCommand("trust") != null) {
                getCommand("trust").setExecutor(commandExecutor);
                getLogger().info("Command 'trust' registered successfully.");
            }
            if (getCommand("untrust") != null) {
                getCommand("untrust").setExecutor(commandExecutor);
                getLogger().info("Command 'untrust' registered successfully.");
            }
            if (getCommand("trustlist") != null) {
                getCommand("trustlist").setExecutor(commandExecutor);
                getLogger().info("Command 'trustlist' registered successfully.");
            }
            
            // Register event listeners
            getServer().getPluginManager().registerEvents(protectionListener, this);
            getServer().getPluginManager().registerEvents(claimGUI, this);
            getLogger().info("Event listeners registered successfully.");
            
            // Success message
            getLogger().info("=== LandClaim Pro v1.0 enabled successfully! ===");
            getLogger().info("▶ Professional land claiming system loaded");
            getLogger().info("▶ Maximum claims per player: " + maxClaimsPerPlayer);
            getLogger().info("▶ Maximum claim radius: " + maxClaimRadius);
            getLogger().info("▶ Minimum claim radius: " + minClaimRadius);
            getLogger().info("▶ Multi-language support: EN, AR, HI, TR");
            getLogger().info("▶ Advanced border visualization enabled");
            getLogger().info("▶ Thank you for using LandClaim Pro!");
            getLogger().info("===============================================");
            
        } catch (Exception e) {
            getLogger().severe("Failed to initialize Land Claim Plugin: " + e.getMessage());
            e.printStackTrace();
            // Disabling the plugin makes Bukkit call onDisable, which is why the shutdown code
            // checks its fields for null.
            getServer().getPluginManager().disablePlugin(this);
        }
    }

    @Override
    public void onDisable() {
        // Plugin shutdown logic
        
        // Clean up border renderers
        BorderManager.cleanupAll();
        getLogger().info("All border renderers cleaned up.");
        
        // Save all claims to storage
        if (claimManager != null) {
            // Saves claims on shutdown, in addition to the saves the trust commands make as they
            // change claims.
            claimManager.saveClaimsToStorage();
            getLogger().info("All claims saved to storage.");
        }
        
        // Save message system data
        if (messageSystem != null) {
            messageSystem.saveAll();
            getLogger().info("All message system data saved.");
        }
        
        getLogger().info("=== LandClaim Pro v1.0 disabled gracefully ===");
        getLogger().info("Thank you for using LandClaim Pro!");
    }
    
    /**
     * Returns null if onEnable failed before the claim manager was created.
     */
    public ClaimManager getClaimManager() {
        return claimManager;
    }
    
    public MessageSystem getMessageSystem() {
        return messageSystem;
    }
}
