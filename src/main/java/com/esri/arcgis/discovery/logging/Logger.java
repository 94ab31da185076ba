package com.esri.arcgis.discovery.logging;

/**
 * A logger of the portal's components. No caller in this library writes through it yet.
 */
public class Logger {
}
