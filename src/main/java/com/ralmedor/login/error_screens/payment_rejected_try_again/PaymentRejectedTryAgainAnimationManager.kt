/*
 * Runs the open and close animations of the payment-rejected try-again screen. Opening blocks
 * touches, then plays five groups in sequence: the title highlight bar, the three title texts, the
 * logo, the back text, and the try-again button with the bottom background. Touches come back when
 * the button's fade ends. Closing slides and fades out the title views while the button fades, and
 * the caller's callback runs when that button fade ends.
 */
package com.ralmedor.login.error_screens.payment_rejected_try_again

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

class PaymentRejectedTryAgainAnimationManager : BaseAnimationManager() {

    override fun onOpen() {
        makeScreenUnTouchable()
        // Deferred with post, so the animations start on a later pass of the UI thread rather than
        // inside onOpen.
        view.post { animateOnStart() }
    }

    override fun onClose(callback: () -> Unit) {
        animateOnClose(callback)
    }

    private fun animateOnStart() = view.run {

        // The expand and the fade run at the same time on the highlight bar, so this step lasts
        // 400 ms.
        val titleTopAnimator = findViewById<View>(R.id.vTopTitleTextHighlight).animateTogether {
            expand { duration = ANIMATE_DURATION }
            fadeIn { duration = ANIMATE_DURATION }
        }
        val textAnimator = animateTogether(
            findViewById<TextView>(R.id.tvTitleTop).fadeIn { duration = ANIMATE_DURATION },
            findViewById<TextView>(R.id.tvHighlightedTitle).fadeIn { duration = ANIMATE_DURATION },
            findViewById<TextView>(R.id.tvTitleUnderHighlighted).fadeIn { duration = ANIMATE_DURATION }
        )
        val logoAnimator = findViewById<ImageView>(R.id.ivLogo).fadeIn { duration = ANIMATE_DURATION }
        val backAnimator = findViewById<TextView>(R.id.tvBack).fadeIn { duration = ANIMATE_DURATION }

        // The screen accepts touches again once the try-again button is shown
        val bottomAnimator = animateTogether(
            findViewById<TextView>(R.id.btnTryAgain).fadeIn {
                duration = ANIMATE_DURATION
                // With five sequential steps of 400 ms each, this runs about 5 × 400 = 2000 ms
                // after the sequence starts.
                onEnd = ::makeScreenTouchable
            },
            findViewById<View>(R.id.vBackgroundBottom).fadeIn { duration = ANIMATE_DURATION }
        )

        // Each group starts only after the previous group has finished.
        animateSequential(
            titleTopAnimator,
            textAnimator,
            logoAnimator,
            backAnimator,
            bottomAnimator
        ).start()
    }

    /**
     * The logo, back text and bottom background get no exit animation here.
     */
    private fun animateOnClose(callback: () -> Unit) = view.run {
        animateTogether(
            findViewById<View>(R.id.vTopTitleTextHighlight).slideOut {
                duration = ANIMATE_DURATION
                fadeOut = true
            },
            findViewById<TextView>(R.id.tvTitleTop).slideOut {
                duration = ANIMATE_DURATION
                fadeOut = true
            },
            findViewById<TextView>(R.id.tvHighlightedTitle).slideOut {
                duration = ANIMATE_DURATION
                fadeOut = true
            },
            findViewById<TextView>(R.id.tvTitleUnderHighlighted).slideOut {
                duration = ANIMATE_DURATION
                fadeOut = true
            },
            findViewById<TextView>(R.id.btnTryAgain).fadeOut {
                duration = ANIMATE_DURATION
                // All five animations start together and last 400 ms, so this end roughly matches
                // the end of the others.
                onEnd = callback
            },
        ).start()
    }

    companion object {
        /**
         * Used by every open and close animation.
         */
        private const val ANIMATE_DURATION = 400L
    }
}
