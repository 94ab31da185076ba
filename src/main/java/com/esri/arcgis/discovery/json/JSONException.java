package com.esri.arcgis.discovery.json;

/**
 * Unchecked error of this package's JSON types.
 */
public class JSONException extends org.json.JSONException {

	private static final long serialVersionUID = 1L;

	public JSONException(String message) {
		super(message);
	}
}
