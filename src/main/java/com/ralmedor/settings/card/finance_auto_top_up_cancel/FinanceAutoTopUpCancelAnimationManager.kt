/*
 * Animates the auto top-up cancel screen: on open it fades in the cancel text, then the title,
 * then the disable button and bottom background together. On close it fades out every child of the
 * root and runs the caller's callback once that fade ends.
 */
package com.ralmedor.settings.card.finance_auto_top_up_cancel

import android.animation.Animator
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren
import com.ralmedor.settings.databinding.FragmentFinanceAutoTopUpCancelBinding

class FinanceAutoTopUpCancelAnimationManager : NewBaseAnimationManager<FragmentFinanceAutoTopUpCancelBinding>() {

    override fun onOpen() {
        animateOnOpen()
    }

    private fun animateOnOpen() {
        val tvCancel = binding.tvCancel
        val tvTitle = binding.tvTitle
        val btnDisable = binding.btnDisableAutoTopUp
        val vBackground = binding.vBackgroundBottom

        // If the outer group runs its parts one after another, the full open animation lasts 300 +
        // 300 + 200 = 800 ms.
        animateSequential(
            tvCancel.fadeIn { duration = 300L },
            tvTitle.fadeIn { duration = 300L },
            animateTogether(
                btnDisable.fadeIn { duration = 200L },
                vBackground.fadeIn { duration = 200L }
            )
        ).start()
    }

    override fun onClose(callback: () -> Unit) {
        animateOnClose(callback)
    }

    private fun animateOnClose(callback : () -> Unit) {
        animateTogether(
            binding.root.applyAnimationForChildren { fadeOut { duration = 200 }}
        ) {
            // The callback runs only from onEnd, so the caller finishes closing after the fade
            // rather than cutting it short.
            onEnd = { callback.invoke() }
        }.start()
    }
}
