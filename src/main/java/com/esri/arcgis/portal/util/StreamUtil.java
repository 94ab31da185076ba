package com.esri.arcgis.portal.util;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Stream helpers.
 */
public class StreamUtil {

	/**
	 * @return all the stream holds, up to its end, as UTF-8 text
	 */
	public static String readStringFromStream(InputStream is) throws IOException {
		return new String(is.readAllBytes(), StandardCharsets.UTF_8);
	}
}
