/*
 * Contract for one countdown timer that calls back on each tick and on finish.
 */
package com.ralmedor.base.utils

import android.os.CountDownTimer

interface TimerUtil {
    var timer: CountDownTimer?

    var onTick: (() -> Unit)?
    var onFinish: (() -> Unit)?

    fun startTimer(timerDuration: Long, onTick: (() -> Unit)? = null, onFinish: (() -> Unit)? = null)

    fun cancelTimer()
}
