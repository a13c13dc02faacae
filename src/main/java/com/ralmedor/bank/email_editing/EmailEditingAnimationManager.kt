/*
 * Plays the email editing screen's entrance and exit animations on views from the base manager's
 * binding. onOpen chains fadeIn steps: the back view, the top title, the address with its status
 * label, then both buttons with the bottom background. onClose applies fadeOut to the root's
 * children and calls the callback when that ends.
 */
package com.ralmedor.bank.email_editing

import com.ralmedor.bank.databinding.FragmentEmailEditingBinding
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren

class EmailEditingAnimationManager : NewBaseAnimationManager<FragmentEmailEditingBinding>() {

    override fun onOpen() {
        // With each of the four steps waiting for the previous one, opening takes 4 × 200 ms = 800
        // ms.
        animateSequential(
            binding.tvBack.fadeIn {
                duration = 200L
            },
            binding.tvTitleTop.fadeIn {
                duration = 200L
            },
            animateTogether(
                binding.tvEmailAddress.fadeIn {
                    duration = 200L},
                binding.tvNotVerified.fadeIn {
                duration = 200L}
            ),
            animateTogether(
                binding.btnChangeEmail.fadeIn {
                duration = 200L},
                binding.vBackgroundBottom.fadeIn {
                duration = 200L},
                binding.btnVerify.fadeIn {
                duration = 200L}
        )
        ).start()
    }

    override fun onClose(callback: () -> Unit) {
        animateTogether(
            binding.root.applyAnimationForChildren {
                fadeOut {
                    duration = 400L
                }
            }
        ){
            // The callback runs only from onEnd, so the caller waits the full 400 ms.
            onEnd = { callback()}
        }.start()
    }

}
