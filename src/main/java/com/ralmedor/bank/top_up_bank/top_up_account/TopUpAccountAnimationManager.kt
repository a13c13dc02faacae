/*
 * Animates the top-up account screen's opening and the appearance and dismissal of its error text,
 * using the view binding supplied by NewBaseAnimationManager. onOpen builds the fade-ins first and
 * then starts them as one chain. showError slides the error up by its bottom margin while fading
 * it in. hideError reverses that motion.
 */
package com.ralmedor.bank.top_up_bank.top_up_account

import android.view.ViewGroup
import com.welvatro.kanimdsl.animateTogether
import com.welvatro.kanimdsl.defaultAnimations.translationY
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren
import com.ralmedor.bank.databinding.FragmentTopUpAccountBinding

class TopUpAccountAnimationManager :
    NewBaseAnimationManager<FragmentTopUpAccountBinding>() {

    override fun onOpen() {
        // The card may already be visible, so it is faded in only when fully transparent, and this
        // runs apart from the chain below.
        if (binding.groupCard.alpha == 0.0f) {
            binding.groupCard.fadeIn {
                duration = 200
            }
        }

        val fadeInCancelTopUp = binding.tvCancelTopUp.fadeIn {
            duration = 200
        }
        val fadeInTavAmountTopUp = binding.tavAmountTopUp.applyAnimationForChildren {
            fadeIn {
                duration = 200
            }
        }

        val fadeInKeyBoard = binding.inKeyboard.fadeIn {
            duration = 200
        }
        val fadeInButtonAndAmountButtons = animateTogether(
            binding.btnTopUp.fadeIn {
                duration = 200
            },
            binding.vBackgroundBottom.fadeIn {
                duration = 200
            },
            binding.vgAmountsButton.fadeIn {
                duration = 200
            },
        )

        // Steps run in order: cancel text, then amount field with keyboard together, then button,
        // bottom background and amount buttons together, each 200 ms.
        animateSequential(
            fadeInCancelTopUp,
            animateTogether(fadeInTavAmountTopUp, fadeInKeyBoard),
            fadeInButtonAndAmountButtons,
        ).start()
    }

    fun showError() {
        binding.tvError.animateTogether {
            fadeIn {
                duration = 250L
            }
            translationY {
                // With translationY 0 and a bottom margin of 16, the text moves from 16 to 0.
                // Without margin layout params the offset is 0.
                values = listOf(
                    binding.tvError.translationY +
                        ((binding.tvError.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0),
                    0f,
                )
                duration = 250L
            }
            // Hide the error after 3 seconds if it is still fully shown
            onEnd = {
                binding.tvError.postDelayed({ if (binding.tvError.alpha >= 1.0f) hideError() }, 3000L)
            }
        }.start()
    }

    fun hideError() {
        // Returning when already transparent keeps a repeated call or the delayed callback from
        // replaying the slide.
        if (binding.tvError.alpha == 0.0f) return

        binding.tvError.animateTogether {
            fadeOut { duration = 250L }
            translationY {
                // Starts from 0 rather than the current translation, so the text ends one bottom
                // margin below where it began.
                values = listOf(
                    0f,
                    binding.tvError.translationY +
                        ((binding.tvError.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0),
                )
                duration = 250L
            }
        }.start()
    }
}
