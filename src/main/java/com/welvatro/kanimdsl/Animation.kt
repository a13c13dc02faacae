package com.welvatro.kanimdsl

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.TimeInterpolator
import android.view.View

import androidx.constraintlayout.widget.Group

/**
 * One animation of one view. The lambda of each create/launch call runs after target is set and
 * before createAnimation, so it can read the view; duration, startDelay, interpolator and the
 * onStart/onEnd callbacks are then applied to whatever createAnimation returns.
 */
abstract class Animation<T> {
    lateinit var target: View
    var values: List<T> = listOf()
    var duration: Long = 300L
    var startDelay: Long = 0L
    var interpolator: TimeInterpolator? = null
    var onStart: (() -> Unit)? = null
    var onEnd: (() -> Unit)? = null

    abstract fun createAnimation(): Animator

    @JvmName("setValuesList")
    fun setValues(values: List<T>) {
        this.values = values
    }

    @JvmName("setDurationMillis")
    fun setDuration(duration: Long) {
        this.duration = duration
    }

    @JvmName("setStartDelayMillis")
    fun setStartDelay(startDelay: Long) {
        this.startDelay = startDelay
    }

    @JvmName("setOnStartCallback")
    fun setOnStart(onStart: () -> Unit) {
        this.onStart = onStart
    }

    @JvmName("setOnEndCallback")
    fun setOnEnd(onEnd: () -> Unit) {
        this.onEnd = onEnd
    }

    fun <A : Animation<T>> createOnView(view: View, lambda: A.() -> Unit): Animator =
        build(view, lambda).also { addCallbacks(it) }

    fun <A : Animation<T>> launchOnView(view: View, lambda: A.() -> Unit) {
        createOnView(view, lambda).start()
    }

    /**
     * Every view the group references gets its own animator, built with the same lambda; they play
     * together, and onStart/onEnd run once for the whole group.
     */
    fun <A : Animation<T>> createOnGroup(group: Group, lambda: A.() -> Unit): Animator {
        val parent = group.parent as View
        val animators = group.referencedIds.toList()
            .mapNotNull { parent.findViewById<View>(it) }
            .map { build(it, lambda) }
        return AnimatorSet().apply {
            playTogether(animators)
            addCallbacks(this)
        }
    }

    fun <A : Animation<T>> launchOnGroup(group: Group, lambda: A.() -> Unit) {
        createOnGroup(group, lambda).start()
    }

    @Suppress("UNCHECKED_CAST")
    private fun <A : Animation<T>> build(view: View, lambda: A.() -> Unit): Animator {
        target = view
        (this as A).lambda()
        return createAnimation().also { animator ->
            animator.duration = duration
            animator.startDelay = startDelay
            interpolator?.let { animator.interpolator = it }
        }
    }

    private fun addCallbacks(animator: Animator) {
        val onStart = onStart
        val onEnd = onEnd
        if (onStart == null && onEnd == null) return
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                onStart?.invoke()
            }

            override fun onAnimationEnd(animation: Animator) {
                onEnd?.invoke()
            }
        })
    }
}
