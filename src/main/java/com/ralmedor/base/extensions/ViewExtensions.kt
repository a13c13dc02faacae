/*
 * Extension helpers for Android views, text and bitmaps: click listeners that drop repeated taps,
 * shimmer placeholders, visibility and tint shortcuts, margin updates, blurring, cascading child
 * animations, number and phone-text formatting, and scrolling. Each helper stands alone and keeps
 * no shared state. The only state is the last-accepted time held inside each click listener
 * object.
 */
package com.ralmedor.base.extensions

import android.animation.Animator
import android.animation.AnimatorSet
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Animatable
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.view.View
import android.view.ViewGroup
import android.widget.OverScroller
import android.widget.ScrollView
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.view.children
import androidx.core.view.drawToBitmap
import androidx.customview.widget.ViewDragHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ralmedor.base.R

import org.threeten.bp.Instant

import timber.log.Timber

const val DEFAULT_DELAY_MS = 800L

/**
 * Each call installs a new listener with its own lastTime, starting at 0, so the first click
 * always passes. With delayMs 800, a click accepted at t=1000 blocks one at 1700, and one at 1801
 * passes; dropped clicks do not move the window.
 */
fun View.onClickDebounce(delayMs: Long = DEFAULT_DELAY_MS, listener: (View) -> Unit) {
    setOnClickListener(object : View.OnClickListener {
        private var lastTime = 0L

        override fun onClick(v: View) {
            if (Instant.now().toEpochMilli() - lastTime > delayMs) {
                lastTime = Instant.now().toEpochMilli()
                listener(v)
            }
        }
    })
}

fun View.onClick(listener: (View) -> Unit) {
    setOnClickListener(object : View.OnClickListener {
        private var lastTime = 0L

        override fun onClick(v: View) {
            if (Instant.now().toEpochMilli() - lastTime > DEFAULT_DELAY_MS) {
                lastTime = Instant.now().toEpochMilli()
                listener(v)
            }
        }
    })
}

fun View.onLongClick(delayMs: Long = DEFAULT_DELAY_MS, click: (View) -> Unit) {
    setOnLongClickListener(object : View.OnLongClickListener {
        private var lastTime = 0L

        // The event is consumed even when the click is dropped by the debounce.
        override fun onLongClick(v: View): Boolean {
            if (Instant.now().toEpochMilli() - lastTime > delayMs) {
                lastTime = Instant.now().toEpochMilli()
                click(v)
            }
            return true
        }
    })
}

private fun View.fillViewWithPlaceHolder() {
    val shimmer = AnimatedVectorDrawableCompat.create(context, R.drawable.avd_shimmer)
    this.alpha = 1f
    this.foreground = shimmer
    this.foreground?.let { (it as? Animatable)?.start() }
}

private fun View.removePlaceholder() {
    foreground = null
}

/**
 * With true, only this view gets the shimmer. With false, the call recurses through nested groups
 * and puts a shimmer on each leaf view only.
 */
fun View.fillWithPlaceHolder(wholeViewGroup: Boolean = true) {
    if (wholeViewGroup)
        fillViewWithPlaceHolder()
    else
        if (this is ViewGroup) {
            children.forEach { it.fillWithPlaceHolder(false) }
        } else {
            fillViewWithPlaceHolder()
        }
}

fun View.removeAllPlaceholders() {
    if (this is ViewGroup) {
        // Clears this view and recurses into all of its descendants.
        children.forEach { it.removeAllPlaceholders() }
    } else {
        removePlaceholder()
    }

    // Also clears group views, so a shimmer set on a whole group by fillWithPlaceHolder(true) is
    // removed too.
    foreground = null
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

/**
 * Draws the view, shrinks the bitmap, blurs it with the RenderScript intrinsic, and writes the
 * result back into that same bitmap. result is called only on success; an IllegalStateException,
 * such as from drawing a view that is not laid out, is only logged.
 */
fun View.blur(radius: Float, ratio: Double = 400.0, result: (bitmap: Bitmap) -> Unit) {
    try {
        val viewBitmap = drawToBitmap().scaleDown(ratio)
        val renderScript = RenderScript.create(context)
        val blurInput = Allocation.createFromBitmap(renderScript, viewBitmap)
        val blurOutput = Allocation.createTyped(renderScript, blurInput.type)
        val blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript))

        blurScript.apply {
            setRadius(radius)
            setInput(blurInput)
            forEach(blurOutput)
        }

        blurOutput.copyTo(viewBitmap)
        blurScript.destroy()
        blurInput.destroy()
        blurOutput.destroy()
        renderScript.destroy()

        result(viewBitmap)
    } catch (e: IllegalStateException) {
        Timber.e(e)
    }
}

