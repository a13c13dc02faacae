/*
 * Fades the rejected-transaction screen's views in through the base class's onOpen hook, and fades
 * the root's children out through its onClose hook. The close callback is handed to the combined
 * fade-out's onEnd handler rather than called directly.
 */
package com.ralmedor.bank.transaction_rejected

import com.ralmedor.bank.databinding.FragmentTransactionRejectedBinding
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren

class TransactionRejectedAnimationManager : NewBaseAnimationManager<FragmentTransactionRejectedBinding>() {
    override fun onOpen() {
        animateOnOpen()
    }

    private fun animateOnOpen() {
        // The back label and title are grouped into the first step; every fade here uses duration
        // 200.
        val headerAnimation = animateTogether(
            binding.tvBack.fadeIn { duration = 200 },
            binding.tvTitle.fadeIn { duration = 200 }
        )

        val btnSupportAnimation = binding.btnContactSupport.fadeIn {
            duration = 200
        }

        val btnTryAgainAnimation = animateTogether(
            binding.btnTryAgain.fadeIn { duration = 200 },
            binding.vBackgroundBottom.fadeIn { duration = 200 }
        )

        // The steps are passed in the order header, support button, then the try-again button with
        // its bottom background; nothing plays until start() is called.
        animateSequential(
            headerAnimation,
            btnSupportAnimation,
            btnTryAgainAnimation
        ).start()
    }

    override fun onClose(callback: () -> Unit) {
        animateOnClose(callback)
    }

    private fun animateOnClose(callback: () -> Unit) {
        // The same fadeOut is applied to each child of the root, and the callback is tied to
        // onEnd, so the caller is notified from the animation's end handler.
        animateTogether(
            binding.root.applyAnimationForChildren {
                fadeOut { duration = 200 }
            }
        ) {
            onEnd = {
                callback()
            }
        }.start()
    }
}
