/*
 * Drives the entry and exit animations of the payment-rejected screen over views from its layout.
 * onOpen blocks touches, then posts the entry chain, whose button fade turns touch back on.
 * onClose runs the exit chain and hands the caller's callback to its last step, so whatever the
 * caller does next waits for the animation. Both chains colour the title's characters between
 * START_SPAN and END_SPAN, using colours read from colorProvider.
 */
package com.ralmedor.login.error_screens.payment_rejected

import android.graphics.Color
import android.view.animation.LinearInterpolator
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.animation.custom_animations.spanHide
import com.ralmedor.base.animation.custom_animations.spanShow
import com.ralmedor.base.animation.custom_animations.textWithSpanHide
import com.ralmedor.base.animation.custom_animations.textWithSpanShow
import com.ralmedor.base.base.BaseAnimationManager
import com.ralmedor.login.R
import kotlinx.android.synthetic.main.fragment_payment_rejected.view.*

class PaymentRejectedAnimationManger : BaseAnimationManager() {

    // Character range of tvTitleTop that every span step works on; the same pair goes to each
    // step, listed end first for spanHide.
    companion object {
        private const val START_SPAN = 20
        private const val END_SPAN = 32
    }

    override fun onOpen() {
        makeScreenUnTouchable()
        // Posting defers the chain to a later pass of the UI thread, after the work that is
        // running now, such as the current layout pass.
        view.post { animateOnStart() }
    }

    override fun onClose(callback: () -> Unit) {
        animateOnClose(callback)
    }

    //region Animation
    private fun animateOnStart() {
        with(view) {
            animateSequential(
                fadeIn(ivLogo) { duration = 500 },
                fadeIn(tvBack) { duration = 500 },
                animateTogether(
                    fadeIn(btnTryAgain) {
                        duration = 400
                        // Touch comes back here, after 500 + 500 + 400 = 1400 ms of the sequence,
                        // so taps already work while the title is still animating.
                        onEnd = {
                            makeScreenTouchable()
                        }
                    },
                    fadeIn(vBackgroundBottom) {
                        duration = 400
                    }
                ),
                spanShow(tvTitleTop) {
                    values = listOf(
                        START_SPAN,
                        END_SPAN,
                        colorProvider.getColor(R.color.red_FF6231)
                    )
                    duration = 500
                    interpolator = LinearInterpolator()
                },
                textWithSpanShow(tvTitleTop) {
                    // The range plus three colours, the same list the exit chain passes to
                    // textWithSpanHide.
                    values = listOf(
                        START_SPAN,
                        END_SPAN,
                        colorProvider.getColor(R.color.black_23262C),
                        Color.WHITE,
                        colorProvider.getColor(R.color.red_FF6231)
                    )
                    duration = 500
                }
            ).start()
        }
    }

    private fun animateOnClose(callback: () -> Unit) {
        with(view) {
            // The button's 500 ms fade-out runs alongside the title's two 500 ms steps, so the
            // button is gone halfway through the 1000 ms exit.
            animateTogether(
                fadeOut(btnTryAgain) { duration = 500 },
                animateSequential(
                    textWithSpanHide(tvTitleTop) {
                        values = listOf(
                            START_SPAN,
                            END_SPAN,
                            colorProvider.getColor(R.color.black_23262C),
                            Color.WHITE,
                            colorProvider.getColor(R.color.red_FF6231)
                        )
                        duration = 500
                    },
                    spanHide(tvTitleTop) {
                        // The range is given end first here, the reverse of the order spanShow
                        // gets in the entry chain.
                        values = listOf(
                            END_SPAN,
                            START_SPAN,
                            colorProvider.getColor(R.color.red_FF6231)
                        )
                        duration = 500
                        interpolator = LinearInterpolator()
                        // The caller's callback fires only when this last step ends, after both
                        // title steps have finished.
                        onEnd = callback
                    }
                )
            ).start()
        }
    }
    //endregion
}
