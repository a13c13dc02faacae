package com.welvatro.kanimdsl

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.view.View

/**
 * Collects animators for one view and plays them as one AnimatorSet, together or one after
 * another. Animations added through the DSL forms take target as their view.
 */
class AnimationBuilder(val target: View, private val buildMode: BuildMode = BuildMode.TOGETHER) {

    enum class BuildMode {
        TOGETHER,
        SEQUENTIALLY
    }

    private val animators = mutableListOf<Animator>()

    var onStart: (() -> Unit)? = null
    var onEnd: (() -> Unit)? = null

    @JvmName("setOnStartCallback")
    fun setOnStart(onStart: () -> Unit) {
        this.onStart = onStart
    }

    @JvmName("setOnEndCallback")
    fun setOnEnd(onEnd: () -> Unit) {
        this.onEnd = onEnd
    }

    fun addAnimator(animator: Animator) {
        animators.add(animator)
    }

    fun <T, A : Animation<T>> addAnimation(animation: A, lambda: A.() -> Unit) {
        animators.add(animation.createOnView(target, lambda))
    }

    /**
     * The set keeps each animator's own duration and delay; onStart and onEnd run once, for the
     * whole set.
     */
    fun build(): Animator = AnimatorSet().apply {
        when (buildMode) {
            BuildMode.TOGETHER -> playTogether(animators)
            BuildMode.SEQUENTIALLY -> playSequentially(animators)
        }
        val onStart = onStart
        val onEnd = onEnd
        if (onStart != null || onEnd != null) {
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    onStart?.invoke()
                }

                override fun onAnimationEnd(animation: Animator) {
                    onEnd?.invoke()
                }
            })
        }
    }
}

fun <T : View> T.animateTogether(lambda: AnimationBuilder.() -> Unit): Animator =
    AnimationBuilder(this).apply(lambda).build()

@JvmName("animateTogetherOn")
fun animateTogether(view: View, lambda: AnimationBuilder.() -> Unit): Animator = view.animateTogether(lambda)
