// Stand-in for com.amplitude.api.AmplitudeClient of the Amplitude SDK, which no registry serves:
// only what the project calls. There is no analytics service: events and user properties go to the
// log.
package com.amplitude.api;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

public class AmplitudeClient {

    private static final String TAG = "Amplitude";

    public AmplitudeClient initialize(Context context, String apiKey) {
        Log.d(TAG, "initialize");
        return this;
    }

    public AmplitudeClient enableForegroundTracking(Application app) {
        Log.d(TAG, "enableForegroundTracking");
        return this;
    }

    public void logEvent(String eventType, JSONObject eventProperties) {
        Log.d(TAG, "logEvent " + eventType + " " + eventProperties);
    }

    public void identify(Identify identify) {
        Log.d(TAG, "identify " + identify.userPropertiesOperations);
    }

    public void clearUserProperties() {
        Log.d(TAG, "clearUserProperties");
    }
}
