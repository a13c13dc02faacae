/*
 * Plays the enter and exit fades of the under-eighteen screen over its view binding. Opening fades
 * in the logo, title and description in order, then the contact-support button and bottom
 * background together. Closing fades out every child of the root at once and hands the given
 * callback to setOnEnd, so it runs when the fade ends.
 */
package com.ralmedor.bank.registration.less_then_eighteen

import com.ralmedor.bank.databinding.FragmentLessThenEighteenBinding
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren

class LessThanEighteenAnimationManager : NewBaseAnimationManager<FragmentLessThenEighteenBinding>() {
    override fun onOpen() {
        animateSequential(
            binding.ivLogo.fadeIn { duration = 200 },
            binding.tvTitle.fadeIn { duration = 200 },
            binding.tvDescription.fadeIn { duration = 200 },
            animateTogether(
                binding.btnContactSupport.fadeIn { duration = 200 },
                binding.vBackgroundBottom.fadeIn { duration = 200 }
            )
        ).start()
    }

    override fun onClose(callback: () -> Unit) {
        animateTogether(
            binding.root.applyAnimationForChildren { fadeOut { duration = 200 } }
        ) { setOnEnd(callback) }.start()
    }
}
