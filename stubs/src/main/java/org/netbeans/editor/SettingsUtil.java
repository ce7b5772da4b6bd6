/*
 * Stand-in for the class of the same name in the old standalone NetBeans editor library (not on Maven
 * Central), written from the SQL editor classes that call it: helpers for initializers.
 * TokenColoringInitializer puts the colouring of each token kind of a context under the token's full
 * name followed by COLORING_SUFFIX, where the kit's view looks it up. The print evaluators stand for
 * the colourings of printing; the editor does not print, so none is worked out.
 */
package org.netbeans.editor;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SettingsUtil {
	static final String COLORING_SUFFIX = "-coloring";

	public static final Settings.Evaluator defaultPrintColoringEvaluator =
			new ForeColorPrintColoringEvaluator(Color.black);

	/** Adds the values that the list setting does not hold yet. */
	public static void updateListSetting(Map settingsMap, String settingName, Object[] addedValues) {
		List list = new ArrayList();
		Object old = settingsMap.get(settingName);
		if (old instanceof List) {
			list.addAll((List) old);
		}
		for (Object value : addedValues) {
			if (!list.contains(value)) {
				list.add(value);
			}
		}
		settingsMap.put(settingName, list);
	}

	public static class FontStylePrintColoringEvaluator implements Settings.Evaluator {
		public FontStylePrintColoringEvaluator(int fontStyle) {
		}
	}

	public static class ForeColorPrintColoringEvaluator implements Settings.Evaluator {
		public ForeColorPrintColoringEvaluator(Color color) {
		}
	}

	public static abstract class TokenColoringInitializer extends Settings.AbstractInitializer {
		private final TokenContext tokenContext;

		public TokenColoringInitializer(TokenContext tokenContext) {
			super("token-coloring-initializer");
			this.tokenContext = tokenContext;
		}

		public void updateSettingsMap(Class kitClass, Map settingsMap) {
			TokenContextPath path = tokenContext.getContextPath();
			for (TokenID id : tokenContext.getTokenIDs()) {
				Object coloring = getTokenColoring(path, id, false);
				if (coloring != null) {
					settingsMap.put(path.getFullTokenName(id) + COLORING_SUFFIX, coloring);
				}
			}
		}

		public abstract Object getTokenColoring(TokenContextPath tokenContextPath, TokenCategory tokenIDOrCategory,
				boolean printingSet);
	}
}
