/*
 * Animates the confirm-amount screen: a staged reveal on open, a fade-out applied through the
 * root's children before closing, and an error label that slides in and hides itself. The open and
 * close hooks hand off to private sequences built with the animation DSL. showError and hideError
 * share tvError's alpha and translationY as their only state.
 */
package com.ralmedor.bank.confirm_amount

import android.view.ViewGroup
import com.welvatro.kanimdsl.animateTogether
import com.welvatro.kanimdsl.defaultAnimations.translationY
import com.ralmedor.bank.databinding.FragmentConfirmAmountBinding
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren

class ConfirmAmountAnimationManager :
    NewBaseAnimationManager<FragmentConfirmAmountBinding>() {
    override fun onOpen() {
        animateOnOpen()
    }

    override fun onClose(callback: () -> Unit) {
        animateOnClose(callback)
    }

    private fun animateOnOpen() {
        // Three stages run in order: the back label, then the amount, gray background and
        // keyboard, then the bottom controls. The keyboard's 200 ms delay plus its 200 ms duration
        // makes the middle stage end at 400 ms.
        animateSequential(
            binding.tvBack.fadeIn {
                setDuration(200L)
            },
            animateTogether(
                binding.tavAmountToSend.applyAnimationForChildren {
                    fadeIn {
                        setDuration(200L)
                    }
                },
                binding.vGrayBackground.fadeIn {
                    setDuration(200L)
                },
                binding.inKeyboard.fadeIn {
                    setDuration(200L)
                    setStartDelay(200L)
                },
            ),
            animateTogether(
                binding.vgAmountsButton.fadeIn {
                    setDuration(200L)
                },
                binding.btnFinish.fadeIn {
                    setDuration(200L)
                },
                binding.vBackgroundBottom.fadeIn {
                    setDuration(200L)
                },
            )
        ).start()
    }

    fun showError() {
        animateTogether(
            binding.tvError
        ) {
            fadeIn {
                setDuration(250L)
            }
            translationY {
                val from = binding.tvError.translationY
                // The margin falls back to 0 when the layout params are not margin params.
                val margin = (binding.tvError.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
                val to = 0F
                // The label slides from its current offset plus the bottom margin back to 0. For
                // example, translationY 0 and bottomMargin 16 give values 16 to 0.
                setValues(listOf(from + margin, to))
                setDuration(250L)
            }
            setOnEnd {
                // Hide the error automatically if it is still fully shown after the delay
                binding.tvError.postDelayed(
                    {
                        // The label is hidden only if it is still fully opaque. If it was hidden
                        // or is fading during the 1.5 s wait, it is left alone.
                        if (binding.tvError.alpha >= 1F) {
                            hideError()
                        }
                    },
                    1500L
                )
            }
        }.start()
    }

    fun hideError() {
        // Repeated calls on an already transparent label do not replay the exit.
        if (binding.tvError.alpha == 0F) return
        animateTogether(
            binding.tvError
        ) {
            fadeOut {
                setDuration(250L)
            }
            translationY {
                val to = binding.tvError.translationY
                val margin = (binding.tvError.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
                val from = 0F
                // This mirrors showError. After showError the offset is 0, so the label moves from
                // 0 to the margin value.
                setValues(listOf(from, to + margin))
                setDuration(250L)
            }
        }.start()
    }

    private fun animateOnClose(callback: () -> Unit) {
        animateTogether(
            binding.root.applyAnimationForChildren {
                fadeOut {
                    setDuration(200L)
                }
            }
        ) {
            // The caller's callback runs only once the fade-out finishes.
            setOnEnd(callback)
        }.start()
    }
}
