/*
 * Fades the login-number screen's views in on open and out on close. Opening runs three 200 ms
 * steps in sequence: the back label with the title, then the change button, then the description
 * with the bottom background. Closing fades all root children together.
 */
package com.ralmedor.settings.login_number

import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren
import com.ralmedor.settings.databinding.FragmentLoginNumberBinding

class LoginNumberAnimationManager : NewBaseAnimationManager<FragmentLoginNumberBinding>() {

    override fun onOpen() {
        animateSequential(
            animateTogether(
                binding.tvBack.fadeIn { duration = 200 },
                binding.tvTitle.fadeIn { duration = 200 }
            ),
            binding.btnChangeLoginNumber.fadeIn { duration = 200 },
            animateTogether(
                binding.tvDescription.fadeIn { duration = 200 },
                binding.vBackgroundBottom.fadeIn { duration = 200 }
            )
        ).start()
    }

    override fun onClose(callback: () -> Unit) {
        animateTogether(
            binding.root.applyAnimationForChildren { fadeOut { duration = 200 } }
        ) {
            // The callback is invoked only from the end handler, so it runs after every child has
            // faded out.
            onEnd = { callback() }
        }.start()
    }
}
