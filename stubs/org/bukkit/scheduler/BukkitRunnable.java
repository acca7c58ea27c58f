// Stand-in for Bukkit's BukkitRunnable: runs once the server has ticked the delay.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public abstract class BukkitRunnable implements Runnable {
	/**
	 * Returns no BukkitTask, unlike Bukkit's.
	 */
	public void runTaskLater(Plugin plugin, long delay) { Bukkit.getServer().runLater(this, delay); }
}
