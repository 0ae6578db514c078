package org.bukkit.entity;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.Server;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Stand-in for the server API: a player, with the offline-mode UUID of his name. What he sees is
 * printed by the server: chat as "[NAME] text", menus, sounds, and particles counted until the
 * host prints them.
 */
public class Player extends HumanEntity implements CommandSender {
    private final Server server;
    private final String name;
    private final boolean op;
    private boolean online = true;
    private InventoryView openInventory;
    private int particles;
    private final Set<String> particleColors = new TreeSet<>();

    public Player(Server server, String name, boolean op, Location location) {
        super(EntityType.PLAYER, UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)),
                location);
        this.server = server;
        this.name = name;
        this.op = op;
    }

    @Override
    public String getName() {
        return name;
    }

    /**
     * An op holds every permission; nobody else holds any.
     */
    public boolean hasPermission(String permission) {
        // Bukkit grants by each permission's default instead, so non-ops hold those that default
        // to true and ops lack those that default to false.
        return op;
    }

    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    @Override
    public void sendMessage(String message) {
        server.print("[" + name + "] " + ChatColor.stripColor(message));
    }

    public <T> void spawnParticle(Particle particle, Location location, int count, double offsetX, double offsetY,
            double offsetZ, double extra, T data) {
        // Nothing is drawn: the count and any dust colour are only kept for takeParticles.
        particles += count;
        if (data instanceof Particle.DustOptions) {
            particleColors.add(String.format("#%06x", ((Particle.DustOptions) data).getColor().asRGB()));
        }
    }

    /**
     * "N particles" with their colours, spawned for this player since the last call, or null.
     */
    public String takeParticles() {
        String seen = particles == 0 ? null : particles + " particles " + String.join(" ", particleColors);
        particles = 0;
        particleColors.clear();
        return seen;
    }

    public void playSound(Location location, Sound sound, float volume, float pitch) {
        server.print("[" + name + "] sound " + sound.name());
    }

    public boolean performCommand(String command) {
        return server.dispatchCommand(this, command);
    }

    public InventoryView openInventory(Inventory inventory) {
        openInventory = new InventoryView(this, inventory);
        server.print("[" + name + "] menu \"" + ChatColor.stripColor(inventory.getTitle()) + "\"");
        for (int slot = 0; slot < inventory.getSize(); slot++) {
            ItemStack item = inventory.getItem(slot);
            if (item != null) {
                ItemMeta meta = item.getItemMeta();
                List<String> lore = meta.getLore();
                server.print("[" + name + "]   " + slot + " " + item.getType() + " \""
                        + ChatColor.stripColor(meta.getDisplayName()) + "\""
                        + (lore == null || lore.isEmpty() ? "" : " " + ChatColor.stripColor(String.join(" | ", lore))));
            }
        }
        return openInventory;
    }

    public void closeInventory() {
        // The view is only forgotten here, while Bukkit also fires an InventoryCloseEvent.
        openInventory = null;
    }

    public InventoryView getOpenInventory() {
        return openInventory;
    }
}
