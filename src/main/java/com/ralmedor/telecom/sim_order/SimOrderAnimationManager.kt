/*
 * Fades the SIM order screen's views in and out in a fixed order. First the back and cancel views
 * fade together, then the title, then the order info scroll view, and last the confirm button with
 * the bottom background. Closing uses the same order with fade-outs.
 */
package com.ralmedor.telecom.sim_order

import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.telecom.databinding.FragmentSimOrderBinding

class SimOrderAnimationManager : NewBaseAnimationManager<FragmentSimOrderBinding>() {

    /**
     * Unlike onClose, nothing is attached to the end of this chain.
     */
    override fun onOpen() {
        animateSequential(
            animateTogether(
                binding.tvBack.fadeIn {
                    // Each fade sets its own 200 ms. If the four stages run one after another, the
                    // chain takes about 4 × 200 = 800 ms.
                    duration = 200L
                },
                binding.tvCancel.fadeIn {
                    duration = 200L
                }
            ),
            binding.tvTitle.fadeIn {
                duration = 200L
            },
            binding.svOrderInfo.fadeIn {
                duration = 200L
            },
            animateTogether(
                binding.tvConfirmAndProceed.fadeIn {
                    duration = 200L
                },
                binding.vBackgroundBottom.fadeIn {
                    duration = 200L
                }
            )
        ).start()
    }

    override fun onClose(callback: () -> Unit) {
        animateSequential(
            animateTogether(
                binding.tvBack.fadeOut {
                    duration = 200L
                },
                binding.tvCancel.fadeOut {
                    duration = 200L
                }
            ),
            binding.tvTitle.fadeOut {
                duration = 200L
            },
            binding.svOrderInfo.fadeOut {
                duration = 200L
            },
            animateTogether(
                binding.tvConfirmAndProceed.fadeOut {
                    duration = 200L
                },
                binding.vBackgroundBottom.fadeOut {
                    duration = 200L
                }
            )
        ) {
            onEnd = callback
        }.start()
    }

}
