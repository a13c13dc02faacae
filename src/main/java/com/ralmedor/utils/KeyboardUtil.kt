/*
 * Detects the soft keyboard by measuring, on every global layout of the decor view, the gap
 * between the display height and the bottom of the window's visible frame. enable registers the
 * layout listener, removing any earlier registration first, and disable removes it. The gap is
 * reported through Callback and, when isNeedSetPadding is true, applied as bottom padding on the
 * content view.
 */
package com.ralmedor.utils

import android.app.Activity
import android.graphics.Rect
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewTreeObserver

class KeyboardUtil @JvmOverloads constructor(
    private val decorView: View,
    private val contentView: View,
    private val callback: Callback?
) {
    var isKeyboardShown = false
        private set

    var isEnabled = false
        private set

    private val visibleDisplayFrameRect = Rect()
    private var displayMetrics: DisplayMetrics? = null
    var isNeedSetPadding: Boolean = false

    constructor(act: Activity, contentView: View, callback: Callback?) : this(
        act.window.decorView,
        contentView,
        callback
    )

    fun enable() {
        // Removing first keeps a repeated enable from registering the listener twice.
        disable()

        isEnabled = true
        decorView.viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener)
    }

    fun disable() {
        decorView.viewTreeObserver.removeOnGlobalLayoutListener(onGlobalLayoutListener)
        isEnabled = false
    }

    private val onGlobalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {

        private var lastDiff = 0

        override fun onGlobalLayout() {
            if (!isEnabled) {
                return
            }

            decorView.getWindowVisibleDisplayFrame(visibleDisplayFrameRect)
            val bottomDiff = getDisplayMetrics().heightPixels - visibleDisplayFrameRect.bottom

            // Skips layouts where the gap has not changed, so work happens only when the gap
            // moves.
            if (bottomDiff == lastDiff) {
                return
            }
            lastDiff = bottomDiff

            if (bottomDiff > 0) {
                if (contentView.paddingBottom != bottomDiff) {
                    if (isNeedSetPadding) {
                        contentView.setPadding(0, 0, 0, bottomDiff)
                    }
                    // onKeyboardShown fires only on the first positive gap after a hidden state.
                    // Later height changes only update the padding.
                    callback?.takeIf { !isKeyboardShown }?.onKeyboardShown(bottomDiff)
                    isKeyboardShown = true
                }
            } else {
                if (contentView.paddingBottom != 0 && isNeedSetPadding) {
                    contentView.setPadding(0, 0, 0, 0)
                }
                isKeyboardShown = false
                // Called for every change to a non-positive gap, even when the keyboard was
                // already hidden.
                callback?.onKeyboardHide(bottomDiff)
            }
        }
    }

    private fun getDisplayMetrics(): DisplayMetrics {
        if (null == displayMetrics) {
            displayMetrics = decorView.context.resources.displayMetrics
        }

        return displayMetrics ?: DisplayMetrics()
    }

    class KeyboardVisibilityChangedEvent(val isVisible: Boolean)

    interface Callback {
        fun onKeyboardHide(diff: Int)
        fun onKeyboardShown(diff: Int)
    }
}
