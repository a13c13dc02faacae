/*
 * Wraps a restartable CountDownTimer that ticks once a second and reports start, tick and finish
 * through optional callbacks. The isFinished flag tracks whether a countdown is running.
 */
package com.ralmedor.utils

import android.os.CountDownTimer

class TimerUtil {
    var onFinish: (() -> Unit)? = null
    var onTick: ((millisUntilFinished: Long) -> Unit)? = null
    var onStartTimer: (() -> Unit)? = null

    var isFinished = true

    private var timer: CountDownTimer? = null

    fun startTimer(timerDuration: Long) {
        onStartTimer?.invoke()

        // Starting again cancels any running countdown, so only the newest timer's callbacks fire.
        timer?.cancel()
        timer = object : CountDownTimer(timerDuration, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                onTick?.invoke(millisUntilFinished)
            }

            override fun onFinish() {
                onFinish?.invoke()
                isFinished = true
            }
        }.start()

        isFinished = false
    }

    fun removeListener() {
        onStartTimer = null
        onTick = null
        onFinish = null
    }

    fun cancelTimer() {
        timer?.let {
            it.cancel()
            timer = null
            isFinished = true
        }
    }
}
