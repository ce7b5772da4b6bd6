/*
 * Stand-in for the class of the same name in the old standalone NetBeans editor library (not on Maven
 * Central), written from the SQL editor classes that call it: the editor settings, a map of values per
 * kit class. Initializers fill it, lower priorities first (an initializer replaces an earlier one of
 * the same name); values set with setValue are laid over them. The map is built on first read and
 * again after reset().
 */
package org.netbeans.editor;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

public class Settings {
	public interface Initializer {
		String getName();

		void updateSettingsMap(Class kitClass, Map settingsMap);
	}

	public static abstract class AbstractInitializer implements Initializer {
		private final String name;

		public AbstractInitializer(String name) {
			this.name = name;
		}

		public String getName() {
			return name;
		}
	}

	/** A value worked out when it is read (only print colourings are, and the editor does not print). */
	public interface Evaluator {
	}

	private static final TreeMap<Integer, Map<String, Initializer>> initializers = new TreeMap<>();
	private static final Map<Class, Map> explicitValues = new HashMap<>();
	private static final Map<Class, Map> maps = new HashMap<>();

	public static void addInitializer(Initializer initializer) {
		addInitializer(initializer, 1);
	}

	public static synchronized void addInitializer(Initializer initializer, int priority) {
		for (Map<String, Initializer> named : initializers.values()) {
			named.remove(initializer.getName());
		}
		initializers.computeIfAbsent(priority, p -> new LinkedHashMap<>()).put(initializer.getName(), initializer);
		reset();
	}

	public static synchronized void reset() {
		maps.clear();
	}

	public static synchronized void setValue(Class kitClass, String settingName, Object value) {
		explicitValues.computeIfAbsent(kitClass, k -> new HashMap()).put(settingName, value);
		reset();
	}

	public static synchronized Object getValue(Class kitClass, String settingName) {
		Map map = maps.get(kitClass);
		if (map == null) {
			map = new HashMap();
			for (Map<String, Initializer> named : initializers.values()) {
				for (Initializer initializer : named.values()) {
					initializer.updateSettingsMap(kitClass, map);
				}
			}
			map.putAll(explicitValues.getOrDefault(kitClass, new HashMap()));
			maps.put(kitClass, map);
		}
		return map.get(settingName);
	}
}
