/*
 * Animates the top-up screen through the binding and activity context that the base manager
 * provides. onOpen fades in the labels and buttons while the green background slides up from the
 * bottom. animateTopUp and animateCloseTopUp form a pair. The first stretches the background over
 * the whole root and lifts the title, then shows the cancel label and keyboard. The second anchors
 * both back under the balance and hides the keyboard.
 */
package com.ralmedor.telecom.top_up_fragment

import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.AutoTransition
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter
import androidx.transition.TransitionManager
import com.ralmedor.base.animation.custom_animations.SlideInDirections
import com.ralmedor.base.animation.custom_animations.animateFadeIn
import com.ralmedor.base.animation.custom_animations.animateFadeOut
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.slideIn
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.hide
import com.ralmedor.base.extensions.show
import com.ralmedor.extensions.getSdpAsPixel
import com.ralmedor.telecom.R
import com.ralmedor.telecom.databinding.FragmentTopUpBinding

class TopUpAnimationManager : NewBaseAnimationManager<FragmentTopUpBinding>() {

    override fun onOpen() {
        animateTogether(
            binding.tvBack.fadeIn { duration = 800 },
            binding.tvYourBalanceTitle.fadeIn { duration = 800 },
            binding.tvYourBalance.fadeIn { duration = 800 },
            binding.tvTopUpTitle.fadeIn { duration = 800 },
            binding.tvTopUp.fadeIn { duration = 800 },
            binding.vGreenBackground.slideIn {
                direction = SlideInDirections.BOTTOM
                // The slide target is the title's current y, so the background stops wherever the
                // title sits when onOpen runs.
                position = binding.tvTopUpTitle.y
                fadeIn = true
            },
            binding.btnTopUp.fadeIn { duration = 800 },
            binding.vBtnBackground.fadeIn { duration = 800 },
        ).start()
    }

    fun animateTopUp() {
        val transition = AutoTransition().apply {
            setDuration(200L)
            addListener(object : TransitionListenerAdapter() {
                // Cancel and keyboard appear only after the 200 ms layout change ends, not over
                // the moving background.
                override fun onTransitionEnd(transition: Transition) {
                    super.onTransitionEnd(transition)
                    binding.tvCancel.animateFadeIn {}
                    binding.inKeyboard.show()
                    binding.inKeyboard.animateFadeIn {}
                }
            })
        }
        ConstraintSet().also { set ->
            set.clone(binding.rootView)
            // Clearing drops every existing constraint of the background, including its margin
            // under tvYourBalance, before it is pinned to the root's edges.
            set.clear(R.id.vGreenBackground)
            // The title moves 100 sdp, converted to pixels, below the root's top.
            set.connect(R.id.tvTopUpTitle,
                ConstraintSet.TOP,
                R.id.rootView,
                ConstraintSet.TOP,
                activityContext.getSdpAsPixel(100)
            )
            // With all four edges tied to the root, the background fills the whole root.
            set.connect(R.id.vGreenBackground, ConstraintSet.TOP, R.id.rootView, ConstraintSet.TOP)
            set.connect(R.id.vGreenBackground, ConstraintSet.START, R.id.rootView, ConstraintSet.START)
            set.connect(R.id.vGreenBackground, ConstraintSet.END, R.id.rootView, ConstraintSet.END)
            set.connect(R.id.vGreenBackground, ConstraintSet.BOTTOM, R.id.rootView, ConstraintSet.BOTTOM)
            // This must come before applyTo, so the current layout is captured as the start state
            // and the change animates instead of jumping.
            TransitionManager.beginDelayedTransition(binding.rootView, transition)
            set.applyTo(binding.rootView)
        }
    }

    fun animateCloseTopUp() {
        val transition = AutoTransition().apply {
            setDuration(200L)
            addListener(object : TransitionListenerAdapter() {
                // Cancel and keyboard fade out while the background shrinks, and the keyboard is
                // hidden only at the end.
                override fun onTransitionStart(transition: Transition) {
                    super.onTransitionStart(transition)
                    binding.tvCancel.animateFadeOut {}
                    binding.inKeyboard.animateFadeOut {}
                }

                override fun onTransitionEnd(transition: Transition) {
                    super.onTransitionEnd(transition)
                    binding.inKeyboard.hide()
                }
            })
        }
        ConstraintSet().also { set ->
            set.clone(binding.rootView)
            // Nothing is cleared here. connect replaces only the TOP anchors, so the background
            // keeps its start, end and bottom links to the root. Its top lands at 120 sdp, 20 sdp
            // above the title at 140.
            set.connect(R.id.tvTopUpTitle, ConstraintSet.TOP, R.id.tvYourBalance, ConstraintSet.BOTTOM, activityContext.getSdpAsPixel(140))
            set.connect(R.id.vGreenBackground, ConstraintSet.TOP, R.id.tvYourBalance, ConstraintSet.BOTTOM, activityContext.getSdpAsPixel(120))
            TransitionManager.beginDelayedTransition(binding.rootView, transition)
            set.applyTo(binding.rootView)
        }
    }
}
