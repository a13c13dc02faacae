/*
 * Animates the auto top-up changed screen on the binding supplied by NewBaseAnimationManager.
 * Opening reveals the views in three timed steps while touches are blocked, and closing fades and
 * collapses them together before calling the caller's callback.
 */
package com.ralmedor.settings.card.auto_top_up_changed_fragment

import com.ralmedor.base.animation.custom_animations.collapse
import com.ralmedor.base.animation.custom_animations.expand
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren
import com.ralmedor.settings.databinding.FragmentAutoTopUpChangedBinding

class AutoTopUpChangedAnimationManager : NewBaseAnimationManager<FragmentAutoTopUpChangedBinding>() {

    override fun onOpen() {
        binding.run {
            // Deferred with post so the animation starts after work already queued on the view's
            // UI thread, not inside onOpen itself.
            root.post {
                // Steps run in order: the five header views together for 200 ms, then the button,
                // then the checkmark, about 600 ms in total.
                animateSequential(
                    animateTogether(
                        ivLogo.fadeIn { duration = 200L },
                        tvHighlightedTitle.fadeIn { duration = 200L },
                        tvTitle.fadeIn { duration = 200L },
                        vHighlight.expand {
                            duration = 200L
                            fadeIn = true
                        },
                        tvTitleUnderHighlighted.fadeIn { duration = 200L }
                    ),
                    btnThanks.fadeIn { duration = 200L },
                    ivCheckmark.fadeIn { duration = 200L }
                ) {
                    // Touches stay blocked from the first step until the last ends, so the button
                    // cannot be pressed mid-animation.
                    onStart = ::makeScreenUnTouchable
                    onEnd = ::makeScreenTouchable
                }.start()
            }
        }
    }

    override fun onClose(callback: () -> Unit) {
        binding.run {
            animateTogether(
                root.applyAnimationForChildren {
                    fadeOut { duration = 200L }
                },
                vHighlight.collapse { duration }
            ) {
                // The callback fires only after both the fade and the collapse end.
                onEnd = callback
            }.start()
        }
    }
}
