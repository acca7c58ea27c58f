/*
 * On enable, keeps the plugin and its logger in static fields for other classes, loads
 * ShipsSettings and only then registers ShipsListener, so settings are read before the first click
 * arrives.
 */
package Ships;

import java.util.logging.Logger;

import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class ShipsMain extends JavaPlugin {
	public static Logger log;
	private static Plugin plugin;

	public static Plugin getPlugin() {
		return plugin;
	}

	@Override
	public void onEnable() {
		plugin = this;
		log = getLogger();
		ShipsSettings.load();
		getServer().getPluginManager().registerEvents(new ShipsListener(), this);
		log.info("Ships enabled");
	}
}
