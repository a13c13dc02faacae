/*
 * Fades every child of the confirmation screen's root in on open and out on close, each over 200
 * ms, with the children animating together. Touches are blocked while either animation runs.
 */
package com.ralmedor.login.bundle_selection_screens.bundle_change_screens.confirmation_fragment

import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren
import com.ralmedor.login.databinding.FragmentChangeBundleConfirmationBinding

class ChangeBundleConfirmationAnimationManager :
    NewBaseAnimationManager<FragmentChangeBundleConfirmationBinding>() {

    override fun onOpen() {
        animateTogether(
            binding.root.applyAnimationForChildren {
                fadeIn { duration = 200L }
            }
        ) {
            onStart = ::makeScreenUnTouchable
            onEnd = ::makeScreenTouchable
        }.start()
    }


    override fun onClose(callback: () -> Unit) {
        animateTogether(
            binding.root.applyAnimationForChildren {
                fadeOut { duration = 200L }
            }
        ) {
            onStart = ::makeScreenUnTouchable
            // Touch is restored before the callback runs, so any navigation the caller makes
            // happens only after the fade-out ends.
            onEnd = { makeScreenTouchable(); callback() }
        }.start()
    }
}
