/*
 * Fades the screen root's children in on open and out on close, 200 ms each, with touches blocked
 * while each animation runs.
 */
package com.ralmedor.login.bundle_selection_screens.bundle_change_screens.not_enough_funds_fragment

import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren
import com.ralmedor.login.databinding.FragmentNotEnoughFundsBinding

class NotEnoughFundsAnimationManager : NewBaseAnimationManager<FragmentNotEnoughFundsBinding>() {
    override fun onOpen() {
        animateTogether(
            binding.root.applyAnimationForChildren {
                fadeIn { duration = 200 }
            },
        ) {
            // Touch stays blocked from the start of the fade until it ends, so input can't reach
            // half-faded views.
            onStart = ::makeScreenUnTouchable
            onEnd = ::makeScreenTouchable
        }.start()
    }

    override fun onClose(callback: () -> Unit) {
        animateTogether(
            binding.root.applyAnimationForChildren {
                fadeOut { duration = 200 }
            },
        ) {
            onStart = ::makeScreenUnTouchable
            // Touch is restored before the callback runs, so the caller is notified only after the
            // fade-out has fully finished.
            onEnd = {
                makeScreenTouchable()
                callback()
            }
        }.start()
    }
}
