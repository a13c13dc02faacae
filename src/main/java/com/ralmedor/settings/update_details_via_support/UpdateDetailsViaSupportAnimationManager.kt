/*
 * Fades in the screen's views when it opens, in three stages: the logo and close control together
 * over 200 ms each, then the title over 400 ms, then the contact button and bottom background
 * together over 200 ms each. The stages are grouped with animateTogether and chained with
 * animateSequential, and the result is started at once.
 */
package com.ralmedor.settings.update_details_via_support

import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.settings.databinding.FragmentUpdateDetailsViaSupportBinding

class UpdateDetailsViaSupportAnimationManager : NewBaseAnimationManager<FragmentUpdateDetailsViaSupportBinding>() {

    override fun onOpen() {
        animateSequential(
                animateTogether(
                        binding.ivLogo.fadeIn { duration = 200 },
                        binding.tvClose.fadeIn { duration = 200 }
                ),
                binding.tvTitle.fadeIn { duration = 400 },
                animateTogether(
                        binding.btnContactSupport.fadeIn { duration = 200 },
                        binding.vBackgroundBottom.fadeIn { duration = 200 }
                )
        ).start()
    }
}
