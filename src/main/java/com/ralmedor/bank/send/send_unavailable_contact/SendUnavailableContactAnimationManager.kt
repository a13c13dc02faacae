/*
 * Fades the unavailable-contact screen in on open and out on close, calling the close callback
 * once the exit fade ends.
 */
package com.ralmedor.bank.send.send_unavailable_contact

import com.ralmedor.bank.databinding.FragmentSendUnavailableContactBinding
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren

class SendUnavailableContactAnimationManager : NewBaseAnimationManager<FragmentSendUnavailableContactBinding>() {

    override fun onOpen() = animateOnOpen()

    override fun onClose(callback: () -> Unit) = animateOnClose(callback)

    private fun animateOnOpen() {
        // Three 200 ms stages run in order, about 600 ms in total: back label with contact card,
        // then title, then button with bottom background.
        animateSequential(
            animateTogether(
                binding.tvBack.fadeIn { duration = 200L },
                binding.inContact.root.fadeIn { duration = 200L },
            ),
            binding.tvTitle.fadeIn { duration = 200L },
            animateTogether(
                binding.btnInviteFriends.fadeIn { duration = 200L },
                binding.vBackgroundBottom.fadeIn { duration = 200L },
            ),
        ).start()
    }

    private fun animateOnClose(scopedCallback: () -> Unit) {
        animateTogether(
            binding.root.applyAnimationForChildren {
                // One 200 ms fade-out per child of the root, all run together.
                fadeOut { duration = 200L }
            },
        ) {
            // The close callback is held until the fades end, so the caller's teardown follows the
            // exit animation.
            setOnEnd { scopedCallback() }
        }.start()
    }
}
