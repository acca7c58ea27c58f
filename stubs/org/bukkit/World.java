// Stand-in for a Bukkit world: one Block per place, AIR until set, and the players in it.
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;

public class World {
    private final String name;
    private final Map<String, Block> blocks = new HashMap<String, Block>();
    private final List<Player> players = new ArrayList<Player>();

    public World(String name) { this.name = name; }

    public String getName() { return name; }

    public Block getBlockAt(int x, int y, int z) {
        String key = x + "," + y + "," + z;
        if (!blocks.containsKey(key)) blocks.put(key, new Block(this, x, y, z));
        return blocks.get(key);
    }

    public List<Player> getPlayers() { return players; }
}
