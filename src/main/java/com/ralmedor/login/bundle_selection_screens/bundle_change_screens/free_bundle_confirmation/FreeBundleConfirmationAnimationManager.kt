/*
 * Fades the root view's children in when the confirmation screen opens and out when it closes,
 * each over 200 ms, with touches turned off while either fade runs.
 */
package com.ralmedor.login.bundle_selection_screens.bundle_change_screens.free_bundle_confirmation

import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren
import com.ralmedor.login.databinding.FragmentFreeBundleConfirmationBinding

class FreeBundleConfirmationAnimationManager :
    NewBaseAnimationManager<FragmentFreeBundleConfirmationBinding>() {

    override fun onOpen() {
        animateTogether(
            binding.root.applyAnimationForChildren {
                fadeIn {
                    duration = 200L
                }
            }
        ) {
            // Touches are turned off at start and back on at end, so input is ignored only while
            // the fade-in runs.
            setOnStart(::makeScreenUnTouchable)
            setOnEnd(::makeScreenTouchable)
        }
            .start()
    }

    override fun onClose(callback: () -> Unit) {
        animateTogether(
            binding.root.applyAnimationForChildren {
                fadeOut {
                    duration = 200L
                }
            }
        ) {
            setOnStart(::makeScreenUnTouchable)
            // The callback runs only after the fade-out ends, and touch is restored before it.
            setOnEnd {
                makeScreenTouchable()
                callback()
            }
        }
            .start()
    }
}
