package org.bukkit.inventory;

/**
 * Stand-in for the server API: what an inventory belongs to; menus belong to nothing.
 */
public interface InventoryHolder {
}
