/*
 * Plays the opening and closing animations for a screen's views, using the binding and
 * colorProvider the base manager supplies. Opening runs three stages in order: a color span on the
 * title, then a second title span effect together with the logo and cancel fade-ins, then the
 * top-up button and bottom background fading in. Closing fades out every child of the root
 * together and runs the caller's callback when that group ends.
 */
package com.ralmedor.bank.insufficient_funds

import android.view.animation.LinearInterpolator
import com.ralmedor.bank.R
import com.ralmedor.bank.databinding.FragmentInsufficientFundsBinding
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.animation.custom_animations.spanShow
import com.ralmedor.base.animation.custom_animations.textWithSpanShow
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren

class InsufficientFundsAnimationManager:
    NewBaseAnimationManager<FragmentInsufficientFundsBinding>() {

    override fun onOpen() {
        animateSequential(
            binding.tvTitle.spanShow {
                // Both title steps use the same START_SPAN to END_SPAN range, so they act on the
                // same characters.
                values = listOf(
                    START_SPAN,
                    END_SPAN,
                    colorProvider.getColor(R.color.black_23262C)
                )
                duration = 100
                // Only this step sets a LinearInterpolator; the others keep whatever default their
                // builder uses.
                interpolator = LinearInterpolator()
            },
            animateTogether(
                binding.tvTitle.textWithSpanShow {
                    values = listOf(
                        START_SPAN,
                        END_SPAN,
                        colorProvider.getColor(R.color.black_23262C),
                        colorProvider.getColor(R.color.white_FFFFFF),
                        colorProvider.getColor(R.color.black_23262C)
                    )
                    duration = 100
                },

                binding.ivLogo.fadeIn {
                    duration = 100
                },
                binding.tvCancel.fadeIn {
                    duration = 100
                }
            ),
            animateTogether(
                binding.btnTopUp.fadeIn{
                    duration = 200
                },
                binding.vBackgroundBottom.fadeIn{
                    duration = 200
                }
            )
        ).start()
    }

    override fun onClose(callback: () -> Unit) {
        animateTogether(
            binding.root.applyAnimationForChildren {
                fadeOut {
                    duration = 200
                }
            }
        ) {
            // This is set on the group rather than on each fade, so the callback runs once, after
            // all children finish.
            onEnd = {
                callback()
            }
        }.start()
    }

    companion object {
        // Character range of the title that the span animations highlight
        const val START_SPAN = 0
        const val END_SPAN = 11
    }
}
