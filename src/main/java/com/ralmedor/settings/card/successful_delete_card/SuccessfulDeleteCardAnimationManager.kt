/*
 * Drives the fade animations of the card-deleted confirmation screen: on open the logo, the title,
 * then the OK button with the bottom background fade in at 200 ms each; on close every child of
 * the root fades out.
 */
package com.ralmedor.settings.card.successful_delete_card

import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren
import com.ralmedor.settings.databinding.FragmentSuccessfulDeleteCardBinding

class SuccessfulDeleteCardAnimationManager :
    NewBaseAnimationManager<FragmentSuccessfulDeleteCardBinding>() {

    override fun onOpen() {
        animateSequential(
            binding.ivLogo.fadeIn { duration = 200 },
            binding.tvTitleTop.fadeIn { duration = 200 },
            animateTogether(
                binding.btnOk.fadeIn { duration = 200 },
                binding.vBackgroundBottom.fadeIn { duration = 200 }
            )
        ).start()
    }

    override fun onClose(callback: () -> Unit) {
        animateTogether(
            binding.root.applyAnimationForChildren { fadeOut { duration = 200 } },
        ) {
            // The callback runs only after the fade-out ends, so the fragment navigates away once
            // the views are hidden.
            setOnEnd { callback() }
        }.start()
    }
}
