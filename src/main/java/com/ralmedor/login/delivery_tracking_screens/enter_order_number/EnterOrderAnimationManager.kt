/*
 * Animates the order-number entry screen. On open it fades in every child of the root view. On
 * close it fades them out and runs the caller's callback once the fade ends. It also blends the
 * next button's background from one hex color to another.
 */
package com.ralmedor.login.delivery_tracking_screens.enter_order_number

import android.animation.ValueAnimator
import android.graphics.Color
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren
import com.ralmedor.login.databinding.FragmentEnterOrderNumberBinding

class EnterOrderAnimationManager :
    NewBaseAnimationManager<FragmentEnterOrderNumberBinding>() {

    override fun onOpen() {
        // Posting queues the fade-in on the view's message queue, so it starts after the current
        // layout work rather than immediately.
        binding.root.post {
            animateOnOpen()
        }
    }

    override fun onClose(callback: () -> Unit) {
        animateOnClose(callback)
    }

    private fun animateOnOpen() {
        animateTogether(
            binding.root.applyAnimationForChildren { fadeIn { duration = 200 } }
        ).start()
    }

    private fun animateOnClose(callback: () -> Unit) {
        // The callback runs only from onEnd, so the caller's close step waits for the 200 ms
        // fade-out.
        animateTogether(
            binding.root.applyAnimationForChildren { fadeOut { duration = 200 } }
        ) { onEnd = { callback() } }.start()
    }

    fun changeNextButtonBackgroundColor(currentColor: String, endColor: String) {
        // Color.parseColor throws IllegalArgumentException for an unparseable string. ofArgb
        // blends each ARGB channel, for example from GRAY_COLOR to GREEN_COLOR over 500 ms.
        val animator = ValueAnimator.ofArgb(Color.parseColor(currentColor), Color.parseColor(endColor))
        animator.duration = DURATION
        animator.addUpdateListener { animation ->
            val color = animation.animatedValue as Int
            binding.btnNext.setBackgroundColor(color)
        }
        animator.start()
    }

    companion object {
        const val GREEN_COLOR = "#00FFD1"
        const val GRAY_COLOR = "#CECFD0"

        private const val DURATION = 500L
    }
}
