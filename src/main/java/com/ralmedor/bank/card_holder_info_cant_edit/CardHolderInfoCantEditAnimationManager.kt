/*
 * Slides and cross-fades between two pages of a screen held in one view binding. The two private
 * builders each return an unstarted ValueAnimator that moves one page's field container and title
 * horizontally. The public switch methods group these with fades through the base class's
 * animateTogether and pass the caller's callback as onEnd. Slide distance is read from the root's
 * width at call time, so a root width of 0 gives no slide.
 */
package com.ralmedor.bank.card_holder_info_cant_edit

import android.animation.ValueAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import com.ralmedor.bank.databinding.FragmentCardHolderInfoCantEditBinding
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager

class CardHolderInfoCantEditAnimationManager :
    NewBaseAnimationManager<FragmentCardHolderInfoCantEditBinding>() {

    /**
     * Moves the first page's container and title by the same offset on every frame, so they travel
     * as one unit.
     */
    private fun translateFirstPage(
        from: Float,
        to: Float
    ): ValueAnimator {
        return ValueAnimator.ofFloat(from, to).apply {
            duration = switchAnimationDuration
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener {
                with(binding) {
                    llFieldsContainerFirstPage.translationX = it.animatedValue as Float
                    tvTopTitleFirstPage.translationX = it.animatedValue as Float
                }
            }
        }
    }

    private fun translateSecondtPage(
        from: Float,
        to: Float
    ): ValueAnimator {
        return ValueAnimator.ofFloat(from, to).apply {
            duration = switchAnimationDuration
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener {
                with(binding) {
                    llFieldsContainerSecondPage.translationX = it.animatedValue as Float
                    tvTopTitleSecondPage.translationX = it.animatedValue as Float
                }
            }
        }
    }

    /**
     * With a root width of 1080, the first page goes from 0 to -1080 while the second comes in
     * from 1080 to 0; the fades last 200 ms against the 800 ms slides, so they finish early in the
     * move.
     */
    fun switchPageForward(doOnEnd: () -> Unit) {
        animateTogether(
            translateFirstPage(0F, -(binding.root.width.toFloat())),
            translateSecondtPage((binding.root.width.toFloat()), 0F),
            binding.llFieldsContainerFirstPage.fadeOut { duration = 200L },
            binding.llFieldsContainerSecondPage.fadeIn { duration = 200L },
            binding.tvTopTitleFirstPage.fadeOut { duration = 200L },
            binding.tvTopTitleSecondPage.fadeIn { duration = 200L },
        ) { onEnd = { doOnEnd.invoke() } }.start()
    }

    /**
     * Mirrors switchPageForward: the first page returns from -width to 0 and the second leaves to
     * +width.
     */
    fun switchPageBack(doOnEnd: () -> Unit) {
        animateTogether(
            translateFirstPage((-binding.root.width.toFloat()), 0F),
            translateSecondtPage(0F, (binding.root.width.toFloat())),
            binding.llFieldsContainerFirstPage.fadeIn { duration = 200L },
            binding.llFieldsContainerSecondPage.fadeOut { duration = 200L },
            binding.tvTopTitleFirstPage.fadeIn { duration = 200L },
            binding.tvTopTitleSecondPage.fadeOut { duration = 200L },
        ) { onEnd = { doOnEnd.invoke() } }.start()
    }

    companion object {
        /**
         * Slide length in milliseconds, shared by both page translators.
         */
        const val switchAnimationDuration = 800L
    }
}
