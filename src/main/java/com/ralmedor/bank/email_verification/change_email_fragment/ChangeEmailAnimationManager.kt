/*
 * Fades in the change-email screen's views when it opens, with the three header fades and a nested
 * group for the email text, button and bottom background.
 */
package com.ralmedor.bank.email_verification.change_email_fragment

import android.animation.Animator
import com.ralmedor.bank.databinding.FragmentChangeEmailBinding
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.base.NewBaseAnimationManager

class ChangeEmailAnimationManager : NewBaseAnimationManager<FragmentChangeEmailBinding>() {

    override fun onOpen() {
        // Posting to the root view defers the animations until its message queue runs them, not
        // during the onOpen call.
        binding.root.post {
            animateOnStart()
        }
    }

    private fun animateOnStart() {
        // The inner group counts as one more animator beside the header fades, each set to 100 ms.
        animateTogether(
            binding.tvCancel.fadeIn { duration = 100 },
            binding.tvBack.fadeIn { duration = 100 },
            binding.tvTitleTop.fadeIn { duration = 100 },
            animateTogether(
                binding.tvChangeEmail.fadeIn { duration = 100 },
                binding.btnChange.fadeIn { duration = 100 },
                binding.vBackgroundBottom.fadeIn { duration = 100 },
            )
        ).start()
    }
}
