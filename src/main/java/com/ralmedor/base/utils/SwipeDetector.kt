/*
 * Turns raw touch events into either a click or a directional swipe callback that carries a
 * progress value. onTouch records the start point on down, then sends every move and the final up
 * or cancel to processMove, which measures displacement from that start point. The start
 * coordinates and the last click time are the shared state between calls. Progress is scaled
 * against a fraction of the screen size and is not clamped, so it can exceed 1.
 */
package com.ralmedor.base.utils

import android.content.Context
import android.view.MotionEvent
import android.view.View
import com.ralmedor.extensions.getScreenHeight
import com.ralmedor.extensions.getScreenWidth
import org.threeten.bp.Instant
import kotlin.math.abs

class SwipeDetector(
    private var context: Context,
    private val applyVerticalDirection: Boolean = true,
    private var screenWidthPercent: Float = 0.75f,
    private var screenHeightPercent: Float = 0.75f,
    private var slowProgressMultiplier: Float = 0.75f,
    private val onSwipeLeft: ((progress: Float, isSwipeFinished: Boolean) -> Unit)? = null,
    private val onSwipeRight: ((progress: Float, isSwipeFinished: Boolean) -> Unit)? = null,
    private val onSwipeUp: ((progress: Float, isSwipeFinished: Boolean) -> Unit)? = null,
    private val onSwipeDown: ((progress: Float, isSwipeFinished: Boolean) -> Unit)? = null,
    private val onClick: (() -> Unit)? = null
) : View.OnTouchListener {

    private var initialX: Float = 0f
    private var initialY: Float = 0f
    /**
     * Epoch milliseconds of the last delivered click; it is updated only when a click fires and is
     * used to throttle clicks.
     */
    private var lastTime: Long = 0L

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                initialX = event.x
                initialY = event.y

                return true
            }
            MotionEvent.ACTION_MOVE -> {
                processMove(event.x, event.y, isGestureFinished = false)

                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                processMove(event.x, event.y, isGestureFinished = true)
                initialX = 0f
                initialY = 0f
            }
        }

        return true
    }

    private fun processMove(currentX: Float, currentY: Float, isGestureFinished: Boolean) {
        // Start minus current, so a positive X means the finger moved left and a positive Y means
        // it moved up.
        val differenceX = initialX - currentX
        val differenceY = initialY - currentY

        // A finished gesture with almost no horizontal and vertical movement counts as a click,
        // at most once per DEFAULT_DELAY_MS
        if (isGestureFinished && abs(differenceX) < 5f && abs(differenceY) < 5f &&
            Instant.now().toEpochMilli() - lastTime > DEFAULT_DELAY_MS
        ) {
            lastTime = Instant.now().toEpochMilli()
            onClick?.invoke()

            return
        } else {
            // A positive value means horizontal movement dominates, e.g. dx=30, dy=-50 gives -20,
            // so it is vertical and DOWN. With applyVerticalDirection off this is just |dx|, so
            // vertical is chosen only when dx is exactly zero.
            val difference = Math.abs(differenceX) - if (applyVerticalDirection) Math.abs(differenceY) else 0F

            when {
                difference > 0 -> {
                    when {
                        // Any horizontal movement that does not pass this test, including leftward
                        // moves of at most one pixel, is reported as RIGHT.
                        differenceX > 0 && abs(differenceX) > SWIPE_THRESHOLD -> Direction.LEFT
                        else -> Direction.RIGHT
                    }
                }
                else -> {
                    when {
                        differenceY > 0 && abs(differenceY) > SWIPE_THRESHOLD -> Direction.UP
                        else -> Direction.DOWN
                    }
                }
            }.run {
                when (this) {
                    Direction.LEFT -> onSwipeLeft?.invoke(getHorizontalProgress(differenceX), isGestureFinished)
                    Direction.RIGHT -> onSwipeRight?.invoke(getHorizontalProgress(differenceX), isGestureFinished)
                    Direction.UP -> onSwipeUp?.invoke(getVerticalProgress(differenceY), isGestureFinished)
                    Direction.DOWN -> onSwipeDown?.invoke(getVerticalProgress(differenceY), isGestureFinished)
                }
            }
        }
    }

    private fun getHorizontalProgress(dx: Float): Float {
        // Example: width 1080 times 0.75 gives 810, so dx=405 yields 0.5, then times 0.75 gives
        // 0.375; vertical progress has no such multiplier.
        return (abs(dx) / (context.getScreenWidth() * screenWidthPercent)).times(slowProgressMultiplier)
    }

    private fun getVerticalProgress(dy: Float): Float {
        return abs(dy) / (context.getScreenHeight() * screenHeightPercent)
    }

    private enum class Direction { UP, DOWN, LEFT, RIGHT }

    companion object {
        private const val SWIPE_THRESHOLD = 1
        private const val DEFAULT_DELAY_MS = 750L
    }
}
