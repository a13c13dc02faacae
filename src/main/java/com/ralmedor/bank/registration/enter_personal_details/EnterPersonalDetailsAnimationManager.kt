/*
 * Animates the enter-personal-details screen through the view binding by combining fades,
 * text-size changes and translations into sequential or simultaneous animators. Opening fades in
 * the cancel label, the title and the details scroll view one after another, then the next button
 * and bottom background together. Closing fades out every child of the root. The title collapse
 * and expand animators are built once on first use and paired with fades of the flag and hint.
 */
package com.ralmedor.bank.registration.enter_personal_details

import android.animation.Animator
import com.welvatro.kanimdsl.defaultAnimations.translationY
import com.ralmedor.bank.R
import com.ralmedor.bank.databinding.FragmentEnterPersonalDetailsBinding
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.animation.custom_animations.textSize
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren

class EnterPersonalDetailsAnimationManager : NewBaseAnimationManager<FragmentEnterPersonalDetailsBinding>() {
    override fun onOpen() {
        animateSequential(
            binding.tvCancel.fadeIn {
                duration = 200L
            },
            binding.tvTitle.fadeIn {
                duration = 200L
            },
            binding.svPersonalDetails.fadeIn {
                duration = 200L
            },
            animateTogether(
                binding.tvNext.fadeIn {
                    duration = 200L
                },
                binding.vBackgroundBottom.fadeIn {
                    duration = 200L
                }
            )
        )
            .start()
    }

    override fun onClose(callback: () -> Unit) {
        animateTogether(
            binding.root.applyAnimationForChildren { fadeOut { duration = 200L } }
        ) {
            // The callback fires only after the fade-out ends, so whatever the caller does next
            // waits for the animation.
            onEnd = callback
        }.start()
    }

    // Built lazily so the layout positions are read once the views are laid out
    private val titleCollapseAnimator: Animator by lazy {
        animateTogether(
            binding.tvTitle.textSize {
                from = R.dimen._28sdp
                to = R.dimen._11sdp
                duration = 200L
            },
            binding.tvTitle.translationY {
                // The single target value lifts the title so its top meets the cancel label's top
                // plus its top padding. For example, a cancel top of 40, padding of 8 and title
                // top of 120 give -72.
                values = listOf(
                    (binding.tvCancel.top + binding.tvCancel.paddingTop - binding.tvTitle.top).toFloat()
                )
                duration = 200L
            }
        )
    }
    private val titleExpandAnimator: Animator by lazy {
        animateTogether(
            binding.tvTitle.textSize {
                from = R.dimen._11sdp
                to = R.dimen._28sdp
                duration = 200L
            },
            binding.tvTitle.translationY {
                // Zero returns the title to its laid-out position, undoing the collapse offset.
                values = listOf(0f)
                duration = 200L
            }
        )
    }
    /**
     * Collapsing also hides the hint, but expandTitle brings back only the flag, so the hint stays
     * hidden until fadeUkraineHint shows it.
     */
    fun collapseTitle() {
        animateTogether(
            titleCollapseAnimator,
            binding.ivUkraineFlag.fadeOut {
                duration = 200L
            },
            binding.tvUkraineHint.fadeOut {
                duration = 200L
            }
        ).start()
    }
    fun expandTitle() {
        animateTogether(
            titleExpandAnimator,
            binding.ivUkraineFlag.fadeIn {
                duration = 200L
            }
        ).start()
    }

    fun fadeUkraineHint() {
        // Only an exact zero alpha fades in. Any partial alpha, such as a fade still in progress,
        // fades out instead.
        if (binding.tvUkraineHint.alpha == 0f)
            binding.tvUkraineHint.fadeIn { duration = 200L }.start()
        else binding.tvUkraineHint.fadeOut { duration = 200L }.start()
    }

}
