/*
 * Drives the opening animation on the binding's views: touch is blocked on open, then the title's
 * span step and text step run in sequence, followed by the button background, back and disable-PIN
 * views fading in together. Touch comes back only when the disable-PIN fade ends. Closing plays
 * nothing and calls back at once.
 */
package com.ralmedor.settings.attention_for_disabling_pin

import android.view.animation.LinearInterpolator
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.spanShow
import com.ralmedor.base.animation.custom_animations.textWithSpanShow
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.settings.R
import com.ralmedor.settings.databinding.FragmentAttentionForDisablingPinBinding

class AttentionForDisablingPinAnimationManager :
    NewBaseAnimationManager<FragmentAttentionForDisablingPinBinding>() {

    override fun onOpen() {
        makeScreenUnTouchable()
        // post queues animateOnStart on the root view's message queue, so it runs after onOpen
        // returns rather than inside it.
        binding.root.post {
            animateOnStart()
        }
    }

    override fun onClose(callback: () -> Unit) {
        // No exit animation: the callback runs synchronously.
        callback()
    }

    private fun animateOnStart() {
        animateSequential(
            binding.tvTitle.spanShow {
                // The green color follows the START_SPAN and END_SPAN bounds, and the text step
                // reuses that same range.
                values = listOf(
                    START_SPAN,
                    END_SPAN,
                    colorProvider.getColor(R.color.green_00FFD1)
                )
                duration = SPAN_DURATION
                interpolator = LinearInterpolator()
            },
            binding.tvTitle.textWithSpanShow {
                values = listOf(
                    START_SPAN,
                    END_SPAN,
                    colorProvider.getColor(R.color.black_23262C),
                    colorProvider.getColor(R.color.black_23262C),
                    colorProvider.getColor(R.color.green_00FFD1)
                )
                duration = SPAN_DURATION
            },
            animateTogether(
                binding.vBtnBackground.fadeIn {
                    duration = SPAN_DURATION
                },
                binding.tvBack.fadeIn {
                    duration = SPAN_DURATION
                },
                binding.tvDisablePin.fadeIn {
                    duration = SPAN_DURATION
                    // The only place here that undoes makeScreenUnTouchable from onOpen; it waits
                    // on this one fade, not on all three.
                    onEnd = {
                        makeScreenTouchable()
                    }
                },
            )
        ).start()
    }

    companion object {
        private const val START_SPAN = 0
        private const val END_SPAN = 9
        private const val SPAN_DURATION = 200L
    }
}
