package com.esri.arcgis.discovery.util;

import java.util.Locale;

/**
 * Facts about the operating system.
 */
public class OSUtil {

	public static boolean isWindows() {
		return System.getProperty("os.name").toLowerCase(Locale.ROOT).startsWith("windows");
	}
}
