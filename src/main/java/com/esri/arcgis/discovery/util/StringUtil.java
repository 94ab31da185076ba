package com.esri.arcgis.discovery.util;

import java.util.Locale;

/**
 * String helpers independent of the default locale.
 */
public class StringUtil {

	public static final int UPPER = 1;
	public static final int LOWER = 2;

	/**
	 * @param text the text to convert
	 * @param mode UPPER or LOWER
	 * @return the text in that case
	 */
	public static String normalize(String text, int mode) {
		return mode == UPPER ? text.toUpperCase(Locale.ROOT) : text.toLowerCase(Locale.ROOT);
	}
}
