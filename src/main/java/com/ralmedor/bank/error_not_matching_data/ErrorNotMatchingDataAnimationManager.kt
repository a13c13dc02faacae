/*
 * Runs the fade animations of the not-matching-data error screen on the binding held by
 * NewBaseAnimationManager. Opening does nothing itself, playStartAnimation reveals the views in
 * turn, and closing fades all root children together before calling back.
 */
package com.ralmedor.bank.error_not_matching_data

import com.ralmedor.bank.databinding.FragmentErrorNotMatchingDataBinding
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren

class ErrorNotMatchingDataAnimationManager : NewBaseAnimationManager<FragmentErrorNotMatchingDataBinding>() {

    override fun onOpen() = Unit

    /**
     * The callback fires from the group's onEnd, so the caller's next step waits for the 200 ms
     * fade-out.
     */
    override fun onClose(callback: () -> Unit) {
        animateTogether(
            arrayOf(
                binding.root.applyAnimationForChildren { fadeOut { duration = 200 } },
            ),
            { onEnd = { callback() } },
        ).start()
    }

    fun playStartAnimation() {
        // Each step waits for the previous one: cancel, title, info scroll, then button and bottom
        // background together, so four 200 ms steps take about 800 ms.
        animateSequential(
            arrayOf(
                binding.tvCancel.fadeIn { duration = 200 },

                binding.tvTitleTop.fadeIn { duration = 200 },
                binding.svKycInfo.fadeIn { duration = 200 },
                animateTogether(
                    arrayOf(
                        binding.btnUpdate.fadeIn { duration = 200 },
                        binding.vBackgroundBottom.fadeIn { duration = 200 },
                    ),
                ),
            )
        ).start()
    }

}
