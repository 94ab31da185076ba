package com.esri.arcgis.discovery.json;

/**
 * A JSON object: the served org.json object, handing out this package's types.
 */
public class JSONObject extends org.json.JSONObject {

	private static String marker;

	public JSONObject() {
		super();
	}

	public JSONObject(String source) {
		super(source);
	}

	/**
	 * @throws JSONException when the key is missing or its value is no number
	 */
	@Override
	public int getInt(String key) {
		try {
			return super.getInt(key);
		} catch (org.json.JSONException e) {
			throw new JSONException(e.getMessage());
		}
	}

	/**
	 * The value's text, also for a value put as another type (such as an enum).
	 */
	@Override
	public String getString(String key) {
		return get(key).toString();
	}

	@Override
	public JSONArray optJSONArray(String key) {
		org.json.JSONArray array = super.optJSONArray(key);
		if (array == null || array instanceof JSONArray) {
			return (JSONArray) array;
		}
		return (JSONArray) new JSONArray().putAll(array);
	}

	public static void setMarker(String value) {
		marker = value;
	}

	public static String getMarker() {
		return marker;
	}
}
