package org.bukkit;

/**
 * Stand-in for the server API: the sounds the plug-in plays.
 */
public enum Sound {
    ENTITY_EXPERIENCE_ORB_PICKUP
}
