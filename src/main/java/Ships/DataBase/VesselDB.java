/*
 * Keeps per-vessel data in YAML files under plugins/Ships/VesselData, one file named after each
 * vessel. Every method resolves the file through vesselFile and reloads it from disk, so nothing
 * is cached between calls and each read sees the latest save. The getters return the Bukkit
 * configuration defaults when a path is absent: null, 0, false, 0.0 or an empty list.
 */
package Ships.DataBase;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.List;

import org.bukkit.configuration.file.YamlConfiguration;

public class VesselDB {
    /**
     * Builds the vessel's file path relative to the working directory and rejects any name that
     * resolves outside the base directory. For example, "../config" canonicalizes to
     * plugins/Ships/config.yml and throws IllegalArgumentException.
     */
    private static File vesselFile(String vesselName) {
        File base = new File("plugins/Ships/VesselData");
        File file = new File(base, vesselName + ".yml");
        try {
            // The trailing separator stops a sibling directory such as VesselData2 from passing
            // the prefix test.
            String basePath = base.getCanonicalPath() + File.separator;
            if (!file.getCanonicalPath().startsWith(basePath)) {
                throw new IllegalArgumentException("Invalid vessel name: " + vesselName);
            }
        } catch (IOException e) {
            // A name that cannot be canonicalized is rejected the same way as one that escapes the
            // directory.
            throw new IllegalArgumentException("Invalid vessel name: " + vesselName, e);
        }
        return file;
    }

    /**
     * Reads, updates and rewrites the whole file on every call; a failed save is thrown to the
     * caller as an UncheckedIOException.
     */
    public static void Set(String vesselName,String path, Object data) {
        File file = vesselFile(vesselName);
        YamlConfiguration config = YamlConfiguration.loadConfiguration(file);
        // In Bukkit configurations, setting a path to null removes that key.
        config.set(path, data);
        try {
            config.save(file);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static String GetString(String vesselName,String path) {
        File file = vesselFile(vesselName);
        YamlConfiguration config = YamlConfiguration.loadConfiguration(file);
        // Null when the path is missing.
        String data = config.getString(path);
        return data;

    }
    public static int GetInt(String vesselName, String path) {
        File file = vesselFile(vesselName);
        YamlConfiguration config = YamlConfiguration.loadConfiguration(file);
        // Missing or non-numeric values read as 0.
        int data = config.getInt(path);
        return data;

    }
    public static boolean GetBoolean(String vesselName, String path) {
        File file = vesselFile(vesselName);
        YamlConfiguration config = YamlConfiguration.loadConfiguration(file);
        boolean data = config.getBoolean(path);
        return data;

    }
    public static double GetDouble(String vesselName, String path) {
        File file = vesselFile(vesselName);
        YamlConfiguration config = YamlConfiguration.loadConfiguration(file);
        double data = config.getDouble(path);
        return data;

    }
    public static List<String> GetStringList(String vesselName, String path) {
        File file = vesselFile(vesselName);
        YamlConfiguration config = YamlConfiguration.loadConfiguration(file);
        List<String> data = config.getStringList(path);
        return data;

    }
    public static List<Integer> GetIntList(String vesselName, String path) {
        File file = vesselFile(vesselName);
        YamlConfiguration config = YamlConfiguration.loadConfiguration(file);
        // Elements that cannot be read as integers are dropped by the Bukkit list conversion.
        List<Integer> data = config.getIntegerList(path);
        return data;

    }
    public static Object GetObject(String vesselName, String path) {
        File file = vesselFile(vesselName);
        YamlConfiguration config = YamlConfiguration.loadConfiguration(file);
        // A nested key group comes back as a ConfigurationSection rather than a map.
        Object data = config.get(path);
        return data;

    }
}
