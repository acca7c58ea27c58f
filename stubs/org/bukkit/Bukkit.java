// Stand-in for Bukkit's static server access.
package org.bukkit;

public final class Bukkit {
	private static Server server;

	public static Server getServer() { return server; }

	/**
	 * Replaces any earlier server here, while Bukkit's setServer throws once one is set.
	 */
	public static void setServer(Server s) { server = s; }

	public static World getWorld(String name) {
		for (World world : server.getWorlds()) if (world.getName().equals(name)) return world;
		return null;
	}
}
