/*
 * Runs the error-limit screen's entry and exit fades: opening shows the back control and title
 * first, then the three buttons with the bottom background; closing fades out every child of the
 * root and hands control back through the caller's callback.
 */
package com.ralmedor.bank.error_limit

import com.ralmedor.bank.databinding.FragmentErrorLimitBinding
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren

class ErrorLimitAnimationManager : NewBaseAnimationManager<FragmentErrorLimitBinding>() {
    override fun onOpen() {
        animateOnOpen()
    }

    override fun onClose(callback: () -> Unit) {
        animateOnClose(callback)
    }

    private fun animateOnOpen() {
        // Both groups use 300 ms fades, so played in sequence the whole entry takes about 600 ms.
        animateSequential(
            animateTogether(
                binding.tvBack.fadeIn { duration = 300L },
                binding.tvTitle.fadeIn { duration = 300L },
            ),
            animateTogether(
                binding.btnIncrease.fadeIn { duration = 300L },
                binding.btnIncreaseMax.fadeIn { duration = 300L },
                binding.btnChange.fadeIn { duration = 300L },
                binding.vBackgroundBottom.fadeIn { duration = 300L },
            )
        ).start()
    }

    private fun animateOnClose(callback: () -> Unit) {
        animateTogether(
            binding.root.applyAnimationForChildren { fadeOut { duration = 200L } }
        ) {
            // The callback fires only when the 200 ms fade-out ends.
            onEnd = { callback() }
        }.start()
    }
}
