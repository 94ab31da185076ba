package com.esri.arcgis.portal.util;

import com.esri.arcgis.discovery.util.PathLocator;

import java.io.File;

/**
 * The portal's working directories.
 */
public class PathFinder {

	/**
	 * @param create true to make the directory (and the etc directory) when missing
	 * @return the pids directory under the etc directory
	 */
	public static String getPidsDir(boolean create) {
		File pidsDir = new File(PathLocator.getEtcDir(false), "pids");
		if (create) {
			pidsDir.mkdirs();
		}
		return pidsDir.getPath();
	}

	/**
	 * @return the pids directory when it exists, else null
	 */
	public static String getPgPidDirPath() {
		String pidsDir = getPidsDir(false);
		return new File(pidsDir).isDirectory() ? pidsDir : null;
	}
}
