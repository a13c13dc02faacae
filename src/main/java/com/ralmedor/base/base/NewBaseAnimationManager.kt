/*
 * Runs screen animations for a data-bound view and keeps every animator it builds so they can be
 * cancelled together. The owner must set binding and activityContext before any animate or touch
 * call, since the builder is created on binding.root and the touch helpers cast activityContext to
 * Activity. Subclasses combine animators with animateTogether or animateSequential, often blocking
 * touches while they run. onDestroy cancels what was recorded and lifts the touch block.
 */
package com.ralmedor.base.base

import android.animation.Animator
import android.app.Activity
import android.content.Context
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleObserver
import com.welvatro.kanimdsl.AnimationBuilder
import com.ralmedor.resproviders.color.ColorProvider
import com.ralmedor.resproviders.dimension.DimensionProvider
import com.ralmedor.resproviders.drawable.DrawableProvider
import com.ralmedor.resproviders.string.StringProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

@Suppress("MemberVisibilityCanBePrivate")
abstract class NewBaseAnimationManager<DB : ViewDataBinding> : KoinComponent, LifecycleObserver {
    /**
     * When false, onDestroy leaves the recorded animators running and the list unchanged.
     */
    var isClearNeeded = true
    lateinit var binding: DB
    lateinit var activityContext: Context

    /**
     * Every animateTogether and animateSequential call adds to this list, and only onDestroy
     * empties it.
     */
    protected val animatorsList = mutableListOf<Animator>()

    protected val colorProvider: ColorProvider by inject()
    protected val stringProvider: StringProvider by inject()
    protected val dimensionProvider: DimensionProvider by inject()
    protected val drawableProvider: DrawableProvider by inject()

    companion object {
        const val DEFAULT_SCREEN_ANIMATION_DURATION = 800L
        const val DEFAULT_ANIMATION_TIME = 200L
    }

    open fun onResume() {}

    open fun onOpen() {}

    open fun onClose(callback: () -> Unit) {}

    open fun onDestroy() {
        if (!isClearNeeded) return
        // Touches are re-enabled inside the loop, so with an empty list a not-touchable flag set
        // earlier stays in place.
        animatorsList.forEach {
            it.cancel()
            makeScreenTouchable()
        }
        animatorsList.clear()
    }

    fun makeScreenTouchable() {
        (activityContext as Activity).window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    fun makeScreenUnTouchable() {
        (activityContext as Activity).window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
    }

    protected fun animateTogether(
        vararg animators: Animator,
        lambda: (AnimationBuilder.() -> Unit)? = null
    ): Animator {
        // The builder is made without a mode argument, unlike animateSequential, which passes
        // SEQUENTIALLY.
        val builder = AnimationBuilder(binding.root)
        animators.forEach {
            builder.addAnimator(it)
        }
        // The optional block runs after the animators are added and before build, so it can adjust
        // the builder. The built result is recorded for onDestroy.
        lambda?.let { builder.lambda() }
        return builder.build().also { animatorsList.add(it) }
    }

    protected fun animateSequential(
        vararg animators: Animator,
        lambda: (AnimationBuilder.() -> Unit)? = null
    ): Animator {
        val builder = AnimationBuilder(binding.root, AnimationBuilder.BuildMode.SEQUENTIALLY)
        animators.forEach {
            builder.addAnimator(it)
        }
        lambda?.let { builder.lambda() }
        return builder.build().also { animatorsList.add(it) }
    }

    /**
     * Explicit JVM names are needed because an Array parameter or receiver compiles to the same
     * signature as the vararg overload.
     */
    @JvmName("animateTogetherArray")
    protected fun animateTogether(animators: Array<Animator>, lambda: (AnimationBuilder.() -> Unit)? = null): Animator =
        animateTogether(*animators, lambda = lambda)

    @JvmName("animateSequentialArray")
    protected fun animateSequential(animators: Array<Animator>, lambda: (AnimationBuilder.() -> Unit)? = null): Animator =
        animateSequential(*animators, lambda = lambda)

    @JvmName("animateTogetherOf")
    protected fun Array<Animator>.animateTogether(lambda: (AnimationBuilder.() -> Unit)? = null): Animator =
        animateTogether(*this, lambda = lambda)

    @JvmName("animateSequentialOf")
    protected fun Array<Animator>.animateSequential(lambda: (AnimationBuilder.() -> Unit)? = null): Animator =
        animateSequential(*this, lambda = lambda)

    /**
     * Integer math truncates, so 200L percent 33 gives 6600 / 100 = 66.
     */
    protected infix fun Long.percent(percent: Int): Long {
        return this * percent / 100
    }

    /**
     * 800L percent 12.5 gives 100.0, then toLong drops any fraction toward zero.
     */
    protected infix fun Long.percent(percent: Double): Long {
        return (this * percent / 100).toLong()
    }
}
