package com.esri.arcgis.discovery.util;

/**
 * Converts paths between their Windows and native forms.
 */
public class PathUtil {

	/**
	 * @param path a path such as C:\dir\file
	 * @return the path as this system writes it: elsewhere than on Windows without its drive letter and with '/'
	 */
	public static String toNativePath(String path) {
		if (OSUtil.isWindows()) {
			return path.replace('/', '\\');
		}
		return path.replaceFirst("^[A-Za-z]:", "").replace('\\', '/');
	}
}
