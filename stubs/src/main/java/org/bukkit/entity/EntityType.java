package org.bukkit.entity;

/**
 * Stand-in for the server API: the kinds of entity in the example world.
 */
public enum EntityType {
    PLAYER, SHEEP, COW, PIG, CHICKEN, HORSE, VILLAGER, IRON_GOLEM, ZOMBIE, SKELETON, CREEPER
}
