// Stand-in for the InMobi analytics SDK's Initializer: only the app-events config check.
package com.inmobi.commons.analytics.androidsdk.impl.config;

import org.json.JSONException;
import org.json.JSONObject;

public class Initializer {

	/** Gives back the config text when it is a JSON object, else null. */
	public static String validateAppEvents(String configStr) {
		if (configStr == null) {
			return null;
		}
		try {
			new JSONObject(configStr);
			return configStr;
		} catch (JSONException e) {
			return null;
		}
	}
}
