/*
 * Plays the setup auto top-up screen's entry and exit animations on views from the inherited
 * binding. animateOnStart runs three 200 ms steps one after another and locks touches until the
 * last one ends. onClose runs one 200 ms group, then hands control back through the caller's
 * callback.
 */
package com.ralmedor.settings.card.setup_auto_top_up_fragment

import com.ralmedor.base.animation.custom_animations.collapse
import com.ralmedor.base.animation.custom_animations.expand
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren
import com.ralmedor.settings.databinding.FragmentSetupAutoTopUpBinding

class SetupAutoTopUpAnimationManager : NewBaseAnimationManager<FragmentSetupAutoTopUpBinding>() {

    fun animateOnStart() {
        with(binding) {
            // Deferred through the root view's message queue, so the animations are built only
            // after the current layout work has run.
            root.post {
                // Each step is 200 ms long and the steps run in order, so the whole entry takes
                // 600 ms.
                animateSequential(
                    animateTogether(
                        tvBack.fadeIn {
                            duration = 200
                        },
                        tvTitleTop.fadeIn {
                            duration = 200
                        },
                        vHighlight.expand {
                            duration = 200
                            fadeIn = true
                        }
                    ),
                    titleBottom.fadeIn {
                        duration = 200
                    },
                    animateTogether(
                        btnNext.fadeIn {
                            duration = 200
                        },
                        vBtnBackground.fadeIn {
                            duration = 200
                        }
                    )
                ) {
                    // Block touches while the entry animation runs
                    onStart = ::makeScreenUnTouchable

                    // Touches are restored only when the final step ends.
                    onEnd = ::makeScreenTouchable
                }.start()
            }
        }
    }

    override fun onClose(callback: () -> Unit) {
        with(binding) {
            // The children fade while the highlight collapses at the same time, so the exit lasts
            // 200 ms before callback runs.
            animateTogether(
                root.applyAnimationForChildren {
                    fadeOut {
                        duration = 200
                    }
                },
                vHighlight.collapse {
                    duration = 200
                    fadeOut = true
                }
            ) {
                onEnd = callback
            }
        }.start()
    }
}
