/*
 * Runs the card security screen's opening and closing animations through the base manager's onOpen
 * and onClose hooks. Opening orders three steps: the back label, the title, then one combined
 * group of the five security rows, each fade set to 200 ms. Closing builds fades over the root's
 * children and calls the caller's callback only from the combined animator's onEnd.
 */
package com.ralmedor.bank.card_security

import android.animation.Animator
import com.ralmedor.bank.databinding.FragmentCardSecurityBinding
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren

class CardSecurityAnimationManager : NewBaseAnimationManager<FragmentCardSecurityBinding>() {
    override fun onOpen() {
        animateOnOpen()
    }

    private fun animateOnOpen() {
        val animators = arrayOf(
            binding.tvBack.fadeIn { duration = 200 },
            binding.tvCardSecurityTitle.fadeIn { duration = 200 },
            animateTogether(
                binding.scLocBaseSecurity.fadeIn { duration = 200 },
                binding.scOnlineTransactions.fadeIn { duration = 200 },
                binding.scContactlessPayments.fadeIn { duration = 200 },
                binding.scAtmWithdrawals.fadeIn { duration = 200 },
                binding.scSwipePayments.fadeIn { duration = 200 },
            ),
        )

        animateSequential(*animators).start()
    }

    override fun onClose(callback: () -> Unit) {
        animateOnClose(callback)
    }

    private fun animateOnClose(callback: () -> Unit) {
        val animators = arrayOf<Animator>(
            binding.root.applyAnimationForChildren {
                fadeOut { duration = 200 }
            }
        )
        // The callback is passed to onEnd instead of being called here, so nothing in this method
        // invokes it before the combined animator is started.
        animateTogether(*animators) {
            onEnd = {
                callback()
            }
        }.start()
    }
}
