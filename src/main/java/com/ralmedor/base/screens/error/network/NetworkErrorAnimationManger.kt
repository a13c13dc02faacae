/*
 * Plays the entry and exit animations of a network error screen on the inherited view. Opening
 * blocks touches and then runs five animation groups one after another. Touches are allowed again
 * only when the retry button's fade-in ends. Closing slides out or fades out three views at once
 * and runs the caller's callback when the retry button's fade-out ends.
 */
package com.ralmedor.base.screens.error.network

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.welvatro.kanimdsl.animateTogether
import com.ralmedor.base.R
import com.ralmedor.base.animation.custom_animations.expand
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.animation.custom_animations.slideOut
import com.ralmedor.base.base.BaseAnimationManager

class NetworkErrorAnimationManger : BaseAnimationManager() {

    /**
     * Touches are blocked before anything moves. view.post queues the animation on the view's
     * message queue instead of running it inside onOpen.
     */
    override fun onOpen() {
        makeScreenUnTouchable()
        view.post { animateOnStart() }
    }

    /**
     * The callback is not called here. It is passed on so it fires when the retry button's
     * fade-out ends.
     */
    override fun onClose(callback: () -> Unit) {
        animateOnClose(callback)
    }

    private fun animateOnStart() {
        view.apply {
            // Expand and fade-in run in parallel at 400 ms each, so this group lasts 400 ms.
            val topHighlights = findViewById<View>(R.id.vTopTitleTextHighlight).animateTogether {
                expand { duration = 400 }
                fadeIn { duration = 400 }
            }

            val titles = animateTogether(
                findViewById<TextView>(R.id.tvTitleTop).fadeIn { duration = 400 },
                findViewById<TextView>(R.id.tvHighlightedTitle).fadeIn { duration = 400 }
            )

            val logo = findViewById<ImageView>(R.id.ivLogo).fadeIn { duration = 400 }

            val back = findViewById<TextView>(R.id.tvBack).fadeIn { duration = 400 }

            // The screen accepts touches again once the retry button has faded in
            val bottom = animateTogether(
                findViewById<TextView>(R.id.btnTryAgain).fadeIn { duration = 400; onEnd = { makeScreenTouchable() } },
                findViewById<View>(R.id.vBackgroundBottom).fadeIn { duration = 400 },
            )

            // Each group starts after the previous one ends. Five groups of 400 ms take about 2000
            // ms before touches return.
            val sequence = animateSequential(
                topHighlights,
                titles,
                logo,
                back,
                bottom
            )

            sequence.start()
        }
    }

    private fun animateOnClose(callback: () -> Unit) {
        view.apply {
            // Only the retry button carries the callback. All three animations last 400 ms, so it
            // fires as the group ends.
            val topAndTitle = animateTogether(
                findViewById<View>(R.id.vTopTitleTextHighlight).slideOut { duration = 400; fadeOut = true },
                findViewById<TextView>(R.id.tvTitleTop).slideOut { duration = 400; fadeOut = true },
                findViewById<TextView>(R.id.btnTryAgain).fadeOut { duration = 400; onEnd = callback },
            )
            topAndTitle.start()
        }
    }
}
