/*
 * Drives the entry, exit and hint animations of the confirm-personal-details screen through the
 * binding supplied by NewBaseAnimationManager. Opening reveals the views one after another, and
 * closing fades every child of the root at once.
 */
package com.ralmedor.bank.registration.confirm_personal_details

import com.ralmedor.bank.databinding.FragmentConfirmPersonalDetailsBinding
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren

class ConfirmPersonalDetailsAnimationManager : NewBaseAnimationManager<FragmentConfirmPersonalDetailsBinding>() {

    override fun onOpen() {
        // Five steps of 200 ms each run in sequence, so the full reveal takes about 1 s; the
        // button and bottom background share the last step.
        animateSequential(
            binding.ivLogo.fadeIn { duration = 200L },
            binding.tvCancel.fadeIn { duration = 200L },
            binding.tvTitle.fadeIn { duration = 200L },
            binding.svDetails.fadeIn { duration = 200L },
            animateTogether(
                binding.btnAllGood.fadeIn { duration = 200L },
                binding.vBackgroundBottom.fadeIn { duration = 200L }
            )
        ).start()
    }

    override fun onClose(callback: () -> Unit) {
        animateTogether(
            binding.root.applyAnimationForChildren {
                fadeOut { duration = 200L }
            }
        ) {
            // The callback fires only after the fade-out ends.
            onEnd = callback
        }.start()
    }

    // Toggles the hint: fades it in when hidden, otherwise fades it out.
    fun fadeUkraineHint() {
        // The check is exact equality with 0f, so a hint that is partway through fading in is
        // faded out.
        if (binding.tvUkraineHint.alpha == 0f) binding.tvUkraineHint.fadeIn { duration = 200L }
            .start() else binding.tvUkraineHint.fadeOut { duration = 200L }.start()
    }
}
