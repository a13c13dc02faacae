package com.ralmedor.telecom.traffic_bar

import org.junit.Assert.assertEquals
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
        layout(0, 0, 200, 600)
    }

    @Test
    fun valueSetsTheCircleOnTheLineAndTheSectionItFallsIn() {
        val bar = laidOutBar()

        bar.setValue(2.5f)

        // Half the bundle is left: the circle sits half way up, in the middle of the second of
        // three sections, where the view model reads the price to show.
        assertEquals(50f, bar.progress, 0.5f)
        assertEquals(1, bar.sectionNum)
        assertEquals(0.5f, bar.sectionProgress, 0.01f)
    }

    @Test
    fun aValueAboveTheBundleStaysInTheLastSection() {
        val bar = laidOutBar()

        bar.setValue(6f)

        assertEquals(100f, bar.progress, 0f)
        assertEquals(2, bar.sectionNum)
    }
}
