// Stand-in for com.onesignal.OneSignal of the OneSignal SDK, which no registry serves: only what the
// project calls. There is no push service: each call goes to the log.
package com.onesignal;

import android.util.Log;

public class OneSignal {

    private static final String TAG = "OneSignal";

    public static void setExternalUserId(String externalId) {
        Log.d(TAG, "setExternalUserId " + externalId);
    }

    public static void removeExternalUserId() {
        Log.d(TAG, "removeExternalUserId");
    }

    public static void clearOneSignalNotifications() {
        Log.d(TAG, "clearOneSignalNotifications");
    }

    public static void sendTag(String key, String value) {
        Log.d(TAG, "sendTag " + key + " = " + value);
    }
}
