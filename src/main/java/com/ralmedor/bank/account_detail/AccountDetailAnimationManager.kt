/*
 * Fades the account-detail views in on open and every root child out on close, using the binding
 * from NewBaseAnimationManager.
 */
package com.ralmedor.bank.account_detail

import com.ralmedor.bank.databinding.FragmentAccountDetailBinding
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren

class AccountDetailAnimationManager : NewBaseAnimationManager<FragmentAccountDetailBinding>() {
    override fun onOpen() {
        // Posting defers the animation to the root view's message queue, so it starts after onOpen
        // returns rather than inside it.
        binding.root.post {
            animateOnStart()
        }
    }

    private fun animateOnStart() {
        animateSequential(
            binding.tvClose.fadeIn {
                duration = 150L
            },
            binding.tvTitleTop.fadeIn {
                duration = 150L
            },
            binding.rvAccountDetail.fadeIn {
                duration = 150L
            },
            animateTogether(
                binding.btnShareBankDetails.fadeIn {
                    duration = 150L
                },
                binding.vBackgroundBottom.fadeIn {
                    duration = 150L
                }
            )
        ).start()
    }

    override fun onClose(callback: () -> Unit) {
        binding.root.applyAnimationForChildren {
            fadeOut {
                duration = 200L
            }
        }.start()
        // The callback runs right after the fade-out starts, not when the 200 ms fade ends.
        callback()
    }
}
