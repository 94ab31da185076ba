/*
 * Reads a whole file as text through Files.readString, which decodes it as UTF-8.
 */
package com.esri.arcgis.portal.util;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * File helpers.
 */
public class FileUtil {

	public static String readFileAsString(String path) throws IOException {
		return Files.readString(Paths.get(path));
	}
}
