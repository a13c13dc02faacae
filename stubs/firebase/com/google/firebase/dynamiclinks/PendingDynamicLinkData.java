// Stand-in for com.google.firebase.dynamiclinks.PendingDynamicLinkData of firebase-dynamic-links,
// which no registry serves: only what the project uses.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

public class PendingDynamicLinkData {

    private final Uri link;

    public PendingDynamicLinkData(Uri link) {
        this.link = link;
    }

    public Uri getLink() {
        return link;
    }
}
