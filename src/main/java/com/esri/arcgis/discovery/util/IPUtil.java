package com.esri.arcgis.discovery.util;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * Facts about this host's network names.
 */
public class IPUtil {

	/**
	 * @return the fully qualified name of this host
	 */
	public static String getFQLocalHost() throws UnknownHostException {
		return InetAddress.getLocalHost().getCanonicalHostName();
	}
}