fun Bitmap.scaleDown(ratio: Double): Bitmap {
    // Fits the larger side to ratio while keeping the aspect. For example, 1600x800 with ratio 400
    // gives scale 0.25 and 400x200. A 200x100 bitmap gives scale 2, so it is enlarged to 400x200.
    val scale = kotlin.math.min((ratio / this.width), (ratio / this.height))
    val scaledWidth = Math.rint(scale * this.width).toInt()
    val scaledHeight = Math.rint(scale * this.height).toInt()

    return Bitmap.createScaledBitmap(this, scaledWidth, scaledHeight, true)
}

fun View.tint(color: Int) {
    val filter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
              color, BlendModeCompat.SRC_ATOP)
    // Nothing happens when the view has no background.
    background?.colorFilter = filter
}

fun View.isAnimationStarted() = animation?.hasStarted() == true

fun RecyclerView.isScrolled() = computeVerticalScrollOffset() != 0

fun tintViews(color: Int, vararg view: View) {
    view.forEach { it.tint(color) }
}

/**
 * The defaults read the current margins, so only the sides passed in change. The cast below needs
 * MarginLayoutParams and throws otherwise.
 */
fun View.updateMargin(left: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0,
                      top: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
                      right: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0,
                      bottom: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0) {
    layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
        setMargins(left, top, right, bottom)
    }
}

/**
 * Throws for a non-group view. A nested group adds its own animator and then an AnimatorSet for
 * its children. The set's duration is taken from the first animator, and an empty group yields an
 * empty set.
 */
fun View.applyAnimationForChildren(animation: View.() -> Animator): Animator {
    if (this !is ViewGroup) throw RuntimeException("This view is not instance of ViewGroup")

    val animations = mutableListOf<Animator>()

    (0 until childCount)
            .mapNotNull { i -> getChildAt(i) }
            .forEach {
                animations.add(
                        when (it) {
                            is ViewGroup -> {
                                animations.add(animation(it))
                                it.applyAnimationForChildren(animation)
                            }
                            else -> animation(it)
                        }
                )
            }

    return AnimatorSet().apply {
        if (animations.isNotEmpty()) {
            playTogether(*animations.toTypedArray())
            duration = animations[0].duration
        }
    }
}

fun CharSequence.getDigitsCountBeforePoint(): Int {
    return if (contains(".")) {
        // The count is the characters before the first '.', so "12.5" gives 2. Without a point, it
        // is the whole length.
        subSequence(0, indexOf(".")).toString().length
    } else {
        length
    }
}

fun CharSequence.getDigitsCountAfterPoint(): Int {
    return if (contains(".")) {
        // The count starts at the '.' and includes it, so "12.5" gives 2.
        subSequence(indexOf("."), length).toString().length
    } else {
        0
    }
}

fun String.phoneFormat(): String {
    // Replaces a leading "44", then adds a space after five characters. For example,
    // "441234567890" becomes "01234 567890".
    return this.replaceFirst("^44".toRegex(), "0").replaceFirst(".....".toRegex(), "$0 ")
}

fun <T : View> BottomSheetBehavior<T>.getViewDragHelper(): ViewDragHelper? {
    // Reads a private field by name through reflection. getDeclaredField throws if no such field
    // exists, and the result is null if the value is not a ViewDragHelper.
    val field = BottomSheetBehavior::class.java.getDeclaredField("viewDragHelper")
    field.isAccessible = true
    return (field.get(this) as? ViewDragHelper)
}

fun ViewDragHelper.getScroller(): OverScroller? {
    val field = ViewDragHelper::class.java.getDeclaredField("mScroller")
    field.isAccessible = true
    return (field.get(this) as? OverScroller)
}

fun ScrollView.scrollToBottom() {
    smoothScrollBy(0, distanceToBottom())
}

/**
 * The last child's bottom plus bottom padding, minus the visible bottom edge. For example, a 2000
 * bottom, 0 padding, scrollY 500 and height 1000 give 500. The view must have at least one child.
 */
fun ScrollView.distanceToBottom() = getChildAt(childCount - 1).bottom + paddingBottom - (scrollY + height)

fun TextView.setDrawableColorRes(@ColorRes colorRes: Int) {
    setDrawableColor(ContextCompat.getColor(context, colorRes))
}

fun TextView.setDrawableColor(@ColorInt color: Int) {
    // Covers start, top, end and bottom drawables and skips empty slots.
    compoundDrawablesRelative.forEach {
        it?.colorFilter = PorterDuffColorFilter(
                color,
                PorterDuff.Mode.SRC_IN
        )
    }
}
