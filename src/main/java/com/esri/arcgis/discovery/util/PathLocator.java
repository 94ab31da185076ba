package com.esri.arcgis.discovery.util;

import java.io.File;

/**
 * The directories of an installation, under the one named by the system property install.dir (default: the working directory).
 */
public class PathLocator {

	private static String getInstallDir() {
		return System.getProperty("install.dir", System.getProperty("user.dir"));
	}

	public static String getDefaultLogHomeDir() {
		return getInstallDir() + File.separator + "logs";
	}

	public static String getDefaultStatsDir() {
		return getDefaultLogHomeDir() + File.separator + "stats";
	}

	/**
	 * @param create true to make the directory when it is missing
	 */
	public static String getEtcDir(boolean create) {
		File etcDir = new File(getInstallDir(), "etc");
		if (create) {
			etcDir.mkdirs();
		}
		return etcDir.getPath();
	}
}
