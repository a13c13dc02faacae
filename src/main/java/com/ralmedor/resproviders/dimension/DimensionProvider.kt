/*
 * Contract for resource dimensions and the screen's pixel size and metrics.
 */
package com.ralmedor.resproviders.dimension

import android.util.DisplayMetrics

interface DimensionProvider {
    fun getDimension(resId: Int): Float
    fun getDisplayMetrics(): DisplayMetrics
    fun getScreenWidth(): Int
    fun getScreenHeight(): Int
}
