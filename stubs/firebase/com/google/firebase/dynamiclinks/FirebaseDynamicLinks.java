// Stand-in for com.google.firebase.dynamiclinks.FirebaseDynamicLinks of firebase-dynamic-links,
// which no registry serves: only what the project uses. There is no link service: each lookup is
// logged and finds no dynamic link, so callers go on with the intent's own data.
package com.google.firebase.dynamiclinks;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseDynamicLinks {

    private static final String TAG = "FirebaseDynamicLinks";
    private static final FirebaseDynamicLinks INSTANCE = new FirebaseDynamicLinks();

    public static FirebaseDynamicLinks getInstance() {
        return INSTANCE;
    }

    public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
        Log.d(TAG, "getDynamicLink: no dynamic link in " + intent);
        return Tasks.forResult(null);
    }
}
