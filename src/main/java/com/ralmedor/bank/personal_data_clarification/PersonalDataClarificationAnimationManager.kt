/*
 * Fades the personal data clarification screen in and out through its view binding, and on request
 * shows a timed error and a compact title.
 */
package com.ralmedor.bank.personal_data_clarification

import com.ralmedor.bank.databinding.FragmentPersonalDataClarificationBinding
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren
import com.ralmedor.base.extensions.hide
import com.ralmedor.extensions.getSdpAsDp

class PersonalDataClarificationAnimationManager : NewBaseAnimationManager<FragmentPersonalDataClarificationBinding>() {

    /**
     * The header pair, then the field container, then the bottom pair fade in one after another,
     * each over 200 ms.
     */
    override fun onOpen() = animateSequential(
        animateTogether(
            binding.tvCancel.fadeIn { duration = 200L },
            binding.tvTopTitle.fadeIn { duration = 200L },
        ),
        binding.svFieldContainer.fadeIn { duration = 200L },
        animateTogether(
            binding.btnBottom.fadeIn { duration = 200L },
            binding.vBackgroundBottom.fadeIn { duration = 200L },
        )
    ).start()

    override fun onClose(callback: () -> Unit) {
        animateTogether(binding.root.applyAnimationForChildren { fadeOut { duration = 200L } }) {
            // The callback runs only after every child fade ends, so the caller can leave the
            // screen without cutting the animation short.
            onEnd = {
                callback()
            }
        }.start()
    }

    fun showError() {
        binding.tvError.fadeIn { duration = 200L }.start()
        // Hide the error again after three seconds
        binding.root.postDelayed(
            {
                binding.tvError.fadeOut { duration = 200L }.start()
            },
            3000L,
        )
    }

    fun scrollTitle() {
        binding.tvTitleSpace.hide()
        // Once the spacer title is hidden, the top title shrinks to 14 units as converted by
        // getSdpAsDp.
        binding.tvTopTitle.textSize = binding.tvTopTitle.context.getSdpAsDp(14)
    }
}
