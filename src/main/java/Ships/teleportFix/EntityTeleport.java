/*
 * Moves riders after ShipsMaping.przesun, using the vessel's own cel so that each player goes
 * exactly where the block beneath them went. Players not standing on a mapped block stay where
 * they are.
 */
package Ships.teleportFix;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Player;

import Ships.ShipsMaping;

public class EntityTeleport {
	public static List<String> Gplayers = new ArrayList<String>();

	// Carries the players standing on the vessel along, naming them in Gplayers until the Timer runs.
	public static void teleport(ShipsMaping Statek, World world, int dx, int dy, int dz, String kierunek) {
		for (Player player : world.getPlayers()) {
			Location l = player.getLocation();
			// One below the block the feet are in: a player at y 65 stands on the block at 64.
			int x = l.getBlockX(), y = l.getBlockY() - 1, z = l.getBlockZ();
			if (Statek.blokmap.containsKey(ShipsMaping.klucz(x, y, z))) {
				int[] c = Statek.cel(x, y, z, dx, dy, dz, kierunek);
				// Adding the block's shift keeps the offset inside it: x 11.5 over plank 11, moved
				// +1, gives 12.5. Yaw and pitch are kept, even on a turn.
				player.teleport(new Location(world, l.getX() + c[0] - x, l.getY() + c[1] - y, l.getZ() + c[2] - z, l.getYaw(), l.getPitch()));
				Gplayers.add(player.getName());
			}
		}
		Timer.runner();
	}
}
