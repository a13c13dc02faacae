/*
 * Fades the error screen's views in when it opens and out when it closes. onOpen reveals the bound
 * layout's views in staged groups, and onClose fades the root's children together before calling
 * back.
 */
package com.ralmedor.bank.error_creating_bank

import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren
import com.ralmedor.bank.databinding.FragmentErrorCreatingBankBinding

class ErrorCreatingBankAnimationManager: NewBaseAnimationManager<FragmentErrorCreatingBankBinding>() {
    override fun onOpen() {
        // Three stages play in order, each fade lasting 200 ms: close and title together, then the
        // support button, then retry with the bottom background.
        animateSequential(
            animateTogether(
                binding.tvClose.fadeIn { duration = 200L },
                binding.tvTitle.fadeIn { duration = 200L }
            ),
            binding.btnContactSupport.fadeIn { duration = 200L },
            animateTogether(
                binding.btnTryAgain.fadeIn { duration = 200L },
                binding.vBackgroundBottom.fadeIn { duration = 200L }
            )
        ).start()
    }

    override fun onClose(callback: () -> Unit) {
        // The callback is wired to onEnd, so the caller continues only once the fade-out ends.
        animateTogether(
            binding.root.applyAnimationForChildren { fadeOut { duration = 200L } }
        ) { onEnd = { callback() } }.start()
    }
}
