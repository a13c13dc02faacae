/*
 * Animates the tier-three upgrade screen through the view binding supplied by the base manager.
 * Opening reveals views in stages, and closing fades every child of the root before running the
 * caller's callback. The error label slides in while fading, then hides itself after three
 * seconds, and hideError reverses the slide.
 */
package com.ralmedor.bank.upgrage_to_tier_3

import android.view.ViewGroup
import com.welvatro.kanimdsl.animateTogether
import com.welvatro.kanimdsl.defaultAnimations.translationY
import com.ralmedor.bank.databinding.FragmentUpgradeToTierThreeBinding
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren

class UpgradeToTierThreeAnimationManager: NewBaseAnimationManager<FragmentUpgradeToTierThreeBinding>() {
    /**
     * Each stage starts when the previous one ends, so the button and bottom background appear
     * last, about 800 ms after opening starts.
     */
    override fun onOpen() {
        animateSequential(
            animateTogether(
                binding.tvClose.fadeIn { duration = 200 },
            ),
            binding.tvTitleTop.fadeIn { duration = 200 },
            binding.tvErrorDescription.fadeIn { duration = 200 },
            animateTogether(
                binding.btnUpload.fadeIn { duration = 200 },
                binding.vBackgroundBottom.fadeIn { duration = 200 },
            ),
        ).start()
    }

    override fun onClose(callback: () -> Unit) {
        animateSequential(
            binding.root.applyAnimationForChildren { fadeOut { duration = 200 } },
        ) {
            // The callback waits for the fade-out to finish, so the screen can close after it
            // instead of cutting it short.
            setOnEnd { callback() }
        }.start()
    }

    fun showError() = binding.tvError.animateTogether {
        fadeIn { duration = 250 }
        translationY {
            // Moves from the current offset plus the bottom margin to zero; translationY 0 with a
            // 16 px margin slides 16 to 0.
            setValues(
                listOf(
                    binding.tvError.translationY +
                        ((binding.tvError.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0),
                    0F
                )
            )
            duration = 250
        }
        setOnEnd {
            // Hide the error automatically if it is still fully shown after a delay
            binding.tvError.postDelayed(
                {
                    // A label that has already started fading is left alone.
                    if (binding.tvError.alpha >= 1.0f) hideError()
                },
                3000
            )
        }
    }.start()

    fun hideError() {
        // Skips a label that is already invisible, so a repeated call does not replay the slide.
        if (binding.tvError.alpha == 0.0f) return

        binding.tvError.animateTogether {
            fadeOut { duration = 250 }
            translationY {
                setValues(
                    listOf(
                        0f,
                        binding.tvError.translationY +
                            ((binding.tvError.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
                    )
                )
                duration = 250
            }
        }.start()
    }

}
