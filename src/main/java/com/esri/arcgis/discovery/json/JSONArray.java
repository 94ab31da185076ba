package com.esri.arcgis.discovery.json;

/**
 * A JSON array: the served org.json array, handing out this package's types.
 */
public class JSONArray extends org.json.JSONArray {

	@Override
	public JSONObject getJSONObject(int index) {
		org.json.JSONObject object = super.getJSONObject(index);
		if (object instanceof JSONObject) {
			return (JSONObject) object;
		}
		return new JSONObject(object.toString());
	}
}
