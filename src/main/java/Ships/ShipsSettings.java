/*
 * Reads FactionDebug from plugins/Ships/config.yml, relative to the working directory; a missing
 * file or key leaves it false.
 */
package Ships;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;

public class ShipsSettings {
	public static boolean FactionDebug;

	static void load() {
		YamlConfiguration config = YamlConfiguration.loadConfiguration(new File("plugins/Ships/config.yml"));
		FactionDebug = config.getBoolean("FactionDebug");
	}
}
