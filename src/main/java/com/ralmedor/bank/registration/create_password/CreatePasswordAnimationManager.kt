/*
 * Runs the create-password screen's animations on the binding that NewBaseAnimationManager
 * provides. Opening fades in the logo, title and continue button at 200 ms each, and closing fades
 * out the root's children before calling the caller's callback. The error text slides in by its
 * bottom margin while fading in, and it hides itself later if still fully shown. Alpha checks in
 * showError and hideError skip calls when the view is already fully shown or fully hidden.
 */
package com.ralmedor.bank.registration.create_password

import android.animation.Animator
import android.view.View
import android.view.ViewGroup
import com.welvatro.kanimdsl.animateTogether
import com.welvatro.kanimdsl.defaultAnimations.translationY
import com.ralmedor.bank.databinding.FragmentCreatePasswordBinding
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren

class CreatePasswordAnimationManager : NewBaseAnimationManager<FragmentCreatePasswordBinding>() {

    override fun onOpen() {
        animateSequential(arrayOf<Animator>(
            binding.ivLogo.fadeIn { duration = 200 },
            binding.tvTitle.fadeIn { duration = 200 },
            binding.btnContinue.fadeIn { duration = 200 },
        )).start()
    }

    override fun onClose(callback: () -> Unit) {
        animateTogether(
            arrayOf<Animator>(
                binding.root.applyAnimationForChildren {
                    fadeOut { duration = 200 }
                }
            )
        ) {
            // The callback runs only after the fade-out ends, so the caller can wait for it before
            // changing the screen.
            onEnd = { callback() }
        }.start()
    }

    fun showError() {
        // Only an alpha of exactly 1 skips the call, so an error that is partly faded animates
        // again.
        if (binding.tvError.alpha == 1f) return
        binding.tvError.animateTogether {
            fadeIn {
                duration = 250
            }
            translationY {
                // Slides from the current offset plus the bottom margin up to 0. For example, an
                // offset of 0 and a margin of 16 gives 16 → 0 px. Layout params that are not
                // margin params give a margin of 0.
                values = listOf(
                    binding.tvError.translationY +
                        ((binding.tvError.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0),
                    0f
                )
                duration = 250
            }
            // Hide the error automatically after 3 seconds if it is still fully shown
            onEnd = {
                binding.tvError.postDelayed({
                    if (binding.tvError.alpha >= 1f) {
                        hideError()
                    }
                }, 3000)
            }
        }.start()
    }

    fun hideError() {
        if (binding.tvError.alpha == 0f) return
        binding.tvError.animateTogether {
            fadeOut {
                duration = 250
            }
            translationY {
                // This mirrors showError. It always starts from 0, whatever the current offset,
                // and ends at the offset plus the bottom margin.
                values = listOf(
                    0f,
                    binding.tvError.translationY +
                        ((binding.tvError.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
                )
                duration = 250
            }
        }.start()
    }

    fun fadeUkraineHint(target: View) {
        // Only a fully transparent view fades in. Any other alpha, including one partway through a
        // fade, fades out.
        if (target.alpha == 0f) {
            target.fadeIn { duration = 200 }.start()
        } else {
            target.fadeOut { duration = 200 }.start()
        }
    }
}
