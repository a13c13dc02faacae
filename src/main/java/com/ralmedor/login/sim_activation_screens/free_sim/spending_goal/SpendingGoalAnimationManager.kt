/*
 * Fades all children of the binding root in or out together over 200 ms. animateStart only plays
 * the fade-in, while animateClose plays the fade-out and hands control back through its callback.
 */
package com.ralmedor.login.sim_activation_screens.free_sim.spending_goal

import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren
import com.ralmedor.login.databinding.FragmentSpendingGoalBinding

class SpendingGoalAnimationManager : NewBaseAnimationManager<FragmentSpendingGoalBinding>() {

    fun animateStart() {
        animateTogether(
            binding.root.applyAnimationForChildren { fadeIn { duration = ANIMATION_DURATION } }
        ).start()
    }


    /**
     * The callback is bound to onEnd, so the caller's work waits until the fade-out has finished.
     */
    fun animateClose(callback: () -> Unit) {
        animateTogether(
            binding.root.applyAnimationForChildren { fadeOut { duration = ANIMATION_DURATION } },
            lambda = {
                onEnd = callback
            }
        ).start()
    }

    private companion object {
        const val ANIMATION_DURATION = 200L
    }
}
