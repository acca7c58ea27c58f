// Stand-in for WorldGuard's cuboid region, corners included.
package com.sk89q.worldguard.protection.regions;

import org.bukkit.Location;

public class ProtectedCuboidRegion {
	private final Location min, max;

	/**
	 * The id is dropped here, while WorldGuard's region keeps it and takes BlockVector corners.
	 */
	public ProtectedCuboidRegion(String id, Location min, Location max) {
		this.min = min;
		this.max = max;
	}

	public boolean contains(Location l) {
		return between(min.getBlockX(), l.getBlockX(), max.getBlockX())
				&& between(min.getBlockY(), l.getBlockY(), max.getBlockY())
				&& between(min.getBlockZ(), l.getBlockZ(), max.getBlockZ());
	}

	private static boolean between(int low, int value, int high) { return low <= value && value <= high; }
}
