// Stand-in for the Bukkit server: plugins, worlds, and tasks run as it ticks.
package org.bukkit;

import java.util.*;

import org.bukkit.plugin.PluginManager;

public class Server {
	private final PluginManager pluginManager = new PluginManager();
	private final List<World> worlds = new ArrayList<>();
	private final Map<Runnable, Long> tasks = new LinkedHashMap<>();
	private long ticks;

	public PluginManager getPluginManager() { return pluginManager; }

	public List<World> getWorlds() { return worlds; }

	public void runLater(Runnable task, long delay) { tasks.put(task, ticks + delay); }

	/**
	 * Ticks only when called, while a Bukkit server ticks on its own.
	 */
	public void tick() {
		ticks++;
		for (Runnable task : new ArrayList<>(tasks.keySet())) {
			if (tasks.get(task) <= ticks) {
				tasks.remove(task);
				task.run();
			}
		}
	}
}
