/*
 * Runs the edit-contacts screen's entry, exit and scroll animations on a root view that is cast to
 * ConstraintLayout. On open, two constraint transitions run one after the other, then
 * onStartAnimationFinished is called and the next button fades in. On close, every child fades out
 * before the caller's callback runs. setupScrollViewAnimation separately shrinks and shifts the
 * header as the field list scrolls, keeping the furthest progress in maxYPercent.
 */
package com.ralmedor.login.contacts_screen.edit_contacts

import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.widget.NestedScrollView
import androidx.transition.AutoTransition
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter
import androidx.transition.TransitionManager
import com.welvatro.kanimdsl.defaultAnimations.animateAlpha
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.BaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren
import com.ralmedor.login.R

class EditContactsFragmentAnimationManager(
    val onStartAnimationFinished: () -> Unit
) : BaseAnimationManager() {

    override fun onOpen() {
        // Posting defers the start until the view has been laid out, so the transitions measure
        // real positions.
        view.post { animateOnStart() }
    }

    override fun onClose(callback: () -> Unit) {
        // The callback runs only after all children have finished their 400 ms fade.
        animateTogether(
            view.applyAnimationForChildren {
                this.fadeOut {
                    duration = 400
                }
            }
        ) {
            setOnEnd {
                callback()
            }
        }.start()
    }

    private fun animateOnStart() {
        AutoTransition().apply {
            duration = 400
        }.also { transition ->
            ConstraintSet().apply {
                // Each cast requires the root to be a ConstraintLayout, or a ClassCastException is
                // thrown.
                clone(view as ConstraintLayout)
                connect(R.id.llContainer, ConstraintSet.TOP, R.id.topRelativeView, ConstraintSet.TOP, 50)
            }.also {
                // beginDelayedTransition must come before applyTo, or the new constraints jump
                // into place without animating.
                TransitionManager.beginDelayedTransition(view as ConstraintLayout, transition)
                it.applyTo(view as ConstraintLayout)
            }

            // Posting queues the bottom-constraint change behind the top-margin change that was
            // just applied.
            view.post {
                AutoTransition().apply {
                    duration = 400
                    addListener(object : TransitionListenerAdapter() {
                        override fun onTransitionEnd(transition: Transition) {
                            super.onTransitionEnd(transition)
                            // The finish callback and the 800 ms button fade wait for the second
                            // transition's end, not the first.
                            onStartAnimationFinished()
                            view.findViewById<TextView>(R.id.btnNext).apply {
                                animateAlpha {
                                    duration = 800
                                    values = listOf(0f, 1f)
                                }
                            }
                        }
                    })
                }.also {
                    ConstraintSet().apply {
                        // Called before clone here, but it still precedes applyTo, which is the
                        // order that matters.
                        TransitionManager.beginDelayedTransition(view as ConstraintLayout, it)
                        clone(view as ConstraintLayout)
                        connect(R.id.llContainer, ConstraintSet.BOTTOM, R.id.btnNext, ConstraintSet.TOP, 0)
                    }.apply {
                        applyTo(view as ConstraintLayout)
                    }
                }
            }
        }
    }


    /**
     * Highest scroll fraction reached so far; it only ever grows.
     */
    private var maxYPercent = 0f

    fun setupScrollViewAnimation() {
        view.post {
            view
                .findViewById<NestedScrollView>(R.id.svFieldContainer)
                .setOnScrollChangeListener { v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
                    val scrollPercentage =
                        (scrollY.toFloat() / view.findViewById<Space>(R.id.vTopSpace).height.toFloat())
                    // Scroll fraction is scrollY over the top space's height, e.g. 50 / 100 = 0.5;
                    // past 1, or when a zero height gives infinity or NaN, nothing changes.
                    if (scrollPercentage <= 1f) {
                        // Scale falls from 1 at the top to 0.63 at full scroll; at 0.5 it is
                        // 0.815.
                        val scale = 1f - (0.37f * scrollPercentage)
                        // Shifts left by half the width lost to scaling, so with the default
                        // centre pivot the left edge stays put: width 200 at scale 0.815 gives
                        // -18.5.
                        val translateX =
                            ((view.findViewById<TextView>(R.id.tvYourContactsDetails).width - (view.findViewById<TextView>(
                                R.id.tvYourContactsDetails
                            ).width * scale)) / 2f) * -1f
                        // Scrolling back up never enlarges the header again, because only new
                        // maxima are applied.
                        if (maxYPercent < scrollPercentage) {
                            maxYPercent = scrollPercentage
                            view.findViewById<TextView>(R.id.tvYourContactsDetails).apply {
                                this.scaleX = scale
                                this.scaleY = scale
                                this.translationX = translateX
                            }
                        }
                    }
                }
        }
    }
}
