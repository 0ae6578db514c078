package org.bukkit;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;

/**
 * Stand-in for the server API: a flat world whose ground is grass at y 63 over dirt, with air
 * above. Blocks that were changed are kept by position.
 */
public class World {
    public static final int GROUND = 63;

    private final String name;
    private final Map<List<Integer>, Material> changed = new HashMap<>();

    public World(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public Block getBlockAt(int x, int y, int z) {
        return new Block(this, x, y, z);
    }

    public Material getTypeAt(int x, int y, int z) {
        Material flat = y > GROUND ? Material.AIR : y == GROUND ? Material.GRASS_BLOCK : Material.DIRT;
        return changed.getOrDefault(List.of(x, y, z), flat);
    }

    public void setTypeAt(int x, int y, int z, Material type) {
        changed.put(List.of(x, y, z), type);
    }

    public int getHighestBlockYAt(int x, int z) {
        int highest = getTypeAt(x, GROUND, z) != Material.AIR ? GROUND : GROUND - 1;
        for (Map.Entry<List<Integer>, Material> entry : changed.entrySet()) {
            List<Integer> pos = entry.getKey();
            if (pos.get(0) == x && pos.get(2) == z && pos.get(1) > highest && entry.getValue() != Material.AIR) {
                highest = pos.get(1);
            }
        }
        return highest;
    }
}
