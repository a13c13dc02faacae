/*
 * Drives the enter-password screen's animations: a staggered fade-in on open, a fade-out of every
 * root child on close, and a color swing between a normal palette and an error palette.
 * animateToError tints the root background, the continue button's background, text and drawable,
 * and the view behind the button. It blocks touches while running and clears isNormalState when it
 * ends. animateToNormal plays the reverse colors only while that flag is false, so it does nothing
 * until an error animation has finished.
 */
package com.ralmedor.bank.password_flow.enter_password

import com.welvatro.kanimdsl.defaultAnimations.color
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren
import com.ralmedor.bank.R
import com.ralmedor.bank.databinding.FragmentEnterPasswordBinding

class EnterPasswordAnimationManager: NewBaseAnimationManager<FragmentEnterPasswordBinding>() {

    // Set to false once the error animation has finished, so the screen can be reverted.
    internal var isNormalState = true

    companion object {
        /**
         * Length in milliseconds of each fade step on open and of the fade-out on close.
         */
        private const val DURATION = 200L
    }

    override fun onOpen() {
        // Steps are listed in play order: logo, title, tvHide, tvShow, each 200 ms, so the whole
        // entrance takes about 800 ms.
        animateSequential(
            animateTogether(binding.ivLogo.fadeIn { duration = DURATION }),
            binding.tvTitle.fadeIn { duration = DURATION },
            binding.tvHide.fadeIn { duration = DURATION },
            binding.tvShow.fadeIn { duration = DURATION },
        )
            .start()

    }

    /**
     * The callback is only attached as onEnd, so it fires after the 200 ms fade-out has finished.
     */
    override fun onClose(callback: () -> Unit) {
        animateTogether(
            binding.root.applyAnimationForChildren { fadeOut { duration = DURATION } },
        ) { onEnd = callback }
            .start()
    }

    fun animateToError() {
        animateTogether(
            binding.rootView.color {
                // The property is named by a string, so a typo here is not caught by the compiler.
                property = "backgroundColor"
                duration = 500L
                // Values run from start to end color: the root goes from white to red.
                values = listOf(
                    colorProvider.getColor(R.color.white_FFFFFF),
                    colorProvider.getColor(R.color.red_FB564B)
                )
            },
            binding.btnContinue.color {
                property = "backgroundColor"
                duration = 500L
                values = listOf(
                    colorProvider.getColor(R.color.green_00FFD1),
                    colorProvider.getColor(R.color.black_0F1011)
                )
            },
            binding.btnContinue.color {
                property = "textColor"
                duration = 500L
                values = listOf(
                    colorProvider.getColor(R.color.black_23262C),
                    colorProvider.getColor(R.color.white_FFFFFF)
                )
            },
            binding.vBtnBackground.color {
                property = "backgroundColor"
                duration = 500L
                values = listOf(
                    colorProvider.getColor(R.color.black_23262C),
                    colorProvider.getColor(R.color.white_FFFFFF)
                )
            },
            binding.btnContinue.color {
                property = "drawableTint"
                duration = 500L
                values = listOf(
                    colorProvider.getColor(R.color.black_23262C),
                    colorProvider.getColor(R.color.white_FFFFFF)
                )
            }
        ) {
            // Touches stay blocked for the whole 500 ms, so no input is handled while the colors
            // are mid-transition.
            onStart = { makeScreenUnTouchable() }
            // The flag is cleared only here, so an animateToNormal call made during the error
            // animation returns early and the screen stays red.
            onEnd = { makeScreenTouchable(); isNormalState = false }
        }
            .start()
    }

    fun animateToNormal() {
        // Without this guard, calling this on a normal screen would flash red-to-white colors that
        // were never applied.
        if (isNormalState) return
        animateTogether(
            binding.rootView.color {
                // Each part waits 500 ms and then runs for 1000 ms, so the revert finishes about
                // 1500 ms after start; touches are not blocked here.
                startDelay = 500L
                property = "backgroundColor"
                duration = 1000L
                values = listOf(
                    colorProvider.getColor(R.color.red_FB564B),
                    colorProvider.getColor(R.color.white_FFFFFF)
                )
            },
            binding.btnContinue.color {
                startDelay = 500L
                property = "backgroundColor"
                duration = 1000L
                values = listOf(
                    colorProvider.getColor(R.color.black_0F1011),
                    colorProvider.getColor(R.color.green_00FFD1)
                )
            },
            binding.vBtnBackground.color {
                startDelay = 500L
                property = "backgroundColor"
                duration = 1000L
                values = listOf(
                    colorProvider.getColor(R.color.white_FFFFFF),
                    colorProvider.getColor(R.color.black_23262C)
                )
            },
            binding.btnContinue.color {
                startDelay = 500L
                property = "textColor"
                duration = 1000L
                values = listOf(
                    colorProvider.getColor(R.color.white_FFFFFF),
                    colorProvider.getColor(R.color.black_23262C)
                )
            },
            binding.btnContinue.color {
                startDelay = 500L
                property = "drawableTint"
                duration = 1000L
                values = listOf(
                    colorProvider.getColor(R.color.white_FFFFFF),
                    colorProvider.getColor(R.color.black_23262C)
                )
            },
        )
            .start()
        // The flag is set right after start, not on end, so a second call while the revert is
        // still running returns at once.
        isNormalState = true
    }
}
