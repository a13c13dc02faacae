/*
 * Drives the entry and exit animations for the views in FragmentErrorAddedGpayBinding. onOpen
 * reveals the title first, then its span, then the remaining controls in stages. onClose fades
 * every child of the root at the same time and calls the caller's callback only when that fade
 * ends.
 */
package com.ralmedor.bank.error_added_gpay

import android.view.animation.LinearInterpolator
import com.ralmedor.bank.R
import com.ralmedor.bank.databinding.FragmentErrorAddedGpayBinding
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.animation.custom_animations.spanShow
import com.ralmedor.base.animation.custom_animations.textWithSpanShow
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren

class ErrorAddedGpayAnimationManager : NewBaseAnimationManager<FragmentErrorAddedGpayBinding>() {

    override fun onOpen() {
        // Each argument starts after the previous one finishes, and the entries wrapped in
        // animateTogether run in parallel within their step.
        animateSequential(
            binding.tvTitle.fadeIn { duration = 200 },
            binding.tvTitle.spanShow {
                values = listOf(START_SPAN, END_SPAN, colorProvider.getColor(R.color.black_23262C))
                duration = 100
                interpolator = LinearInterpolator()
            },

            // Перерисовать span
            animateTogether(
                binding.tvTitle.textWithSpanShow {
                    values = listOf(START_SPAN, END_SPAN,
                        colorProvider.getColor(R.color.black_23262C), colorProvider.getColor(R.color.white_FFFFFF),
                        colorProvider.getColor(R.color.black_23262C)
                    )
                    duration = 100
                },
                binding.tvCancel.fadeIn { duration = 200 },
            ),

            binding.btnContactSupport.fadeIn { duration = 200 },
            animateTogether(
                binding.btnTryAgain.fadeIn { duration = 200 },
                binding.vBackgroundBottom.fadeIn { duration = 200 },
            ),
        ).start()
    }

    override fun onClose(callback: () -> Unit) {
        animateTogether(
            binding.root.applyAnimationForChildren {
                fadeOut { duration = 200 }
            },
        ) {
            // The callback runs in onEnd, so the caller acts only after the fade has completed.
            onEnd = { callback() }
        }.start()
    }

    companion object {
        /**
         * Both span animations of tvTitle use these bounds, so they target the same part of the
         * title.
         */
        const val START_SPAN = 11
        const val END_SPAN = 22
    }
}
