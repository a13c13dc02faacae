/*
 * Drives the PIN screen's animations: views fade in on start and fade out on close, and a green
 * background springs sideways one step per PIN change. progressViewTranslation holds the green
 * view's target offset, kept apart from its live translationX, and each step moves that target by
 * a quarter of the screen width. onOpen must run before any progress call, since it creates the
 * lateinit spring objects and, after layout, parks the green view one root width to the left.
 * resetViewProgress and onError set the target back to that start.
 */
package com.ralmedor.bank.pin

import android.animation.Animator
import android.view.View
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import com.welvatro.kanimdsl.defaultAnimations.animateTranslationX
import com.ralmedor.bank.databinding.FragmentPinCodeBinding
import com.ralmedor.base.animation.custom_animations.animateFadeIn
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.extensions.getScreenWidth

class PinCodeAnimationManager : NewBaseAnimationManager<FragmentPinCodeBinding>() {

    lateinit var springAnimation: SpringAnimation

    lateinit var springForce: SpringForce

    /**
     * Target translation of the green view, not its current position; stays -1 until the posted
     * layout callback replaces it.
     */
    private var progressViewTranslation: Float = -1f

    // One progress step: a quarter of the screen width.
    private val partSize: Float
        get() = binding.root.context.getScreenWidth() / 4f

    override fun onOpen() {
        super.onOpen()
        setupSpringAnimation()
        binding.root.alpha = 1f
    }

    fun animateOnStart() {
        val fadeInLists = arrayOf<Animator>(
            binding.tvTitleTop.fadeIn { duration = 600 },
            binding.tvBack.fadeIn { duration = 600 },
            binding.tvCancel.fadeIn { duration = 600 },
            binding.ivLogo.fadeIn { duration = 600 },
            binding.tvLogout.fadeIn { duration = 600 },
            binding.pinCodeKeyboard.fadeIn { duration = 600 }
        )

        // Touch stays blocked while the 600 ms fades run.
        animateTogether(fadeInLists) {
            onStart = ::makeScreenUnTouchable
            onEnd = ::makeScreenTouchable
        }.start()
    }

    override fun onClose(callback: () -> Unit) {
        val fadeOutList = arrayOf<Animator>(
            binding.tvTitleTop.fadeOut { duration = 200 },
            binding.tvBack.fadeOut { duration = 200 },
            binding.tvCancel.fadeOut { duration = 200 },
            binding.ivLogo.fadeOut { duration = 200 },
            binding.pinCodeKeyboard.fadeOut { duration = 200 },
            binding.vGreenBackground.fadeOut { duration = 200 },
            binding.vRedBackground.fadeOut { duration = 200 }
        )

        animateTogether(fadeOutList) { onEnd = callback }.start()
    }

    fun setupSpringAnimation() {
        with(binding.root) {
            // Posted because the root's width is only known after layout; read earlier, it would
            // be zero.
            post {
                progressViewTranslation = -width.toFloat()
                binding.vGreenBackground.translationX = progressViewTranslation
                binding.vGreenBackground.alpha = 1f
            }
        }

        springForce = SpringForce().apply {
            stiffness = 70f
            dampingRatio = 0.45f
        }

        springAnimation = SpringAnimation(binding.vGreenBackground, DynamicAnimation.TRANSLATION_X).apply {
            spring = springForce
        }
    }

    /**
     * The spring starts from wherever the view is now, so a step taken mid-spring carries on
     * smoothly, while the target advances from the previous target. With root and screen width
     * both 1080, four calls move the target from -1080 to -810, -540, -270 and 0.
     */
    fun progressIncreased() {
        binding.vGreenBackground.alpha = 1f
        springAnimation.setStartValue(binding.vGreenBackground.translationX)
        springForce.finalPosition = progressViewTranslation + partSize
        progressViewTranslation += partSize
        springAnimation.start()
    }

    fun progressDecreased() {
        springAnimation.setStartValue(binding.vGreenBackground.translationX)
        springForce.finalPosition = progressViewTranslation - partSize
        progressViewTranslation -= partSize
        springAnimation.start()
    }

    fun resetViewProgress() {
        binding.vRedBackground.alpha = 0f
        // Slides back to the start over 250 ms with touch blocked; at the end the spring is aimed
        // at the same point and skipped to its end, so a spring still running cannot pull the view
        // away afterwards.
        binding.vGreenBackground.animateTranslationX {
            values = listOf(binding.vGreenBackground.translationX, -binding.root.width.toFloat())
            duration = 250
            onStart = {
                progressViewTranslation = -binding.root.width.toFloat()
                makeScreenUnTouchable()
            }
            onEnd = {
                springForce.finalPosition = -binding.root.width.toFloat()
                springAnimation.skipToEnd()
                makeScreenTouchable()
            }
        }
    }

    fun onError() {
        binding.vRedBackground.animateFadeIn {
            duration = 400
            // Only the target is reset, after the red fade-in ends; the green view stays where it
            // is.
            onEnd = {
                progressViewTranslation = -binding.root.width.toFloat()
            }
        }
    }

    fun fadeUkraineHint(target: View) {
        // Alpha of exactly 0 fades the view in; any other value fades it out.
        val isHidden = target.alpha == 0f
        (if (isHidden) target.fadeIn { duration = 200 }
        else target.fadeOut { duration = 200 })
            .start()
    }
}
