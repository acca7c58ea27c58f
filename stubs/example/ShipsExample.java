// Stand-in for the server's part: loads the plug-in as a server does and drives one vessel.
package example;

import java.util.Map;

import org.bukkit.*;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.*;
import org.yaml.snakeyaml.Yaml;

import com.massivecraft.factions.Factions;
import com.massivecraft.factions.entity.*;
import com.massivecraft.mcore.ps.PS;
import com.sk89q.worldguard.bukkit.WorldGuardPlugin;
import com.sk89q.worldguard.protection.regions.ProtectedCuboidRegion;

import Ships.ShipsMaping;
import Ships.Exports.API;
import Ships.teleportFix.EntityTeleport;
import at.pavlov.cannons.Cannons;

public class ShipsExample {
	public static void main(String[] args) throws Exception {
		Server server = new Server();
		Bukkit.setServer(server);
		World world = new World("world");
		server.getWorlds().add(world);
		Player ann = new Player("Ann", new Location(world, 11.5, 65, 4.5, 270, 0));
		world.getPlayers().add(ann);
		PluginManager pm = server.getPluginManager();
		WorldGuardPlugin worldGuard = new WorldGuardPlugin();
		Cannons cannons = new Cannons();
		pm.enablePlugin(worldGuard);
		pm.enablePlugin(new Factions());
		pm.enablePlugin(cannons);
		Map<?, ?> yml = new Yaml().load(ShipsExample.class.getResourceAsStream("/plugin.yml"));
		// A real server loads a plugin through its PluginManager; here the class named by main in
		// plugin.yml is built and enabled directly.
		pm.enablePlugin((Plugin) Class.forName((String) yml.get("main")).newInstance());

		statek(world);
		worldGuard.getRegionManager(world).addRegion(new ProtectedCuboidRegion("harbour", new Location(world, 14, 0, 0), new Location(world, 20, 99, 9)));
		BoardColls.get().setFactionAt(PS.valueOf(new Location(world, 0, 0, 40)), new Faction("Guild"));
		Action[] clicks = {null, Action.RIGHT_CLICK_BLOCK, Action.RIGHT_CLICK_BLOCK, Action.LEFT_CLICK_BLOCK};
		int[] signX = {10, 10, 11, 11};
		for (int i = 0; i < 4; i++) {
			if (i > 0) pm.callEvent(new PlayerInteractEvent(ann, clicks[i], world.getBlockAt(signX[i], 65, 4)));
			Location l = ann.getLocation();
			System.out.println((i > 0 ? clicks[i] : "start") + ": blocks " + new ShipsMaping(world.getBlockAt(i > 0 ? 11 : 10, 65, 4)).blokmap.keySet()
					+ ", Ann at " + l.getX() + "," + l.getZ() + ", Gplayers " + EntityTeleport.Gplayers);
		}
		// A real server runs its own ticks, about 20 a second; here they are stepped by hand.
		for (int i = 0; i < 20; i++) server.tick();
		System.out.println("20 ticks later Gplayers " + EntityTeleport.Gplayers + ", cannon on ship "
				+ cannons.getCannonsAPI().getCannon(new Location(world, 11, 65, 6), ann).isOnShip() + ", API " + API.getVesselName() + " " + API.getDriverName());
	}

	// Three planks on water at x=10..12, z=4, a cannon on the last and a [Ships] sign on the first.
	public static void statek(World world) {
		for (int x = 10; x < 13; x++) {
			world.getBlockAt(x, 63, 4).setType(Material.WATER);
			world.getBlockAt(x, 64, 4).setType(Material.WOOD);
		}
		world.getBlockAt(12, 65, 4).setType(Material.DISPENSER);
		world.getBlockAt(10, 65, 4).setType(Material.WALL_SIGN);
		String[] linie = {"[Ships]", "Boat", "Pearl"};
		for (int i = 0; i < 3; i++) world.getBlockAt(10, 65, 4).getState().setLine(i, linie[i]);
	}
}
