/*
 * Runs the animation DSL on a plain View with the frame clock paused. The test steps the main
 * looper in 10 ms slices and reads values midway and at the end, and counts onEnd calls. It does
 * this for one translationY animation and for a sequential builder of two.
 */
package com.welvatro.kanimdsl

import android.os.Looper
import android.view.View
import com.welvatro.kanimdsl.defaultAnimations.translationX
import com.welvatro.kanimdsl.defaultAnimations.translationY
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AnimationDslTest {

    private val view = View(RuntimeEnvironment.getApplication())

    init {
        // Frames wait for the test's clock instead of advancing it themselves.
        ShadowChoreographer.setPaused(true)
    }

    /**
     * millis / 10 steps of 10 ms; any remainder under 10 ms is dropped, e.g. 105 runs 10 steps.
     */
    private fun runFor(millis: Long) = repeat((millis / 10).toInt()) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
    }

    @Test
    fun translationYMovesTheViewAndCallsOnEndWhenDone() {
        var ended = false
        view.translationY {
            values = listOf(0f, 120f)
            duration = 200
            onEnd = { ended = true }
        }.start()

        // At 100 of 200 ms, the view must lie strictly between 0 and 120, and onEnd must not have
        // run.
        runFor(100)
        assertTrue(view.translationY > 0f && view.translationY < 120f)
        assertEquals(false, ended)
        // 300 ms in all passes the 200 ms duration.
        runFor(200)
        assertEquals(120f, view.translationY)
        assertTrue(ended)
    }

    @Test
    fun sequentialBuilderPlaysAnimationsInTurnAndEndsOnceAfterTheLast() {
        var ends = 0
        AnimationBuilder(view, AnimationBuilder.BuildMode.SEQUENTIALLY).apply {
            translationX { values = listOf(0f, 50f); duration = 100 }
            translationY { values = listOf(0f, 80f); duration = 100; startDelay = 50 }
            setOnEnd { ends++ }
        }.build().start()

        // After 130 ms, the 100 ms X animation has reached 50. Y starts at 100 + 50 = 150 ms, so
        // it has not moved yet.
        runFor(130)
        assertEquals(50f, view.translationX)
        assertEquals(0f, view.translationY)
        assertEquals(0, ends)
        // 330 ms covers 100 + 50 + 100 = 250, and the builder's onEnd has fired exactly once.
        runFor(200)
        assertEquals(80f, view.translationY)
        assertEquals(1, ends)
    }
}
