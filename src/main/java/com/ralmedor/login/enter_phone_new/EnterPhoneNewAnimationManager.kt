/*
 * Plays the enter-phone screen's opening and closing animations and toggles a hint. On open, touch
 * is blocked, the title fades in, then three bottom views fade in together, and touch returns when
 * that sequence ends. On close, every child of the root fades out at once and the caller's
 * callback runs at the end.
 */
package com.ralmedor.login.enter_phone_new

import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren
import com.ralmedor.login.databinding.FragmentEnterPhoneNewBinding

class EnterPhoneNewAnimationManager :
    NewBaseAnimationManager<FragmentEnterPhoneNewBinding>() {

    override fun onOpen() {
        makeScreenUnTouchable()
        // Posting defers the start to the root view's message queue instead of running it inside
        // onOpen.
        binding.root.post {
            animateOnStart()
        }
    }

    override fun onClose(callback: () -> Unit) {
        animateOnClose(callback)
    }

    private fun animateOnStart() {
        animateSequential(
            binding.tvTitleTop.fadeIn {
                duration = 250
            },
            animateTogether(
                binding.bottomRelativeView.fadeIn {
                    duration = 200
                },
                binding.vBtnBackground.fadeIn {
                    duration = 200
                },
                binding.btnNext.fadeIn {
                    duration = 200
                },
            )
        ) {
            // Touch comes back only after the whole sequence, about 250 + 200 = 450 ms.
            onEnd = ::makeScreenTouchable
        }.start()
    }

    private fun animateOnClose(callback: () -> Unit) {
        animateTogether(
            binding.root.applyAnimationForChildren {
                fadeOut {
                    duration = 800
                }
            },
        ) {
            onEnd = callback
        }.start()
    }

    fun fadeUkraineHint() {
        // Only an alpha of exactly 0 fades in; any other value, even one mid-fade, fades out.
        if (binding.tvUkraineHint.alpha == 0f) {
            binding.tvUkraineHint.fadeIn { duration = 200 }
        } else {
            binding.tvUkraineHint.fadeOut { duration = 200 }
        }.start()
    }
}
