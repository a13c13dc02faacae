/*
 * Turns a standard view click into a call on a shared Listener. It passes a fixed source id, so
 * one listener can serve several views.
 */
package com.ralmedor.settings.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    // event execution
    @Override
    public void onClick(android.view.View callbackArg_0) {
        // execute the callback
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }
    // event sub-class listener
    public  interface Listener {
        // event callback
        public void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
