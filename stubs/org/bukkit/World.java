// Stand-in for a Bukkit world: one Block per place, AIR until set, and its players.
package org.bukkit;

import java.util.*;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;

public class World {
	private final String name;
	private final Map<String, Block> blocks = new HashMap<>();
	private final List<Player> players = new ArrayList<>();

	public World(String name) { this.name = name; }

	public String getName() { return name; }

	public List<Player> getPlayers() { return players; }

	public Block getBlockAt(int x, int y, int z) {
		String key = x + "," + y + "," + z;
		if (!blocks.containsKey(key)) blocks.put(key, new Block(this, x, y, z));
		return blocks.get(key);
	}
}
