package com.esri.arcgis.discovery.logging;

import java.util.Locale;

/**
 * The level (type) of a log record.
 */
public enum Level {
	SEVERE, WARNING, INFO, FINE, VERBOSE, DEBUG;

	/**
	 * @param name a level's name, in any case
	 * @throws IllegalArgumentException when no level has that name
	 */
	public static Level parse(String name) {
		return valueOf(name.trim().toUpperCase(Locale.ROOT));
	}
}
