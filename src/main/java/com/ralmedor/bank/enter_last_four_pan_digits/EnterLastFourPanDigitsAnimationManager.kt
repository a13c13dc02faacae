/*
 * Drives the enter and exit animations of the last-four-digits screen and moves a grey background
 * view across the screen in quarter-width steps to show progress. onOpen fades the views in three
 * stages and then builds the spring, and onClose fades all children before running its callback.
 * progressViewTranslation holds the target the spring was last sent to, so steps build on that
 * target rather than on the view's current position. setupSpringAnimation must run before the
 * progress methods, because they use its lateinit fields.
 */
package com.ralmedor.bank.enter_last_four_pan_digits

import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import com.welvatro.kanimdsl.defaultAnimations.animateTranslationX
import com.ralmedor.bank.databinding.FragmentEnterLastFourPanDigitsBinding
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren
import com.ralmedor.extensions.getScreenWidth

class EnterLastFourPanDigitsAnimationManager :
    NewBaseAnimationManager<FragmentEnterLastFourPanDigitsBinding>() {

    /**
     * A quarter of the screen width: on a 1080 px screen this is 270, so four increases move the
     * view from -1080 to 0.
     */
    private val partSize: Float
        get() = binding.root.context.getScreenWidth() / 4f

    /**
     * Stays -1 until the posted setup below sets it.
     */
    private var progressViewTranslation = -1f
    private lateinit var springForce: SpringForce
    private lateinit var springAnimation: SpringAnimation

    override fun onOpen() {
        animateSequential(
            animateTogether(
                fadeIn(binding.tvBack) { duration = 200 },
                fadeIn(binding.tvTitleTop) { duration = 200 },
            ),
            animateTogether(
                fadeIn(binding.tvMaskedDigits) { duration = 200 },
                fadeIn(binding.etLastFourDigits) { duration = 200 }
            ),
            fadeIn(binding.pinCodeKeyboard) { duration = 200 }
        ).start()
        setupSpringAnimation()
    }

    override fun onClose(callback: () -> Unit) {
        animateTogether(binding.root.applyAnimationForChildren { fadeOut(this) { duration = 200 } }) {
            onEnd = callback
        }.start()
    }

    fun setupSpringAnimation() {
        // Posting defers the read until layout, because the root width is 0 before it is measured.
        binding.root.post {
            progressViewTranslation = -binding.root.width.toFloat()
            binding.vGreyBackground.translationX = progressViewTranslation
            binding.vGreyBackground.alpha = 1f
        }
        springForce = SpringForce().apply {
            stiffness = 70f
            dampingRatio = 0.45f
        }
        springAnimation = SpringAnimation(binding.vGreyBackground, DynamicAnimation.TRANSLATION_X)
            .apply {
                spring = springForce
            }
    }

    fun progressIncreased(callback: (() -> Unit)? = null) {
        binding.vGreyBackground.alpha = 1f
        // Starting from the live position lets a new step take over from a spring that is still
        // moving.
        springAnimation.setStartValue(binding.vGreyBackground.translationX)
        springForce.apply {
            finalPosition = progressViewTranslation + partSize
        }
        progressViewTranslation += partSize
        springAnimation.start()
    }

    fun progressDecreased() {
        springAnimation.setStartValue(binding.vGreyBackground.translationX)
        springForce.apply {
            finalPosition = progressViewTranslation - partSize
        }
        progressViewTranslation -= partSize
        springAnimation.start()
    }

    fun resetViewProgress() {
        binding.vGreyBackground.alpha = 0f
        binding.vGreyBackground.animateTranslationX {
            values = listOf(binding.vGreyBackground.translationX, -binding.root.width.toFloat())
            duration = 250L
            // Clearing the tracked target here makes the next increase start from off-screen, and
            // touches stay blocked while the view slides.
            onStart = {
                progressViewTranslation = -binding.root.width.toFloat()
                makeScreenUnTouchable()
            }
            // Moving the spring's target off-screen and skipping to it keeps a running spring from
            // pulling the view back.
            onEnd = {
                springForce.finalPosition = -binding.root.width.toFloat()
                springAnimation.skipToEnd()
                makeScreenTouchable()
            }
        }
    }
    
}
