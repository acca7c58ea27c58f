// Stand-in for the Cannons plugin.
package at.pavlov.cannons;

import org.bukkit.plugin.java.JavaPlugin;

import at.pavlov.cannons.API.CannonsAPI;

public class Cannons extends JavaPlugin {
	private final CannonsAPI api = new CannonsAPI();

	public CannonsAPI getCannonsAPI() { return api; }
}
