package org.bukkit.command;

import org.bukkit.plugin.Plugin;

/**
 * Stand-in for the server API: a command that a plug-in declares in its plugin.yml. A command
 * with no executor, or whose executor returns false, shows its usage text.
 */
public class PluginCommand extends Command {
    private final Plugin plugin;
    private final String usage;
    private CommandExecutor executor;

    public PluginCommand(String name, Plugin plugin, String usage) {
        super(name);
        this.plugin = plugin;
        this.usage = usage;
    }

    public Plugin getPlugin() {
        return plugin;
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    @Override
    public boolean execute(CommandSender sender, String label, String[] args) {
        boolean handled = executor != null && executor.onCommand(sender, this, label, args);
        if (!handled) {
            sender.sendMessage(usage != null ? usage.replace("<command>", label) : "/" + label);
        }
        return handled;
    }
}
