package org.bukkit.command;

/**
 * Stand-in for the server API: whoever types a command, a player or the console.
 */
public interface CommandSender {
    void sendMessage(String message);

    String getName();
}
