/*
 * Runs the success screen's enter and exit animations. On open, touches are blocked while the
 * logo, title and OK button fade in one after another, 200 ms each, and touches come back when the
 * last one ends. On close, all children of the root fade out together and the caller's callback
 * runs once they finish.
 */
package com.ralmedor.bank.email_verification.successful_verification

import com.ralmedor.bank.databinding.FragmentSuccessfulVerificationBinding
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren

class SuccessfulVerificationAnimationManager : NewBaseAnimationManager<FragmentSuccessfulVerificationBinding>() {

    override fun onOpen() {
        makeScreenUnTouchable()
        // Posting queues the start on the view's message queue, so it runs after onOpen returns
        // rather than inside it.
        binding.root.post { animateOnStart() }
    }

    override fun onClose(callback: () -> Unit) {
        animateOnClose(callback)
    }

    private fun animateOnStart() {
        animateSequential(
            binding.ivLogo.fadeIn { duration = 200 },
            binding.tvTitleTop.fadeIn { duration = 200 },
            binding.btnOk.fadeIn { duration = 200 }
        ) { setOnEnd(::makeScreenTouchable) }.start()
    }

    private fun animateOnClose(callback: () -> Unit) {
        animateTogether(
            binding.root.applyAnimationForChildren { fadeOut { duration = 200 } }
        ) { setOnEnd(callback) }.start()
    }
}
