/*
 * Drives the fade animations of the delete-card confirmation screen through the open and close
 * hooks of NewBaseAnimationManager, using the views from its binding. Opening fades in the cancel
 * label, then the title, then the delete button and bottom background as one group. Closing fades
 * out the root's children together and calls the given callback only afterwards.
 */
package com.ralmedor.settings.card.delete_card_finances

import android.animation.Animator
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren
import com.ralmedor.settings.databinding.FragmentDeleteCardFinancesBinding

class DeleteCardFinancesAnimationManager : NewBaseAnimationManager<FragmentDeleteCardFinancesBinding>() {

    override fun onOpen() {
        animateOnOpen()
    }

    private fun animateOnOpen() {
        // If these steps run one after another, opening takes about 300 + 300 + 200 = 800 ms, with
        // the last two views sharing the final 200 ms.
        animateSequential(
            *arrayOf<Animator>(
                binding.tvCancel.fadeIn {
                    duration = 300L
                },
                binding.tvTitle.fadeIn {
                    duration = 300L
                },
                animateTogether(
                    *arrayOf<Animator>(
                        binding.btnDeleteCard.fadeIn {
                            duration = 200L
                        },

                        binding.vBackgroundBottom.fadeIn {
                            duration = 200L
                        }
                    )
                )
            )
        ).start()
    }

    override fun onClose(callback: () -> Unit) {
        animateOnClose(callback)
    }

    private fun animateOnClose(callback: () -> Unit) {
        animateTogether(
            *arrayOf<Animator>(
                binding.root.applyAnimationForChildren {
                    fadeOut {
                        duration = 200L
                    }
                }
            )
        ) {
            // The callback runs only from onEnd, so whatever the caller does next waits until the
            // fade-out has finished.
            onEnd = {
                callback.invoke()
            }
        }.start()
    }
}
