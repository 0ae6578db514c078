package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Location;

/**
 * Stand-in for the server API: an entity that can click in menus.
 */
public abstract class HumanEntity extends Entity {
    protected HumanEntity(EntityType type, UUID uniqueId, Location location) {
        super(type, uniqueId, location);
    }
}
