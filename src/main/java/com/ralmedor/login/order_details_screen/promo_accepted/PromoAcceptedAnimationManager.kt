/*
 * Fades the promo-accepted screen's child views in on open and out on close, 400 ms each. Touches
 * stay blocked until the fade-in ends, and the close callback runs only after the fade-out ends.
 */
package com.ralmedor.login.order_details_screen.promo_accepted

import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.BaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren

class PromoAcceptedAnimationManager : BaseAnimationManager() {

    override fun onOpen() {
        makeScreenUnTouchable()
        // Deferred with post so the fade-in is built and started on a later pass of the view's
        // message queue.
        view.post {
            animateTogether(view.applyAnimationForChildren {
                fadeIn { duration = 400L }
            }) {
                setOnEnd { makeScreenTouchable() }
            }.start()
        }
    }

    override fun onClose(callback: () -> Unit) {
        animateTogether(view.applyAnimationForChildren {
            fadeOut { duration = 400L }
        }) {
            setOnEnd { callback() }
        }.start()
    }
}
