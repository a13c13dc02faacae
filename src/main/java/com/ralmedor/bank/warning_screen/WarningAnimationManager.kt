/*
 * Fades the warning screen in two steps: tvBack, tvTitleTop and tvFailedTransaction together, then
 * the two buttons and vBackgroundBottom, each over 150 ms. Closing fades all root children out
 * together. The entrance waits for onDataLoaded.
 */
package com.ralmedor.bank.warning_screen

import com.ralmedor.bank.databinding.FragmentWarningBinding
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren

class WarningAnimationManager : NewBaseAnimationManager<FragmentWarningBinding>() {

    override fun onOpen() {

        // Until onDataLoaded sets the flag, onOpen does nothing; onDataLoaded then calls onOpen
        // itself, so the entrance plays once data is ready.
        if (!isDataLoaded) return

        animateSequential(
            animateTogether(
                binding.tvBack.fadeIn { duration = 150L },
                binding.tvTitleTop.fadeIn { duration = 150L },
                binding.tvFailedTransaction.fadeIn { duration = 150L }
            ),
            animateTogether(
                binding.btnShareDetailsAnyway.fadeIn { duration = 150L },
                binding.btnIncreaseTheLimit.fadeIn { duration = 150L },
                binding.vBackgroundBottom.fadeIn { duration = 150L }
            )
        ).start()
    }

    override fun onClose(callback: () -> Unit) {
        // The caller's callback runs only from onEnd, after the 200 ms fade-out finishes.
        animateTogether(
            binding.root.applyAnimationForChildren { fadeOut { duration = 200L } }
        ) { onEnd = { callback.invoke() } }.start()
    }

    private var isDataLoaded: Boolean = false
    fun onDataLoaded() {
        // Later calls return here, so the entrance never restarts.
        if (isDataLoaded) return
        isDataLoaded = true
        onOpen()
    }
}
