/*
 * Implements DimensionProvider with the wrapped Context: dimensions come from its resources, while
 * width and height each rebuild DisplayMetrics from the window manager's default display.
 */
package com.ralmedor.resproviders.dimension

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager

class ContextDimensionProvider(private val context: Context) : DimensionProvider {
    override fun getDimension(resId: Int): Float {
        return context.getResources().getDimension(resId)
    }

    override fun getDisplayMetrics(): DisplayMetrics {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val defaultDisplay = windowManager.defaultDisplay
        // Filled fresh on each call, so every width or height query rereads the display.
        val displayMetrics = DisplayMetrics()
        defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics
    }

    override fun getScreenWidth(): Int = getDisplayMetrics().widthPixels

    override fun getScreenHeight(): Int = getDisplayMetrics().heightPixels
}
