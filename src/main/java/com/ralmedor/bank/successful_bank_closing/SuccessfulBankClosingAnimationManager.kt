/*
 * Plays the enter and exit animations for views in FragmentSuccessfulBankClosingBinding, using the
 * binding and colorProvider supplied by NewBaseAnimationManager. onOpen runs four stages one after
 * another: a span on the top title, then a second title span animation together with the logo
 * fade-in, then the check mark, and finally the OK button and bottom background together. onClose
 * fades out every child of the root at once and invokes the callback only when that set finishes.
 */
package com.ralmedor.bank.successful_bank_closing

import android.view.animation.LinearInterpolator
import com.ralmedor.bank.R
import com.ralmedor.bank.databinding.FragmentSuccessfulBankClosingBinding
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.animation.custom_animations.spanShow
import com.ralmedor.base.animation.custom_animations.textWithSpanShow
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren

class SuccessfulBankClosingAnimationManager : NewBaseAnimationManager<FragmentSuccessfulBankClosingBinding>() {
    companion object {
        /**
         * Both title animations receive this same pair, so they work on one matching range of
         * tvTitleTop.
         */
        const val START_SPAN = 35
        const val END_SPAN = 42
    }

    override fun onOpen() {
        val setAppear = animateSequential(
            binding.tvTitleTop.spanShow {
                setValues(
                    listOf(
                        START_SPAN,
                        END_SPAN,
                        colorProvider.getColor(R.color.black_23262C)
                    )
                )
                duration = 100
                interpolator = LinearInterpolator()
            },
            animateTogether(
                binding.tvTitleTop.textWithSpanShow {
                    setValues(
                        listOf(
                            START_SPAN,
                            END_SPAN,
                            colorProvider.getColor(R.color.black_23262C),
                            colorProvider.getColor(R.color.green_00FFD1),
                            colorProvider.getColor(R.color.black_23262C)
                        )
                    )
                    duration = 100
                },
                binding.ivLogo.fadeIn { duration = 100 }
            ),
            binding.ivCheckMark.fadeIn { duration = 100 },
            animateTogether(
                binding.btnOk.fadeIn { duration = 200 },
                binding.vBackgroundBottom.fadeIn { duration = 200 }
            )
        )
        setAppear.start()
    }

    /**
     * The callback runs from onEnd, so callers continue only after the fade-out has completed.
     */
    override fun onClose(callback: () -> Unit) {
        val setDisappear = animateTogether(
            binding.root.applyAnimationForChildren { fadeOut { duration = 200 } }
        ) { onEnd = { callback() } }
        setDisappear.start()
    }
}
