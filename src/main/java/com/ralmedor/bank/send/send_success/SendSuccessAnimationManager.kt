/*
 * Runs the fade-in and fade-out animations for the send-success screen's views, using the binding
 * and the animateTogether/animateSequential helpers from NewBaseAnimationManager. On open, the
 * views are grouped into three pairs that are passed in order to animateSequential. On close,
 * every child of the root fades out in one group, and the caller's callback runs when that group
 * ends.
 */
package com.ralmedor.bank.send.send_success

import com.ralmedor.bank.databinding.FragmentSendSuccessBinding
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren

class SendSuccessAnimationManager : NewBaseAnimationManager<FragmentSendSuccessBinding>() {

    override fun onOpen() {
        animateOnOpen()
    }

    private fun animateOnOpen() {
        val rowSurface = animateTogether(
            binding.tvReceipt.fadeIn { duration = ANIMATION_DURATION },
            binding.tvTitle.fadeIn { duration = ANIMATION_DURATION },
        )
        val rowSecondSurface = animateTogether(
            binding.tvTitleFee.fadeIn { duration = ANIMATION_DURATION },
            binding.btnSchedule.fadeIn { duration = ANIMATION_DURATION },
        )

        val rowInput = animateTogether(
            binding.btnOk.fadeIn { duration = ANIMATION_DURATION },
            binding.vBackgroundBottom.fadeIn { duration = ANIMATION_DURATION },
        )
        // The argument order sets the order the groups play: receipt and title first, then fee and
        // schedule, then the OK button and bottom background.
        animateSequential(rowSurface, rowSecondSurface, rowInput).start()
    }

    override fun onClose(callback: () -> Unit) {
        animateOnClose(callback)
    }

    private fun animateOnClose(callback: () -> Unit) {
        // The callback runs only from onEnd, so whatever the caller does next waits for the
        // fade-out to finish.
        animateTogether(
            binding.root.applyAnimationForChildren { fadeOut { duration = ANIMATION_DURATION } }
        ) { onEnd = { callback() } }
            .start()
    }

}

/**
 * Every fade, in both directions, lasts 200 ms.
 */
private const val ANIMATION_DURATION = 200L
