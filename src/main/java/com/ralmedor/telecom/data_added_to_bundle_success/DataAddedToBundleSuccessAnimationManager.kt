/*
 * Runs the fade transitions for the data-added-to-bundle success screen: on open it reveals its
 * views step by step, and on close it fades out the root's children before running the caller's
 * callback.
 */
package com.ralmedor.telecom.data_added_to_bundle_success

import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren
import com.ralmedor.telecom.databinding.FragmentDataAddedToBundleSuccessBinding

class DataAddedToBundleSuccessAnimationManager: NewBaseAnimationManager<FragmentDataAddedToBundleSuccessBinding>() {

    override fun onOpen() {
        binding.apply {
            // The logo, title and checkmark fade in one after another, then the button and bottom
            // background fade in together as the last step.
            val openAnimation = animateSequential(
                ivLogo.fadeIn { duration = 100 },
                tvTitle.fadeIn { duration = 100 },
                ivCheckmark.fadeIn { duration = 100 },
                animateTogether(
                    btnNice.fadeIn { duration = 100 },
                    vBackgroundBottom.fadeIn { duration = 100 },
                )
            )
            openAnimation.start()
        }
    }

    override fun onClose(callback: () -> Unit) {
        animateTogether(
            binding.root.applyAnimationForChildren {
                fadeOut { duration = 400 }
            }
        ) {
            // The callback waits for the fade-out to end.
            setOnEnd {
                callback()
            }
        }.start()
    }
  }
