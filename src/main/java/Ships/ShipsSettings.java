package Ships;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;

public class ShipsSettings {
    public static boolean FactionDebug;

    /**
     * Reads plugins/Ships/config.yml; a missing file or key leaves a setting false.
     */
    static void load() {
        YamlConfiguration config = YamlConfiguration.loadConfiguration(new File("plugins/Ships/config.yml"));
        FactionDebug = config.getBoolean("FactionDebug");
    }
}
