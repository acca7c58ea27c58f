// Stand-in for WorldGuard's region manager.
package com.sk89q.worldguard.protection.managers;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;

import com.sk89q.worldguard.protection.regions.ProtectedCuboidRegion;

public class RegionManager {
	private final List<ProtectedCuboidRegion> regions = new ArrayList<>();

	public void addRegion(ProtectedCuboidRegion region) { regions.add(region); }

	/**
	 * Gives a plain list here, while WorldGuard returns an ApplicableRegionSet.
	 */
	public List<ProtectedCuboidRegion> getApplicableRegions(Location location) {
		List<ProtectedCuboidRegion> applicable = new ArrayList<>();
		for (ProtectedCuboidRegion region : regions) {
			if (region.contains(location)) applicable.add(region);
		}
		return applicable;
	}
}
