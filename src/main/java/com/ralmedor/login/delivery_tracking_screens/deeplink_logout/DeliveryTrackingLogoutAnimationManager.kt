/*
 * Plays the logout screen's entrance animation in three sequential steps of 200 ms each. First a
 * span over the title is shown. Then the cancel text fades in while the title's span changes.
 * Finally the continue text and the button background fade in together. The screen ignores touches
 * from the start until the whole sequence ends.
 */
package com.ralmedor.login.delivery_tracking_screens.deeplink_logout

import android.view.animation.LinearInterpolator
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.spanShow
import com.ralmedor.base.animation.custom_animations.textWithSpanShow
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.login.R
import com.ralmedor.login.databinding.FragmentDeliveryTrackingLogoutBinding

class DeliveryTrackingLogoutAnimationManager :
    NewBaseAnimationManager<FragmentDeliveryTrackingLogoutBinding>() {

    companion object {
        /**
         * Character range of the title shared by both title animations, so they affect the same
         * span.
         */
        private const val START_SPAN = 0
        private const val END_SPAN = 14
    }

    override fun onOpen() {
        // Locked before anything animates and unlocked only in the sequence's onEnd, so taps
        // cannot land on half-shown controls.
        makeScreenUnTouchable()

        animateSequential(
            spanShow(binding.tvTitle) {
                values = listOf(
                    START_SPAN,
                    END_SPAN,
                    colorProvider.getColor(R.color.green_00FFD1)
                )
                duration = 200L
                interpolator = LinearInterpolator()
            },
            animateTogether(
                fadeIn(binding.tvCancel) {
                    duration = 200L
                },
                textWithSpanShow(binding.tvTitle) {
                    // Same start and end as the first span, followed by three colors instead of
                    // one.
                    values = listOf(
                        START_SPAN,
                        END_SPAN,
                        colorProvider.getColor(R.color.black_1E1F22),
                        colorProvider.getColor(R.color.black_1E1F22),
                        colorProvider.getColor(R.color.green_00FFD1)
                    )
                    duration = 200L
                }
            ),
            animateTogether(
                fadeIn(binding.tvContinue) {
                    duration = 200L
                },
                fadeIn(binding.vBtnBackground) {
                    duration = 200L
                }
            )
        ) {
            // Fires once, after the last group finishes.
            onEnd = {
                makeScreenTouchable()
            }
        }.start()
    }
}
