/*
 * Plays the entry and exit animations for the promo bundle change screen and blocks touches while
 * they run. Opening fades in the cancel text, the warning and the switch button one after another,
 * and touch returns only when the last fade ends. Closing blocks touch again, fades the cancel and
 * switch views out together, then restores touch and runs the caller's callback.
 */
package com.ralmedor.telecom.changing_promo_bundle

import android.widget.TextView
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.BaseAnimationManager
import com.ralmedor.telecom.R

class ChangingPromoBundleAnimationManager : BaseAnimationManager() {

    override fun onOpen() {
        makeScreenUnTouchable()
        // Deferred through view.post, so the fades start on a later pass of the UI thread rather
        // than inside onOpen itself.
        view.post {
            animateOnStart()
        }
    }

    override fun onClose(callback: () -> Unit) {
        animateOnClose(callback)
    }

    private fun animateOnStart() {
        val tvCancel = view.findViewById<TextView>(R.id.tvCancel)
        val tvWarning = view.findViewById<TextView>(R.id.tvWarning)
        val btnSwitchAway = view.findViewById<TextView>(R.id.btnSwitchAway)

        animateSequential(
            tvCancel.fadeIn { duration = 400 },
            tvWarning.fadeIn { duration = 400 },
            btnSwitchAway.fadeIn {
                duration = 400
                // The three 400 ms fades play back to back, so touch comes back about 1200 ms
                // after they start.
                onEnd = ::makeScreenTouchable
            }
        ).start()
    }

    private fun animateOnClose(callback: () -> Unit) {
        // Touch stays blocked until the fade-out ends, so no second tap is handled while the
        // screen is closing.
        makeScreenUnTouchable()
        val tvCancel = view.findViewById<TextView>(R.id.tvCancel)
        val btnSwitchAway = view.findViewById<TextView>(R.id.btnSwitchAway)

        animateTogether(
            tvCancel.fadeOut { duration = 800 },
            btnSwitchAway.fadeOut {
                duration = 800
                // Both fades last 800 ms, and the callback runs from the switch button's end hook,
                // after touch has been restored.
                onEnd = {
                    makeScreenTouchable()
                    callback()
                }
            }
        ).start()
    }
}
