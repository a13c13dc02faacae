/*
 * Base for screen animation managers. It pulls color and drawable providers from Koin and composes
 * animators through AnimationBuilder, either together or in sequence. Each built animator is
 * recorded in animatorsList so that onDestroy can cancel it and restore touch input. view must be
 * assigned before animateTogether or animateSequential runs, and activityContext before the touch
 * helpers run. Otherwise the lateinit access throws. activityContext must be an Activity for the
 * window casts to succeed.
 */
package com.ralmedor.base.base

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.util.Property
import android.view.View
import android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE

import androidx.lifecycle.LifecycleObserver

import com.welvatro.kanimdsl.AnimationBuilder
import com.ralmedor.resproviders.color.ColorProvider
import com.ralmedor.resproviders.drawable.DrawableProvider

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

@Deprecated(message = "Please, use NewBaseAnimationManager to implement databinding feature")
abstract class BaseAnimationManager : KoinComponent, LifecycleObserver {
    lateinit var activityContext: Context
    lateinit var view: View
    protected val colorProvider by inject<ColorProvider>()
    protected val drawableProvider by inject<DrawableProvider>()
    /**
     * When false, onDestroy leaves recorded animators running and keeps them in the list.
     */
    var isClearNeeded = true
    /**
     * Only animators built by animateTogether and animateSequential are recorded here. Sets from
     * createSequentialSet, createTogetherSet and View.animate are not, so onDestroy won't cancel
     * them.
     */
    protected val animatorsList = mutableListOf<Animator>()

    open fun onClose(callback: () -> Unit) {
        callback.invoke()
    }

    open fun onOpen() {

    }

    open fun onResume() {

    }

    /**
     * makeScreenTouchable runs once per recorded animator, so with an empty list the not-touchable
     * flag stays set. Clearing the list makes a later call do nothing.
     */
    open fun onDestroy() {
        if(isClearNeeded) {
            animatorsList.forEach {
                        it.cancel()
                        makeScreenTouchable()
                    }
            animatorsList.clear()
        }
    }

    fun makeScreenTouchable() = (activityContext as Activity).window.clearFlags(FLAG_NOT_TOUCHABLE)

    /**
     * The flag is passed as its own mask, so only that bit of the window flags changes.
     */
    fun makeScreenUnTouchable() = (activityContext as Activity).window.setFlags(
        FLAG_NOT_TOUCHABLE,
        FLAG_NOT_TOUCHABLE
    )

    protected fun animateTogether(vararg animators:Animator, lambda: (AnimationBuilder.() -> Unit)? = null) : Animator {
        val animationBuilder = AnimationBuilder(view)
        animators.forEach { animationBuilder.addAnimator(it) }
        // The lambda runs after the passed animators are added, so it can append more or configure
        // the builder before build.
        lambda?.invoke(animationBuilder)
        return animationBuilder.build().also { animatorsList.add(it) }
    }

    protected fun animateSequential(vararg animators:Animator, lambda: (AnimationBuilder.() -> Unit)? = null) : Animator {
        val animationBuilder = AnimationBuilder(view, AnimationBuilder.BuildMode.SEQUENTIALLY)
        animators.forEach { animationBuilder.addAnimator(it) }
        lambda?.invoke(animationBuilder)
        return animationBuilder.build().also { animatorsList.add(it) }
    }

    /**
     * JvmName is needed because this extension and the vararg member compile to the same JVM
     * signature.
     */
    @JvmName("animateTogetherOf")
    protected fun Array<Animator>.animateTogether(lambda: (AnimationBuilder.() -> Unit)? = null): Animator =
        animateTogether(*this, lambda = lambda)

    @JvmName("animateSequentialOf")
    protected fun Array<Animator>.animateSequential(lambda: (AnimationBuilder.() -> Unit)? = null): Animator =
        animateSequential(*this, lambda = lambda)

    /**
     * Multiplies before dividing in Long arithmetic and truncates: 999.percent(33) is 32967 / 100
     * = 329.
     */
    protected fun Long.percent(percent: Int) : Long = this*percent/100

    protected fun Long.percent(percent: Double) : Long = (this*percent/100).toLong()

    protected fun createSequentialSet(vararg items: Animator) = AnimatorSet().apply { playSequentially(*items) }

    protected fun createTogetherSet(vararg items: Animator) = AnimatorSet().apply { playTogether(*items) }

    /**
     * Given only one value, ObjectAnimator.ofFloat starts from the property's current value.
     */
    protected fun View.animate(property: Property<View, Float>, duration: Long = 300, startDelay: Long = 0, vararg values: Float): ObjectAnimator =
        ObjectAnimator.ofFloat(this, property, *values).apply {
            this.startDelay = startDelay
            this.duration = duration
        }

    companion object {
        const val DEFAULT_ANIMATION_TIME = 400L
        const val DEFAULT_SCREEN_ANIMATION_DURATION = 800L
    }
}
