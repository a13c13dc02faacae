// Stand-in for com.appsflyer.AppsFlyerLib of the AppsFlyer SDK, which no registry serves: only what
// the project calls. There is no attribution service: events go to the log, and no conversion data
// ever comes back.
package com.appsflyer;

import android.content.Context;
import android.util.Log;

import com.appsflyer.attribution.AppsFlyerRequestListener;

import java.util.Map;

public class AppsFlyerLib {

    private static final String TAG = "AppsFlyer";
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener conversionListener, Context context) {
        Log.d(TAG, "init");
        return this;
    }

    public void start(Context context) {
        Log.d(TAG, "start");
    }

    /**
     * The event counts as sent once it is in the log.
     */
    public void logEvent(Context context, String eventName, Map<String, Object> eventValues,
                         AppsFlyerRequestListener listener) {
        Log.d(TAG, "logEvent " + eventName + " " + eventValues);
        if (listener != null) listener.onSuccess();
    }
}
