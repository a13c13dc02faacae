/*
 * Builds a bare TrafficBarView, 200 by 600 px, with marks 0, 1, 3 and 5 on a scale of 5. The tests
 * check where setValue puts the circle, which section it lands in, and what text draw produces.
 * Drawing goes to a Canvas that records each string passed to drawText, so the label is checked
 * without comparing pixels.
 */
package com.ralmedor.telecom.traffic_bar

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TrafficBarViewTest {

    private fun laidOutBar() = TrafficBarView(
        RuntimeEnvironment.getApplication(),
        Robolectric.buildAttributeSet().build()
    ).apply {
        delimiters = listOf("0", "1", "3", "5")
        maxValue = 5f
        // Laid out by hand, since the view has no parent to do it.
        layout(0, 0, 200, 600)
    }

    @Test
    fun valueSetsTheCircleOnTheLineAndTheSectionItFallsIn() {
        val bar = laidOutBar()

        bar.setValue(2.5f)

        // Half the bundle is left: the circle sits half way up, in the middle of the second of
        // three sections, where the view model reads the price to show.
        assertEquals(50f, bar.progress, 0.5f)
        // Progress is the value over maxValue in percent: 2.5 / 5 = 50. The three sections share
        // the bar equally, so 50 lies in section 1 (33.3 to 66.7), at its midpoint.
        assertEquals(1, bar.sectionNum)
        assertEquals(0.5f, bar.sectionProgress, 0.01f)
    }

    @Test
    fun aValueAboveTheBundleStaysInTheLastSection() {
        val bar = laidOutBar()

        bar.setValue(6f)

        // 6 against a maximum of 5 is capped at 100, and the section stays the last one, index 2.
        assertEquals(100f, bar.progress, 0f)
        assertEquals(2, bar.sectionNum)
    }

    @Test
    fun aThousandAndMoreLeftIsShownWithoutADot() {
        val bar = laidOutBar().apply {
            maxValue = 2048f
            typeUnit = "MB"
            trafficBarState = TrafficBarState.REGULAR
        }
        bar.setValue(1024f)

        val texts = mutableListOf<String>()
        bar.draw(object : Canvas(Bitmap.createBitmap(200, 600, Bitmap.Config.ARGB_8888)) {
            override fun drawText(text: String, x: Float, y: Float, paint: Paint) {
                texts += text
            }
        })

        // Passing the list as the message shows every drawn string if the label is missing.
        assertTrue(texts.toString(), "1024 MB Left" in texts)
    }
}
