/*
 * Turns touch events on a sheet into drag deltas and a release decision. Each move reports its
 * distance from a stored start y through move, and on release the sign of the last delta picks
 * swapUp or swapDown; reset re-bases the start at the last seen y.
 */
package com.ralmedor.bottomsheettelecom

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

internal class TouchListenerBS(
        private val move: (Float) -> Unit,
        private val swapUp: () -> Unit,
        private val swapDown: () -> Unit,
        private val getY: () -> Float
) : View.OnTouchListener {
    private var y0 = 0f
    private var dy = 0f
    private var yLast = 0f
    private var moveDirection = MoveDirection.DOWN
    var isPressed = false
    var isClick = true
    var isTouchEnable = true

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // When disabled, every event is consumed and no state changes.
        if (!isTouchEnable) return true
        if (event != null) {
            isClick = true
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    isPressed = true
                }
                MotionEvent.ACTION_UP -> {
                    isPressed = false;y0 = 0f;when (moveDirection) {
                    MoveDirection.UP -> swapUp()
                    MoveDirection.DOWN -> swapDown()
                }
                }
                MotionEvent.ACTION_MOVE -> {
                    isClick = false
                    isPressed = true
                    // A y0 of 0 means no start point yet, so the first move only records it;
                    // later, y0 = 800 and event.y = 650 give dy = 150, which counts as UP.
                    if (y0 == 0f) y0 = event.y
                    else {
                        dy = y0 - event.y
                        setDirection(dy)
                        yLast = event.y
                        move(dy)
                    }
                }
            }
        }
        // Consumes the event for the TTMBottomSheet view itself, or for a drag while getY() is
        // non-zero.
        return (v is TTMBottomSheet || (!isClick && getY() != 0f))
    }

    fun reset() {
        y0 = yLast
    }

    private fun setDirection(dy: Float) {
        moveDirection = if (dy < 0) MoveDirection.DOWN else MoveDirection.UP
    }
}
