package com.ralmedor.launcher

import android.os.CountDownTimer
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowCountDownTimer
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector

/**
 * A cancelled CountDownTimer stops, as a phone's does: Robolectric's own shadow runs the timer but its cancel
 * only marks it stopped, so a timer that the app had cancelled and replaced still ticked and finished.
 */
@Implements(CountDownTimer::class)
class ShadowCancellableCountDownTimer : ShadowCountDownTimer() {
    @RealObject
    private lateinit var timer: CountDownTimer

    @Implementation
    override fun cancel() {
        super.cancel()
        reflector(Timer::class.java, timer).cancel()
    }

    @ForType(CountDownTimer::class)
    interface Timer {
        @Direct
        fun cancel()
    }
}
