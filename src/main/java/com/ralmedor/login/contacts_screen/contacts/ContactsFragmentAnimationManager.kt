/*
 * Drives the contacts screen's entry, exit and scroll animations over the FragmentContactsBinding
 * that NewBaseAnimationManager supplies. Opening runs two constraint transitions on llContainer.
 * The first connects its top to root with a margin of 50. The second, posted one step later,
 * connects its bottom to btnNext's top. When the second transition ends, the caller is notified
 * and btnNext fades in. Closing fades out root's children and then runs the caller's callback,
 * while setupScrollViewAnimation links the title's scale and position to scroll progress through
 * two fields.
 */
package com.ralmedor.login.contacts_screen.contacts

import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.widget.NestedScrollView
import androidx.transition.AutoTransition
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter
import androidx.transition.TransitionManager
import com.welvatro.kanimdsl.defaultAnimations.animateAlpha
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren
import com.ralmedor.login.R
import com.ralmedor.login.databinding.FragmentContactsBinding

class ContactsFragmentAnimationManager(
    val onStartAnimationFinished: () -> Unit,
) : NewBaseAnimationManager<FragmentContactsBinding>() {

    override fun onOpen() {
        // Posted so the start animation runs after the work already queued on root, when the views
        // have been laid out.
        binding.root.post { animateOnStart() }
    }

    override fun onClose(callback: () -> Unit) {
        animateOnClose(callback)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends transitions still running on root so that none keeps animating the views of a
        // destroyed screen.
        TransitionManager.endTransitions(binding.root)
    }

    private fun animateOnStart() {
        val transitionDuration = 400L
        val transition = AutoTransition().apply {
            duration = transitionDuration
        }
        val constraintSet = ConstraintSet()
        // Cloning copies root's current constraints, so applying the set changes only the one
        // connection made below.
        constraintSet.clone(binding.root)
        constraintSet.connect(
            R.id.llContainer,
            ConstraintSet.TOP,
            R.id.root,
            ConstraintSet.TOP,
            50,
        )
        // This must come before applyTo so that the transition records the old layout and animates
        // the change over 400 ms.
        TransitionManager.beginDelayedTransition(binding.root, transition)
        constraintSet.applyTo(binding.root)

        // The second step is posted so that its constraint change is captured as a separate
        // transition rather than merged into the first.
        binding.root.post {
            val delayTransition = AutoTransition().apply {
                duration = transitionDuration
                addListener(
                    object : TransitionListenerAdapter() {
                        override fun onTransitionEnd(transition: Transition) {
                            super.onTransitionEnd(transition)
                            // Runs only after the second transition ends; btnNext then fades from
                            // 0 to 1 over 1000 ms.
                            onStartAnimationFinished()
                            val btnNext =
                                binding.root.findViewById<TextView>(R.id.btnNext)
                            btnNext.animateAlpha {
                                duration = 1000L
                                values = listOf(0f, 1f)
                            }
                        }
                    },
                )
            }
            val continueConstrainSet = ConstraintSet()
            TransitionManager.beginDelayedTransition(binding.root, delayTransition)
            continueConstrainSet.clone(binding.root)
            continueConstrainSet.connect(
                R.id.llContainer, ConstraintSet.BOTTOM, R.id.btnNext, ConstraintSet.TOP, 0
            )
            continueConstrainSet.applyTo(binding.root)
        }
    }

    private fun animateOnClose(callback: () -> Unit) {
        animateTogether(
            binding.root.applyAnimationForChildren {
                fadeOut {
                    duration = 200L
                }
            },
        ) {
            // The callback runs only when the combined fade ends.
            this.onEnd = { callback() }
        }.start()
    }

    /**
     * Highest scroll fraction applied so far. The transforms update only when this rises, so
     * scrolling back up leaves the title as it is.
     */
    private var maxYPercent: Float = 0f
    /**
     * Set once the scroll passes the full top-space height; after that, the listener does nothing.
     */
    private var isTopTitleAnimated = false

    fun setupScrollViewAnimation() {
        val root = binding.root
        root.post {
            val svFides: NestedScrollView = root.findViewById(R.id.svFieldContainer)

            val topSpace: Space = root.findViewById(R.id.vTopSpace)
            // Shrinks the title and shifts it up while the top space scrolls away; it never grows back.
            svFides.setOnScrollChangeListener { _, _, scrollY, _, _ ->
                if (!isTopTitleAnimated) {
                    val topSpaceHeight = topSpace.height
                    // Fraction of the top space scrolled past; for example, scrollY 60 over a
                    // 120-px space gives 0.5.
                    val scrollYPercent = scrollY.toFloat() / topSpaceHeight
                    if (scrollYPercent <= 1f) {
                        // Scale runs from 1 at fraction 0 down to 0.63 at fraction 1; at 0.5 it is
                        // 0.815.
                        val scale = 1 - 0.37f * scrollYPercent
                        // Half the width lost to scaling; for example, a 200-px title at 0.815
                        // loses 37 px, so half is 18.5. Shifting left by this keeps the left edge
                        // still when the pivot is centred horizontally.
                        val textWidthHalfWidth =
                            (root.findViewById<TextView>(R.id.tvYourContactsDetails).width - (root.findViewById<TextView>(
                                R.id.tvYourContactsDetails
                            ).width * scale)) / 2
                        val x = -textWidthHalfWidth
                        if (maxYPercent < scrollYPercent) {
                            maxYPercent = scrollYPercent
                            root.findViewById<TextView>(R.id.tvYourContactsDetails).scaleX = scale
                            root.findViewById<TextView>(R.id.tvYourContactsDetails).scaleY = scale
                            root.findViewById<TextView>(R.id.tvYourContactsDetails).translationX =
                                x
                            // Lifts the title by pivotY times the fraction; for example, pivotY 30
                            // at 0.5 gives -15.
                            root.findViewById<TextView>(R.id.tvYourContactsDetails).translationY = -root.findViewById<TextView>(R.id.tvYourContactsDetails).pivotY * maxYPercent
                        }
                    } else {
                        // Past the full top space, the last transform applied stays in place; the
                        // title is not set to the final 0.63 scale.
                        isTopTitleAnimated = true
                    }
                }
            }
        }
    }
}
