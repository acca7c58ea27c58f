// Stand-in for Bukkit's YamlConfiguration: a YAML file through SnakeYAML; dotted paths nest.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.*;

import org.yaml.snakeyaml.Yaml;

@SuppressWarnings("unchecked")
public class YamlConfiguration {
	private Map<String, Object> root = new LinkedHashMap<>();

	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		try (Reader reader = new FileReader(file)) {
			Object data = new Yaml().load(reader);
			if (data instanceof Map) config.root = (Map<String, Object>) data;
		} catch (IOException e) {
			// no file: empty
		}
		return config;
	}

	public void save(File file) throws IOException {
		file.getAbsoluteFile().getParentFile().mkdirs();
		try (Writer writer = new FileWriter(file)) {
			new Yaml().dump(root, writer);
		}
	}

	public void set(String path, Object value) {
		Map<String, Object> section = root;
		String[] keys = path.split("\\.");
		for (int i = 0; i < keys.length - 1; i++) {
			if (!(section.get(keys[i]) instanceof Map)) section.put(keys[i], new LinkedHashMap<>());
			section = (Map<String, Object>) section.get(keys[i]);
		}
		section.put(keys[keys.length - 1], value);
	}

	public Object get(String path) {
		Object value = root;
		for (String key : path.split("\\.")) value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		return value;
	}

	public String getString(String path) { return get(path) == null ? null : get(path).toString(); }
	public int getInt(String path) { return (int) getDouble(path); }
	public boolean getBoolean(String path) { return Boolean.TRUE.equals(get(path)); }
	public double getDouble(String path) { return get(path) instanceof Number ? ((Number) get(path)).doubleValue() : 0; }
	/**
	 * Casts the list as it is, while Bukkit converts each item: numbers to strings in
	 * getStringList, and numeric strings to Integer in getIntegerList.
	 */
	public List<String> getStringList(String path) { return (List<String>) getList(path); }
	public List<Integer> getIntegerList(String path) { return (List<Integer>) getList(path); }

	private List<?> getList(String path) { return get(path) instanceof List ? (List<?>) get(path) : new ArrayList<>(); }
}
