/*
 * Drives the TTM slider with synthetic touches and checks how a press maps to a section, the
 * progress within that section and the overall progress. The slider has five delimiters and is
 * laid out at 300 by 1000. Each press is placed at a y measured up from the bottom of the line,
 * which is the view's height less its bottom padding.
 */
package com.ralmedor.login.bundle_selection_screens.custom_bundle.ttm_slider

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.MotionEvent
import com.ralmedor.interfaces.ProgressChangedListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TTMSliderViewTest {

    private val slider = TTMSliderView(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet().build()).apply {
        delimiters = listOf("1", "5", "10", "20", "Unlimited")
        layout(0, 0, 300, 1000)
    }
    private val lineBottom = (slider.height - slider.paddingBottom).toFloat()

    private fun press(y: Float) {
        val time = SystemClock.uptimeMillis()
        slider.onTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 150f, y, 0))
    }

    @Test
    fun pressingTheLineHandsTheSectionUnderTheFingerToTheListener() {
        var asked: Pair<Int, Float>? = null
        slider.setProgressChangedListener(object : ProgressChangedListener {
            override fun getTexts(progress: Float, sectionNum: Int, sectionProgress: Float): Pair<String, String> {
                asked = sectionNum to sectionProgress
                return "" to ""
            }
        })

        // Pressing 2.5 section gaps above the bottom lands halfway through section 2, counting
        // from 0. Five delimiters give four sections, so the overall progress is 2.5 / 4 = 62.5.
        press(lineBottom - 2.5f * slider.sectionGap)
        // The labels are asked for while the slider draws.
        slider.draw(Canvas(Bitmap.createBitmap(300, 1000, Bitmap.Config.ARGB_8888)))

        assertEquals(2, asked!!.first)
        assertEquals(0.5f, asked!!.second, 0.001f)
        assertEquals(62.5f, slider.progress, 0.01f)
    }

    @Test
    fun aPressAboveTheLineStopsAtItsTopInTheLastSection() {
        // y 0 is above the top of the line, so the press is clamped to the end: section 3, the
        // last of the four, at full progress 1, which is 100 overall.
        press(0f)

        assertEquals(3, slider.sectionNum)
        assertEquals(1f, slider.sectionProgress, 0.001f)
        assertEquals(100f, slider.progress, 0.01f)
    }
}
