// Stand-in for com.google.android.gms.tapandpay.TapAndPay of play-services-tapandpay, which no
// registry serves: only what the project calls.
package com.google.android.gms.tapandpay;

import android.app.Activity;

public final class TapAndPay {

    private TapAndPay() {
    }

    public static TapAndPayClient getClient(Activity activity) {
        return new TapAndPayClient(activity);
    }
}
