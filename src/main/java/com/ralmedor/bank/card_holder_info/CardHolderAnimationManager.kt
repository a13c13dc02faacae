package com.ralmedor.bank.card_holder_info

import android.animation.ValueAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import com.ralmedor.bank.databinding.FragmentCardHolderInfoBinding
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.hide
import com.ralmedor.base.extensions.show

class CardHolderAnimationManager : NewBaseAnimationManager<FragmentCardHolderInfoBinding>() {

    /**
     * Builds an 800 ms eased animator that moves the first page's container and title by the same
     * offset on every frame. It is returned unstarted so the caller can group it.
     */
    private fun translateFirstPage(from: Float, to: Float): ValueAnimator {
        return ValueAnimator.ofFloat(from, to).apply {
            duration = switchAnimationDuration
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener {
                binding.llFieldsContainerFirstPage.translationX = it.animatedValue as Float
                binding.tvTopTitleFirstPage.translationX = it.animatedValue as Float
            }
        }
    }

    /**
     * Mirrors translateFirstPage for the second page's container and title.
     */
    private fun translateSecondPage(from: Float, to: Float): ValueAnimator {
        return ValueAnimator.ofFloat(from, to).apply {
            duration = switchAnimationDuration
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener {
                binding.llFieldsContainerSecondPage.translationX = it.animatedValue as Float
                binding.tvTopTitleSecondPage.translationX = it.animatedValue as Float
            }
        }
    }

    fun switchPageForward(doOnEnd: () -> Unit) {
        binding.ifAddressLine2.show()
        binding.ifCity.show()

        // The first page moves from 0 to minus the root width, and the second from plus the width
        // to 0. For example, with a width of 1080 the second page starts at 1080 and settles at 0.
        // The fades are set to 200 ms against the 800 ms slide.
        animateTogether(
            translateFirstPage(0F, -binding.root.width.toFloat()),
            translateSecondPage(binding.root.width.toFloat(), 0F),
            binding.llFieldsContainerFirstPage.fadeOut {
                this.duration = 200L
            },
            binding.llFieldsContainerSecondPage.fadeIn {
                this.duration = 200L
            },
            binding.tvTopTitleFirstPage.fadeOut {
                this.duration = 200L
            },
            binding.tvTopTitleSecondPage.fadeIn {
                this.duration = 200L
            }
        ) {
            setOnEnd {
                doOnEnd()
            }
        }.start()
    }

    fun switchPageBack(doOnEnd: () -> Unit) {

        // Reverses both ranges, so the first page returns from minus the width to 0 and the second
        // leaves toward plus the width.
        animateTogether(
            translateFirstPage(-binding.root.width.toFloat(), 0F),
            translateSecondPage(0F, binding.root.width.toFloat()),
            binding.llFieldsContainerFirstPage.fadeIn {
                this.duration = 200L
            },
            binding.llFieldsContainerSecondPage.fadeOut {
                this.duration = 200L

                // Hiding waits for the second page's fade-out, so these fields stay in place while
                // that page is still fading.
                setOnEnd {
                    binding.ifAddressLine2.hide()
                    binding.ifCity.hide()
                }
            },
            binding.tvTopTitleFirstPage.fadeIn {
                this.duration = 200L
            },
            binding.tvTopTitleSecondPage.fadeOut {
                this.duration = 200L
            }
        ) {
            setOnEnd {
                doOnEnd()
            }
        }.start()
    }

    companion object {
        /**
         * Slide length in milliseconds, shared by both translation animators.
         */
        const val switchAnimationDuration: Long = 800L
    }
}
