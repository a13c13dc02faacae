/*
 * Plays the opening animation for the operation-unavailable screen. The back label fades in first,
 * then the title, then the reactivate button and the bottom background together. Each fade lasts
 * 200 ms, so the full sequence takes about 600 ms.
 */
package com.ralmedor.bank.exchange.operation_unavailable

import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.bank.databinding.FragmentOperationUnavailableBinding

class OperationUnavailableAnimationManager : NewBaseAnimationManager<FragmentOperationUnavailableBinding>() {
    override fun onOpen() {
        animateOnOpen()
    }

    private fun animateOnOpen() {
        val tvBack = binding.tvBack
        val tvTitle = binding.tvTitle
        val btnReactivateAllAccounts = binding.btnReactivateAllAccounts
        val vBackgroundBottom = binding.vBackgroundBottom

        animateSequential(
            tvBack.fadeIn { duration = 200L },
            tvTitle.fadeIn { duration = 200L },
            animateTogether(
                btnReactivateAllAccounts.fadeIn { duration = 200L },
                vBackgroundBottom.fadeIn { duration = 200L }
            )
        ).start()
    }
}
