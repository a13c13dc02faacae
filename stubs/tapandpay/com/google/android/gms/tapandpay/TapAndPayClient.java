// Stand-in for com.google.android.gms.tapandpay.TapAndPayClient of play-services-tapandpay, which
// no registry serves: only what the project calls. There is no wallet: it holds no card, and each
// request to add one comes back to the activity as cancelled, as if the user had not added it.
package com.google.android.gms.tapandpay;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.tapandpay.issuer.PushTokenizeRequest;
import com.google.android.gms.tapandpay.issuer.TokenInfo;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;

public class TapAndPayClient {

    private static final String TAG = "TapAndPay";

    TapAndPayClient(Activity activity) {
    }

    public Task<List<TokenInfo>> listTokens() {
        return Tasks.forResult(Collections.<TokenInfo>emptyList());
    }

    public void createWallet(Activity activity, int requestCode) {
        cancel(activity, requestCode);
    }

    public void tokenize(Activity activity, String issuerTokenId, int tokenServiceProvider, String displayName,
                         int network, int requestCode) {
        cancel(activity, requestCode);
    }

    public void pushTokenize(Activity activity, PushTokenizeRequest request, int requestCode) {
        Log.d(TAG, "pushTokenize " + request.getDisplayName());
        cancel(activity, requestCode);
    }

    private static void cancel(final Activity activity, final int requestCode) {
        Log.d(TAG, "no wallet: request " + requestCode + " cancelled");
        // The wallet's screen answers as a started activity does: onActivityResult, once the request has returned.
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                Method onActivityResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                onActivityResult.setAccessible(true);
                onActivityResult.invoke(activity, requestCode, Activity.RESULT_CANCELED, new Intent());
            } catch (ReflectiveOperationException e) {
                Log.w(TAG, e);
            }
        });
    }
}
