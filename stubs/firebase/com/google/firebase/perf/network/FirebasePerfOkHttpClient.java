// Stand-in for com.google.firebase.perf.network.FirebasePerfOkHttpClient of firebase-perf, which
// no registry serves: only what the project uses. The call runs as it is; its timing goes to the log.
package com.google.firebase.perf.network;

import android.os.SystemClock;
import android.util.Log;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public class FirebasePerfOkHttpClient {

    private static final String TAG = "FirebasePerformance";

    public static Response execute(Call call) throws IOException {
        long start = SystemClock.elapsedRealtime();
        Response response = call.execute();
        Log.d(TAG, call.request().method() + " " + call.request().url() + " -> " + response.code()
                + " in " + (SystemClock.elapsedRealtime() - start) + " ms");
        return response;
    }
}
