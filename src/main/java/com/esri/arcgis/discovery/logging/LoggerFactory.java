package com.esri.arcgis.discovery.logging;

/**
 * Hands out the loggers.
 */
public class LoggerFactory {

	/**
	 * @param logHomeDir the logs directory
	 * @param etcDir the settings directory
	 * @param statsDir the statistics directory
	 */
	public static Logger getPortalLogger(String logHomeDir, String etcDir, String statsDir) {
		return new Logger();
	}
}
