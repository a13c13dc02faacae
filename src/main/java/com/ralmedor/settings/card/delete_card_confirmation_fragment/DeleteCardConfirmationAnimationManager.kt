/*
 * Plays the delete-card confirmation screen's entry and exit animations. onOpen blocks touches,
 * then runs a sequence in which the title highlight expands and fades in, the title fades in, and
 * finally the back text, delete button and button background fade in together. onClose slides the
 * highlight out in parallel with a child fade built by applyAnimationForChildren, then hands
 * control back through the caller's callback.
 */
package com.ralmedor.settings.card.delete_card_confirmation_fragment

import android.view.View
import com.ralmedor.base.animation.custom_animations.expand
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.animation.custom_animations.slideOut
import com.ralmedor.base.base.BaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren
import com.ralmedor.settings.R

class DeleteCardConfirmationAnimationManager : BaseAnimationManager() {

    override fun onOpen() {
        makeScreenUnTouchable()
        // Deferred through post so the start animation runs after onOpen returns rather than
        // inside it.
        view.post { animateOnStart() }
    }

    override fun onClose(callback: () -> Unit) {
        animateOnClose(callback)
    }

    private fun animateOnStart() {
        animateSequential(
            view.findViewById<View>(R.id.vTitleHighlight).expand {
                duration = 400
                fadeIn = true
            },
            view.findViewById<View>(R.id.tvTitle).fadeIn {
                duration = 400
            },
            animateTogether(
                view.findViewById<View>(R.id.tvBack).fadeIn {
                    duration = 400
                },
                view.findViewById<View>(R.id.btnDeleteCard).fadeIn {
                    duration = 400
                    // Touch comes back only when this fade ends, after every earlier step; its
                    // parallel siblings share the same 400 ms duration.
                    onEnd = { makeScreenTouchable() }
                },
                view.findViewById<View>(R.id.vBtnBackground).fadeIn {
                    duration = 400
                }
            )
        ).start()
    }

    private fun animateOnClose(callback: () -> Unit) {
        animateTogether(
            view.findViewById<View>(R.id.vTitleHighlight).slideOut {
                duration = 400
            },
            view.applyAnimationForChildren {
                fadeOut {
                    duration = 400
                }
            }
        ) {
            // Fires once the whole parallel group ends, so the caller finishes closing only after
            // both animations.
            onEnd = callback
        }.start()
    }
}
