/*
 * Fades the email check screen's views in on open and out on close, and toggles a hint view. Touch
 * stays blocked from onOpen until the three entry groups have played one after another; onClose
 * fades all root children at once and then calls the caller's callback.
 */
package com.ralmedor.bank.email_verification.email_check_fragment

import com.ralmedor.bank.databinding.FragmentEmailCheckBinding
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren

class EmailCheckAnimationManager: NewBaseAnimationManager<FragmentEmailCheckBinding>() {

    override fun onOpen() {
        makeScreenUnTouchable()
        // Posting to the root view defers the entry animation until the view's message queue runs
        // it.
        binding.root.post { animateOnStart() }
    }

    override fun onClose(callback: () -> Unit) {
        animateOnClose(callback)
    }

    private fun animateOnStart() {
        val animations = arrayOf(
            animateTogether(
                binding.tvBack.fadeIn { duration = 200 },
                binding.ivLogo.fadeIn { duration = 200 },
                binding.tvTitleTop.fadeIn { duration = 200 }
            ),
            animateTogether(
                binding.tvBottomTitle.fadeIn { duration = 200 },
                binding.tvEmailAddress.fadeIn { duration = 200 }
            ),
            animateTogether(
                binding.btnDidntGetEmail.fadeIn { duration = 200 },
                binding.btnCantUseLink.fadeIn { duration = 200 },
                binding.vBackgroundBottom.fadeIn { duration = 200 }
            ),
        )

        // Each group waits for the previous one, so three 200 ms groups take about 600 ms in
        // total.
        animateSequential(*animations) {
            onEnd = this@EmailCheckAnimationManager::makeScreenTouchable
        }.start()
    }

    private fun animateOnClose(callback: () -> Unit) {
        animateTogether(
            binding.root.applyAnimationForChildren { fadeOut { duration = 200 } }
        ) {
            onEnd = callback
        }.start()
    }

    fun fadeUkraineHint() {
        // Only an alpha of exactly 0 counts as hidden and fades in; any other alpha, even
        // mid-fade, fades out.
        val animator =  if (binding.tvUkraineHint.alpha == 0f) binding.tvUkraineHint.fadeIn { duration = 200 } else binding.tvUkraineHint.fadeOut { duration = 200 }
        animator.start()
    }
}
