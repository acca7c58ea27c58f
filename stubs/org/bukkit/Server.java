// Stand-in for the Bukkit server: its plugin manager, its worlds and a tick clock for tasks.
package org.bukkit;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.plugin.PluginManager;

public class Server {
    private final PluginManager pluginManager = new PluginManager();
    private final List<World> worlds = new ArrayList<World>();
    private final Map<Runnable, Long> tasks = new LinkedHashMap<Runnable, Long>();
    private long ticks;

    public PluginManager getPluginManager() { return pluginManager; }

    public List<World> getWorlds() { return worlds; }

    public void runLater(Runnable task, long delay) { tasks.put(task, ticks + delay); }

    public void tick() {
        ticks++;
        for (Runnable task : new ArrayList<Runnable>(tasks.keySet())) {
            if (tasks.get(task) <= ticks) {
                tasks.remove(task);
                task.run();
            }
        }
    }
}
