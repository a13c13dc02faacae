/*
 * Plays the custom-bundle screen's entrance and exit animations while blocking touches. onOpen
 * locks input, animateOnStart expands the title highlight then fades the other views in together
 * before unlocking, and onClose fades everything out before running the caller's callback.
 */
package com.ralmedor.login.bundle_selection_screens.custom_bundle

import com.ralmedor.base.animation.custom_animations.expand
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.login.databinding.FragmentCustomBundleBinding

class CustomBundleAnimationManager : NewBaseAnimationManager<FragmentCustomBundleBinding>() {

    override fun onOpen() {
        makeScreenUnTouchable()
    }

    fun animateOnStart() {
        // Posting defers the sequence to a later pass of the root view's message queue instead of
        // starting it immediately.
        binding.root.post {
            animateSequential(
                binding.vTopTitleTextHighlight.expand { duration = 200L; fadeIn = true },
                animateTogether(
                    binding.tvBack.fadeIn { duration = 800L },
                    binding.tvPrice.fadeIn { duration = 800L },
                    binding.slTrafficSlider.fadeIn { duration = 800L },
                    binding.btnOrderThisBundle.fadeIn { duration = 800L },
                    binding.vBackgroundBottom.fadeIn { duration = 800L }
                )
            ) {
                // Touch returns only after the whole sequence, about 200 ms of expansion plus 800
                // ms of parallel fades, so roughly one second.
                onEnd = ::makeScreenTouchable
            }.start()
        }
    }

    override fun onClose(callback: () -> Unit) {
        animateTogether(
            binding.tvBack.fadeOut { duration = 200L },
            binding.tvPrice.fadeOut { duration = 200L },
            binding.vTopTitleTextHighlight.fadeOut { duration = 200L },
            binding.slTrafficSlider.fadeOut { duration = 200L },
            binding.btnOrderThisBundle.fadeOut { duration = 200L },
            binding.vBackgroundBottom.fadeOut { duration = 200L },
        ) {
            onStart = ::makeScreenUnTouchable
            // The callback runs only after all 200 ms fades finish and touch is restored.
            onEnd = {
                makeScreenTouchable()
                callback()
            }
        }.start()
    }
}
