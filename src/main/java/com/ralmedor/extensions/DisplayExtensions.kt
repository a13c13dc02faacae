/*
 * Converts between dp, pixels and sdp dimension resources, and reads screen size in pixels from
 * the default display. convertDpToPixel and convertPixelsToDp use the context's density, while
 * Float.dp uses the system resources. getSdpAsDp chains getSdpAsPixelFloat into convertPixelsToDp.
 */
package com.ralmedor.extensions

import android.content.Context
import android.content.res.Resources
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.WindowManager

@Suppress("DEPRECATION")
fun Context.convertDpToPixel(dp: Float): Float {
	// DENSITY_DEFAULT is 160, so 10 dp at 480 dpi becomes 10 × 3 = 30 px.
	return dp * (resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
}

fun Context.getScreenWidth(): Int = getDisplayMetrics().widthPixels

fun Context.getScreenHeight(): Int = getDisplayMetrics().heightPixels

/**
 * Fills a fresh DisplayMetrics from the window manager's default display; getScreenWidth and
 * getScreenHeight both read it.
 */
fun Context.getDisplayMetrics(): DisplayMetrics {
	val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
	@Suppress("DEPRECATION")
	val display = windowManager.defaultDisplay
	val displayMetrics = DisplayMetrics()
	display.getMetrics(displayMetrics)
	return displayMetrics
}

@Suppress("DEPRECATION")
fun Context.convertPixelsToDp(px: Float): Float {
	return px / (resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
}

val Float.dp: Int
	get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, Resources.getSystem().displayMetrics).toInt()

fun Context.getSdpAsPixel(sdp: Int): Int {
	// Looks up a dimen named from an underscore, the number and sdp; if none exists, the id is 0
	// and the dimension lookup throws Resources.NotFoundException.
	val id = resources.getIdentifier("_${sdp}sdp", "dimen", packageName)
	return resources.getDimensionPixelSize(id)
}

fun Context.getSdpAsPixelFloat(sdp: Int): Float {
	val id = resources.getIdentifier("_${sdp}sdp", "dimen", packageName)
	return resources.getDimension(id)
}

fun Context.getSdpAsDp(sdp: Int): Float  {
	val pixels = getSdpAsPixelFloat(sdp)
	return convertPixelsToDp(pixels)
}
