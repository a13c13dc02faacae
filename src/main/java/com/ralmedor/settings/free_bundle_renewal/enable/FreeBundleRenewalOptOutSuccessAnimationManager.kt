/*
 * Animates the views of the opt-out success layout in and out. onOpen plays the logo, titles and
 * highlight together, then the continue button, then the checkmark, one after another, with
 * touches blocked from start to end. onClose fades every child of the root while collapsing the
 * highlight, and calls the given callback when both finish.
 */
package com.ralmedor.settings.free_bundle_renewal.enable

import com.ralmedor.base.animation.custom_animations.collapse
import com.ralmedor.base.animation.custom_animations.expand
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren
import com.ralmedor.settings.databinding.FragmentFreeBundleOptOutSuccessBinding

class FreeBundleRenewalOptOutSuccessAnimationManager :
    NewBaseAnimationManager<FragmentFreeBundleOptOutSuccessBinding>() {

    override fun onOpen() {
        with(binding) {
            // Posting to the root defers the animations until the view's queued work, such as its
            // first layout pass, has run.
            root.post {
                val animMainTitle = animateTogether(
                    ivLogo.fadeIn { duration = 200 },
                    tvHighlightedTitle.fadeIn { duration = 200 },
                    tvTitle.fadeIn { duration = 200 },
                    vTopTitleTextHighlight.expand { duration = 200; fadeIn = true }
                )
                val animNextButton = btnContinue.fadeIn { duration = 200 }
                val animCheckmark = ivCheckmark.fadeIn { duration = 200 }

                // Block touches while the screen is animating in
                animateSequential(animMainTitle, animNextButton, animCheckmark) {
                    // The qualified this is needed because inside with(binding) a plain reference
                    // would resolve against the binding rather than the manager.
                    onStart = this@FreeBundleRenewalOptOutSuccessAnimationManager::makeScreenUnTouchable
                    onEnd = this@FreeBundleRenewalOptOutSuccessAnimationManager::makeScreenTouchable
                }.start()
            }
        }
    }

    override fun onClose(callback: () -> Unit) {
        with(binding) {
            animateTogether(
                root.applyAnimationForChildren { fadeOut { duration = 200 } },
                vTopTitleTextHighlight.collapse { duration = 200 }
            ) {
                // The caller's callback fires only after both the fade and the collapse have
                // ended.
                onEnd = callback
            }.start()
        }
    }
}
