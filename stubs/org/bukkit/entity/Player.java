// Stand-in for a Bukkit player; messages go to the console.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public class Player {
	private final String name;
	private Location location;
	private boolean sneaking;

	public Player(String name, Location location) {
		this.name = name;
		this.location = location;
	}

	public String getName() { return name; }
	public World getWorld() { return location.getWorld(); }
	public Location getLocation() { return location; }
	public void sendMessage(String message) { System.out.println("[to " + name + "] " + message); }
	public boolean isSneaking() { return sneaking; }
	public void setSneaking(boolean sneaking) { this.sneaking = sneaking; }

	/**
	 * Always moves the player and fires no PlayerTeleportEvent, while Bukkit fires one that can
	 * cancel the move.
	 */
	public boolean teleport(Location location) {
		this.location = location;
		return true;
	}
}
