/*
 * Fades the phone-prefix screen's child views in on open and out on close, animating all children
 * together: the fade-in takes 200 ms, and the fade-out takes 800 ms.
 */
package com.ralmedor.login.phone_prefix

import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren
import com.ralmedor.login.databinding.FragmentPhonePrefixBinding

class PhonePrefixAnimationManager : NewBaseAnimationManager<FragmentPhonePrefixBinding>() {
    override fun onOpen() {
        binding.run {
            // Posting to the root view defers the fade-in to a later turn of its message queue
            // instead of starting it inside onOpen.
            root.post { animateOnStart() }
        }
    }

    override fun onClose(callback: () -> Unit) {
        animateOnClose(callback)
    }

    private fun animateOnStart() {
        binding.root.run {
            animateTogether(
                    applyAnimationForChildren {
                        fadeIn { duration = 200L }
                    }
            ).start()
        }
    }

    private fun animateOnClose(callback: () -> Unit) {
        binding.root.run {
            animateTogether(
                    applyAnimationForChildren {
                        fadeOut { duration = 800L }
                    },
                    lambda = { setOnEnd(callback) }
            ).start()
        }
    }
}
