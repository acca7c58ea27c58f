// Stand-in for the WorldGuard plugin.
package com.sk89q.worldguard.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.World;
import org.bukkit.plugin.java.JavaPlugin;

import com.sk89q.worldguard.protection.managers.RegionManager;

public class WorldGuardPlugin extends JavaPlugin {
	private final Map<World, RegionManager> managers = new HashMap<>();

	public String getName() { return "WorldGuard"; }

	public RegionManager getRegionManager(World world) {
		// Never null here; WorldGuard gives null if regions disabled.
		if (!managers.containsKey(world)) managers.put(world, new RegionManager());
		return managers.get(world);
	}
}
