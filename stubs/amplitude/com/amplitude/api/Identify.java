// Stand-in for com.amplitude.api.Identify of the Amplitude SDK, which no registry serves: only what
// the project calls.
package com.amplitude.api;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * User property operations, sent together with AmplitudeClient.identify.
 */
public class Identify {

    final JSONObject userPropertiesOperations = new JSONObject();

    public Identify set(String property, String value) {
        return add("$set", property, value);
    }

    public Identify setOnce(String property, String value) {
        return add("$setOnce", property, value);
    }

    private Identify add(String operation, String property, String value) {
        try {
            JSONObject properties = userPropertiesOperations.optJSONObject(operation);
            if (properties == null) {
                properties = new JSONObject();
                userPropertiesOperations.put(operation, properties);
            }
            properties.put(property, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return this;
    }
}
