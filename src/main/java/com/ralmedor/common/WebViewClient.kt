/*
 * Reports WebView navigation, page start and finish, and main-frame load errors to an optional
 * Callback, and enforces a load timeout. onPageStarted clears pending main-thread handler tasks,
 * schedules a delayed start notice and a timeout check, and sets state to LOADING. onPageFinished
 * cancels those tasks and sets LOADED.
 */
package com.ralmedor.common

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView

class WebViewClient(private val callback: Callback? =null) : android.webkit.WebViewClient() {

    enum class ClientState {
        LOADING,
        LOADED
    }

    /**
     * Milliseconds a page may stay below 100% progress after onPageStarted before the load is
     * stopped.
     */
    private val timeout = 30000L
    private val handler = Handler(Looper.getMainLooper())
    private var state = ClientState.LOADING

    fun getState(): ClientState {
        return state
    }

    interface Callback {
        fun onUrlLoading(request: WebResourceRequest)
        fun onUnknownError()
        fun onHostLookupError()
        fun onTimeoutError()
        fun onPageStarted()
        fun onPageFinished()
    }

    // Navigation is handed to the callback; the WebView itself never follows the link
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        request?.let {
            callback?.onUrlLoading(request)
        }
        return true
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?,
    ) {
        super.onReceivedError(view, request, error)
        // Subresource errors are ignored; a null request still reaches the error-code check.
        if (request?.isForMainFrame == false) return

        // Error codes not listed here produce no callback.
        when (error?.errorCode) {
            ERROR_TIMEOUT -> {
                // Drops the pending timeout check so onTimeoutError is not reported twice for one
                // load.
                handler.removeCallbacksAndMessages(null)
                view?.stopLoading()
                callback?.onTimeoutError()
            }

            ERROR_HOST_LOOKUP -> {
                callback?.onHostLookupError()
            }

            ERROR_UNKNOWN, ERROR_CONNECT -> {
                callback?.onUnknownError()
            }
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        // Clears tasks from an earlier load so a stale timeout cannot stop the new page.
        handler.removeCallbacksAndMessages(null)
        // If the page finishes within 1000 ms, onPageFinished removes this task and the callback
        // never gets onPageStarted.
        handler.postDelayed({ callback?.onPageStarted() }, 1000)
        // Abort the load if the page is still incomplete when the timeout elapses
        handler.postDelayed({
            view?.let {
                if (it.progress < 100) {
                    it.stopLoading()
                    callback?.onTimeoutError()
                }
            }
        }, timeout)
        state = ClientState.LOADING
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        handler.removeCallbacksAndMessages(null)
        state = ClientState.LOADED
        callback?.onPageFinished()
    }
}
