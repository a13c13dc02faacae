/*
 * Fades this screen's views in and out. On open, the back label, then the title, then the confirm
 * button together with its background each fade in over 200 ms, one step after another, so the
 * entrance takes about 600 ms. On close, all root children fade out together.
 */
package com.ralmedor.bank.close_bank

import com.ralmedor.bank.databinding.FragmentCloseBankBinding
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren

class CloseBankAnimationManager : NewBaseAnimationManager<FragmentCloseBankBinding>() {
    override fun onOpen() {
        animateSequential(
            binding.tvBack.fadeIn {
                duration = 200L
            },
            binding.tvTitleTop.fadeIn {
                duration = 200L
            },
            animateTogether(
                binding.btnConfirm.fadeIn {
                    duration = 200L
                },
                binding.vBtnBackground.fadeIn {
                    duration = 200L
                },
            )
        ).start()
    }

    override fun onClose(callback: () -> Unit) {
        animateTogether(
            binding.root.applyAnimationForChildren {
                fadeOut {
                    duration = 200L
                }
            }
        ) {
            // The caller's callback runs only after the joint fade-out ends, so anything it
            // triggers waits until the views have vanished.
            setOnEnd { callback() }
        }.start()
    }
}
