package org.bukkit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Consumer;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

/**
 * Stand-in for the server API: the worlds "world" and "world_nether", the online players, the
 * commands that plug-ins declare, events and the tick scheduler. Everything anyone sees is
 * printed as a line to the given output.
 */
public class Server {
    private final Consumer<String> out;
    private final Map<String, World> worlds = new LinkedHashMap<>();
    private final Map<UUID, Player> players = new LinkedHashMap<>();
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final PluginManager pluginManager = new PluginManager(this);
    private final BukkitScheduler scheduler = new BukkitScheduler();
    private final CommandSender console = new CommandSender() {
        @Override
        public void sendMessage(String message) {
            print("[console] " + ChatColor.stripColor(message));
        }

        @Override
        public String getName() {
            return "console";
        }
    };

    public Server(Consumer<String> out) {
        this.out = out;
        worlds.put("world", new World("world"));
        worlds.put("world_nether", new World("world_nether"));
    }

    public void print(String line) {
        out.accept(line);
    }

    public World getWorld(String name) {
        return worlds.get(name);
    }

    public Collection<? extends Player> getOnlinePlayers() {
        return new ArrayList<>(players.values());
    }

    public Player getPlayer(UUID id) {
        return players.get(id);
    }

    /**
     * An exact name first (in any case), else the first online player whose name starts with it.
     */
    public Player getPlayer(String name) {
        Player prefixMatch = null;
        for (Player player : players.values()) {
            if (player.getName().equalsIgnoreCase(name)) {
                return player;
            }
            // Takes the first prefix match in join order; Bukkit servers pick the prefix match
            // closest in length.
            if (prefixMatch == null && player.getName().toLowerCase().startsWith(name.toLowerCase())) {
                prefixMatch = player;
            }
        }
        return prefixMatch;
    }

    public Player join(String name, boolean op) {
        Player player = new Player(this, name, op, new Location(getWorld("world"), 0, 64, 0));
        players.put(player.getUniqueId(), player);
        return player;
    }

    public void quit(Player player) {
        players.remove(player.getUniqueId());
        player.setOnline(false);
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public BukkitScheduler getScheduler() {
        return scheduler;
    }

    public CommandSender getConsoleSender() {
        return console;
    }

    public void registerCommand(PluginCommand command) {
        commands.put(command.getName().toLowerCase(), command);
    }

    public PluginCommand getPluginCommand(String name) {
        return commands.get(name.toLowerCase());
    }

    /**
     * Runs a typed command line (without its slash) as the given sender.
     */
    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        List<String> words = new ArrayList<>(List.of(commandLine.trim().split("\\s+")));
        String label = words.remove(0);
        PluginCommand command = getPluginCommand(label);
        // A disabled plug-in's command is reported as unknown here; in Bukkit, running it throws a
        // CommandException.
        if (command == null || !command.getPlugin().isEnabled()) {
            sender.sendMessage("Unknown command. Type \"/help\" for help.");
            return false;
        }
        return command.execute(sender, label, words.toArray(new String[0]));
    }
}
