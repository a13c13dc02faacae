// Stand-in for com.appsflyer.attribution.AppsFlyerRequestListener of the AppsFlyer SDK, which no
// registry serves.
package com.appsflyer.attribution;

public interface AppsFlyerRequestListener {

    void onSuccess();

    void onError(int errorCode, String errorDesc);
}
