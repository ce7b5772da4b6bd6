/*
 * Stand-in for the conversion engine's string helpers, which cannot be had.
 * Only replaceAll, as the controller calls it.
 */
package com.adventnet.swissqlapi.util.misc;

public class StringFunctions {

    /* Replaces every occurrence of target in source by replacement (literal text, no pattern) */
    public static String replaceAll(String replacement, String target, String source) {
        if (source == null || target == null || target.length() == 0) {
            return source;
        }
        return source.replace(target, replacement == null ? "" : replacement);
    }
}
