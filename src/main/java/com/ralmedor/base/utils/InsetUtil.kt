package com.ralmedor.base.utils

import android.app.Activity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Lets the activity draw under the status and navigation bars and hands their sizes, with the
 * keyboard's, to the listener each time the window insets change.
 */
object InsetUtil {

    fun removeSystemInsets(
        activity: Activity,
        listener: (statusBarSize: Int, navigationBarSize: Int, keyboardSize: Int) -> Unit
    ) {
        val decorView = activity.window.decorView
        WindowCompat.setDecorFitsSystemWindows(activity.window, false)
        ViewCompat.setOnApplyWindowInsetsListener(decorView) { _, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val keyboard = insets.getInsets(WindowInsetsCompat.Type.ime())
            listener(systemBars.top, systemBars.bottom, keyboard.bottom)
            WindowInsetsCompat.CONSUMED
        }
        ViewCompat.requestApplyInsets(decorView)
    }
}
