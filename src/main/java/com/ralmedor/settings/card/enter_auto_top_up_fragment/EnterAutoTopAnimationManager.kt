/*
 * Fades the binding root's children in over 800 ms when the screen opens and fades them out over
 * 800 ms when it closes. Closing hands the caller's callback to the animation end, so work after
 * closing waits for the fade-out to finish.
 */
package com.ralmedor.settings.card.enter_auto_top_up_fragment

import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren
import com.ralmedor.settings.databinding.FragmentEnterAutoTopUpBinding

class EnterAutoTopAnimationManager : NewBaseAnimationManager<FragmentEnterAutoTopUpBinding>() {
    override fun onOpen() {
        // Touches are blocked from the start of the fade-in until its end, so taps cannot land on
        // half-visible views.
        animateTogether(
            binding.root
                .applyAnimationForChildren {
                    fadeIn { duration = 800L }
                }
        ) { onStart = ::makeScreenUnTouchable; onEnd = ::makeScreenTouchable }
            .start()
    }

    override fun onClose(callback: () -> Unit) {
        animateTogether(
            binding.root
                .applyAnimationForChildren {
                    fadeOut { duration = 800L }
                }
        ) { onEnd = callback }
            .start()
    }
}
