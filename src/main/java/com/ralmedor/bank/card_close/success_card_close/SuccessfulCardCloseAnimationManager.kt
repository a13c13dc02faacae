/*
 * Plays the entry and exit animations for a FragmentSuccessfulCardCloseBinding. onOpen chains four
 * steps: a span effect on the title, the logo fading in alongside a second title span effect, the
 * check mark fading in, then the button and bottom background fading in together. onClose fades
 * out what applyAnimationForChildren builds for the root and then calls the caller's callback.
 */
package com.ralmedor.bank.card_close.success_card_close

import android.view.animation.LinearInterpolator
import com.ralmedor.bank.R
import com.ralmedor.bank.databinding.FragmentSuccessfulCardCloseBinding
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.animation.custom_animations.spanShow
import com.ralmedor.base.animation.custom_animations.textWithSpanShow
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren

class SuccessfulCardCloseAnimationManager : NewBaseAnimationManager<FragmentSuccessfulCardCloseBinding>() {

    override fun onOpen() {
        // A blank title skips the whole sequence, so no view is faded in.
        if (binding.tvTitleTop.text.isBlank()) return
        // Steps run one after another, and the animations inside each animateTogether start at the
        // same time.
        animateSequential(
            spanShow(binding.tvTitleTop) {
                values = listOf(START_SPAN, END_SPAN, colorProvider.getColor(R.color.black_23262C))
                duration = 100L
                interpolator = LinearInterpolator()
            },
            animateTogether(
                fadeIn(binding.ivLogo) {
                    duration = 100L
                },
                textWithSpanShow(binding.tvTitleTop) {
                    // Uses the same START_SPAN..END_SPAN range as the first step, this time with
                    // three colors.
                    values = listOf(
                        START_SPAN,
                        END_SPAN,
                        colorProvider.getColor(R.color.black_1E1F22),
                        colorProvider.getColor(R.color.green_00FFD1),
                        colorProvider.getColor(R.color.black_23262C)
                    )
                    duration = 100L
                }
            ),
            fadeIn(binding.ivCheckMark) {
                duration = 100L
            },
            animateTogether(
                fadeIn(binding.btnOk) {
                    duration = 200L
                },
                fadeIn(binding.vBackgroundBottom) {
                    duration = 200L
                }
            )
        ).start()
    }

    override fun onClose(callback: () -> Unit) {
        animateTogether(
            binding.root.applyAnimationForChildren { fadeOut(this) { duration = 200L } }
        ) {
            // The callback waits until the fade-out finishes instead of firing when it starts.
            setOnEnd { callback() }
        }.start()
    }

    companion object {
        // Bounds of the animated span in the title text
        const val START_SPAN = 26
        const val END_SPAN = 34
    }
}
