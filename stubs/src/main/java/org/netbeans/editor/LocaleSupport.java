/*
 * Stand-in for the class of the same name in the old standalone NetBeans editor library (not on Maven
 * Central), written from the SQL editor classes that call it: keeps the localizers that supply the
 * editor's texts (this stand-in shows none).
 */
package org.netbeans.editor;

import java.util.ArrayList;
import java.util.List;

public class LocaleSupport {
	public interface Localizer {
		String getString(String key);
	}

	private static final List<Localizer> localizers = new ArrayList<>();

	public static synchronized void addLocalizer(Localizer localizer) {
		if (!localizers.contains(localizer)) {
			localizers.add(localizer);
		}
	}
}
