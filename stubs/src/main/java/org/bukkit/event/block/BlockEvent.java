package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;

/**
 * Stand-in for the server API: a player acting on one block.
 */
public abstract class BlockEvent extends Event implements Cancellable {
    private final Block block;
    /**
     * Bukkit keeps the player on BlockBreakEvent and BlockPlaceEvent, not on BlockEvent.
     */
    private final Player player;

    protected BlockEvent(Block block, Player player) {
        this.block = block;
        this.player = player;
    }

    public Block getBlock() {
        return block;
    }

    public Player getPlayer() {
        return player;
    }
}
