/*
 * Fades the scheduled auto top-up details screen in when it opens and out when it closes. The
 * binding comes from the base animation manager, and the caller's callback runs once the close
 * animation ends.
 */
package com.ralmedor.bank.edit_auto_top_up.schedule_auto_top_up_details

import com.ralmedor.bank.databinding.FragmentScheduledAutoTopUpDetailsBinding
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren

class ScheduledAutoTopUpDetailsAnimationManager : NewBaseAnimationManager<FragmentScheduledAutoTopUpDetailsBinding>() {

    override fun onOpen() {

        // Three stages run in turn: tvBack with tvTitle, then svTopUpDetails, then
        // vBackgroundBottom with btnConfirm. At 200 ms each, opening takes about 600 ms.
        animateSequential(
            animateTogether(
                binding.tvBack.fadeIn {
                    duration = 200
                },
                binding.tvTitle.fadeIn {
                    duration = 200
                },
            ),
            binding.svTopUpDetails.fadeIn {
                duration = 200
            },
            animateTogether(
                binding.vBackgroundBottom.fadeIn {
                    duration = 200
                },
                binding.btnConfirm.fadeIn {
                    duration = 200
                }
            )
        ).start()
    }

    override fun onClose(callback: () -> Unit) {
        animateTogether(
            binding.root.applyAnimationForChildren {
                fadeOut {
                    duration = 400
                }
            }
        ) {
            // Calling callback from onEnd, not right after start(), holds it back until the 400 ms
            // fade has finished.
            onEnd = {
                callback()
            }
        }.start()
    }
}
