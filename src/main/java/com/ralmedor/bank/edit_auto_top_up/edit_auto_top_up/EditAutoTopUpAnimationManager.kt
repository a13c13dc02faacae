/*
 * Plays the edit auto top-up screen's open and close animations on the bound views. Opening fades
 * sections in one after another and ends with the confirm button and bottom background together.
 * Closing fades all root children out at once, then runs the callback.
 */
package com.ralmedor.bank.edit_auto_top_up.edit_auto_top_up

import com.ralmedor.bank.databinding.FragmentEditAutoTopUpBinding
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren

class EditAutoTopUpAnimationManager : NewBaseAnimationManager<FragmentEditAutoTopUpBinding>() {

    override fun onOpen() {
        with(binding) {
            // Five single 100 ms fades, then the paired 100 ms step, take about 600 ms in all
            // before the confirm button is fully shown.
            animateSequential(
                tvBack.fadeIn { duration = 100 },
                tvTitleTop.fadeIn { duration = 100 },

                vgAmount.fadeIn { duration = 100 },

                vgRepeat.fadeIn { duration = 100 },

                vgNextScheduledPayments.fadeIn { duration = 100 },

                animateTogether(
                    btnConfirmAndProceed.fadeIn { duration = 100 },
                    vBackgroundBottom.fadeIn { duration = 100 },
                )

            ).start()
        }

    }

    override fun onClose(callback: () -> Unit) {
        // Fade out every child of the root together, then notify the caller
        animateTogether(
            binding.root.applyAnimationForChildren { fadeOut { duration = 400 } }
        ) {
            onEnd = { callback() }
        }.start()
    }
}
