/*
 * Plays the entry and exit animations for an error screen's views. Opening blocks touches and then
 * plays a staged reveal: the top highlight expands and fades in, then the three title lines fade
 * in together, then the logo, then the back label, and finally the try-again button together with
 * the bottom background. Closing slides out and fades the highlight and the top title while the
 * try-again button fades out. The caller's callback runs when that fade ends.
 */
package com.ralmedor.login.error_screens.sim_status_error

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.welvatro.kanimdsl.animateTogether
import com.ralmedor.base.animation.custom_animations.expand
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.animation.custom_animations.slideOut
import com.ralmedor.base.base.BaseAnimationManager
import com.ralmedor.login.R

class SimStatusErrorAnimationManager : BaseAnimationManager() {

    override fun onOpen() {
        // Touches are blocked before the reveal starts so the user cannot tap controls that are
        // still invisible.
        makeScreenUnTouchable()
        // Posting defers the animation to a later turn of the view's message queue instead of
        // running it inside onOpen.
        view.post { animateOnStart() }
    }

    override fun onClose(callback: () -> Unit) = animateOnClose(callback)

    private fun animateOnStart() {
        view.apply {
            val defaultDuration = 400L
            val topTitleHighlight: View = findViewById(R.id.vTopTitleTextHighlight)
            val titleTop: TextView = findViewById(R.id.tvTitleTop)
            val highlightedTitle: TextView = findViewById(R.id.tvHighlightedTitle)
            val titleBottom: TextView = findViewById(R.id.tvTitleBottom)
            val logo: ImageView = findViewById(R.id.ivLogo)
            val back: TextView = findViewById(R.id.tvBack)
            val tryAgain: TextView = findViewById(R.id.btnTryAgain)
            val backgroundBottom: View = findViewById(R.id.vBackgroundBottom)
            // Each argument starts after the previous one finishes, so with 400 ms per step the
            // five steps take about 2 seconds in total.
            animateSequential(
                animateTogether(topTitleHighlight) {
                    expand { duration = defaultDuration }
                    fadeIn { duration = defaultDuration }
                },
                animateTogether(
                    titleTop.fadeIn { duration = defaultDuration },
                    highlightedTitle.fadeIn { duration = defaultDuration },
                    titleBottom.fadeIn { duration = defaultDuration }
                ),
                logo.fadeIn { duration = defaultDuration },
                back.fadeIn { duration = defaultDuration },
                animateTogether(
                    tryAgain.fadeIn {
                        duration = 400L
                        // The screen accepts touches again once the last button has appeared
                        onEnd = this@SimStatusErrorAnimationManager::makeScreenTouchable
                    },
                    backgroundBottom.fadeIn { duration = 400L }
                )
            ).start()
        }
    }

    private fun animateOnClose(callback: () -> Unit) {
        view.apply {
            val animationDuration = 400L
            val topTitleHighlight: View = findViewById(R.id.vTopTitleTextHighlight)
            val titleTop: TextView = findViewById(R.id.tvTitleTop)
            val tryAgain: TextView = findViewById(R.id.btnTryAgain)
            // All three animations run in parallel for 400 ms, so the callback on the try-again
            // fade fires as the slides finish.
            animateTogether(
                topTitleHighlight.slideOut {
                    duration = animationDuration
                    fadeOut = true
                },
                titleTop.slideOut {
                    duration = animationDuration
                    fadeOut = true
                },
                tryAgain.fadeOut {
                    duration = animationDuration
                    // The callback runs only after the fade ends, so the caller can close the
                    // screen once the exit animation is done.
                    onEnd = callback
                }
            ).start()
        }
    }
}
