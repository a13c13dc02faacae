/*
 * Runs a single CountDownTimer that ticks every second, forwarding ticks and completion to stored
 * callbacks. When no finish callback is given, completion notifies the repository from a
 * GlobalScope coroutine.
 */
package com.ralmedor.base.utils

import android.os.CountDownTimer
import com.ralmedor.data.features.app.AppRepository
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class TimerUtilImpl(private val appRepository: AppRepository) : TimerUtil {

    override var timer: CountDownTimer? = null
    override var onTick: (() -> Unit)? = null
    override var onFinish: (() -> Unit)? = null

    override fun startTimer(timerDuration: Long, onTick: (() -> Unit)?, onFinish: (() -> Unit)?) {
        // Cancels any running timer so that only one countdown is active at a time.
        timer?.cancel()
        this.onFinish = onFinish ?: { GlobalScope.launch { appRepository.timerIsFinished() } }
        this.onTick = onTick
        this.timer = object : CountDownTimer(timerDuration, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Reads the property when the tick fires, so clearing it in cancelTimer silences
                // callbacks even if a tick is already pending.
                this@TimerUtilImpl.onTick?.invoke()
            }

            override fun onFinish() {
                this@TimerUtilImpl.onFinish?.invoke()
            }
        }.start()
    }

    override fun cancelTimer() {
        this.onTick = null
        this.onFinish = null
        timer?.cancel()
    }
}
