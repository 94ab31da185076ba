package com.esri.arcgis.discovery.util;

/**
 * Splits and joins fully qualified service names.
 */
public class ServiceNameBuilder {

	/**
	 * @param name a name such as folder/Name.MapServer
	 * @return the name and the type, {"folder/Name", "MapServer"}, split at the last dot; {name, null} without one
	 */
	public static String[] splitClassicFQServiceName(String name) {
		int dot = name.lastIndexOf('.');
		if (dot < 0) {
			return new String[] {name, null};
		}
		return new String[] {name.substring(0, dot), name.substring(dot + 1)};
	}
}
