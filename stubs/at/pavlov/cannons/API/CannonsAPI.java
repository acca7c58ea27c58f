// Stand-in for the Cannons API: a dispenser is a one-block cannon.
package at.pavlov.cannons.API;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;

import at.pavlov.cannons.cannon.Cannon;

public class CannonsAPI {
	private final Map<Block, Cannon> cannons = new HashMap<>();

	public Cannon getCannon(Location location, Player player) {
		Block block = location.getBlock();
		// Any dispenser is a cannon here; Cannons matches configured designs.
		if (block.getType() != Material.DISPENSER) return null;
		if (!cannons.containsKey(block)) cannons.put(block, new Cannon());
		return cannons.get(block);
	}
}
