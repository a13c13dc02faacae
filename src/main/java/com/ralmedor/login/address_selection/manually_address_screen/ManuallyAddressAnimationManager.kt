/*
 * Fades the view out when the screen closes and calls the callback only after the fade.
 */
package com.ralmedor.login.address_selection.manually_address_screen

import com.ralmedor.base.animation.custom_animations.animateFadeOut
import com.ralmedor.base.base.BaseAnimationManager

class ManuallyAddressAnimationManager : BaseAnimationManager() {

    override fun onClose(callback: () -> Unit) {
        animateOnClose(callback)
    }

    private fun animateOnClose(callback: () -> Unit) {
        view.animateFadeOut {
            duration = 100
            // Closing continues only once the fade has ended.
            onEnd = { callback() }
        }
    }
}
