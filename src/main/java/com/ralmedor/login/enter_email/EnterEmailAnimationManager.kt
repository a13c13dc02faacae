/*
 * Fades in the logo, title, email field, continue button and bottom background together, each over
 * 100 ms.
 */
package com.ralmedor.login.enter_email

import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.login.databinding.FragmentEnterEmailBinding

class EnterEmailAnimationManager : NewBaseAnimationManager<FragmentEnterEmailBinding>() {

    override fun onOpen() {
        // Each fade gets its own explicit duration, so the group ends after the slowest one, 100
        // ms here.
        val animator =
            animateTogether(
                fadeIn(binding.ivLogo) { duration = 100L },
                fadeIn(binding.tvTitle) { duration = 100L },
                fadeIn(binding.etEmail) { duration = 100L },
                fadeIn(binding.btnContinue) { duration = 100L },
                fadeIn(binding.vBackgroundBottom) { duration = 100L },
            )

        animator.start()
    }
}
