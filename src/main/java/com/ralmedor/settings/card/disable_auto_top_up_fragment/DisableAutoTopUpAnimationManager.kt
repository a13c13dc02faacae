/*
 * Animates the disable auto top-up screen on open and close. On open, touches are blocked first.
 * The highlight then expands, the title fades in, and finally the back text, delete button and
 * button background fade in together. Touch comes back when the delete button's fade ends. On
 * close, the highlight slides out while all children fade out, and the caller's callback runs at
 * the end.
 */
package com.ralmedor.settings.card.disable_auto_top_up_fragment

import android.view.View
import android.widget.TextView
import com.ralmedor.base.animation.custom_animations.expand
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.animation.custom_animations.slideOut
import com.ralmedor.base.base.BaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren
import com.ralmedor.settings.R

class DisableAutoTopUpAnimationManager : BaseAnimationManager() {

    override fun onOpen() {
        makeScreenUnTouchable()

        // Posting runs the entrance animation later through the view's message queue rather than
        // directly inside onOpen.
        view.post { animateOnStart() }
    }

    override fun onClose(callback: () -> Unit) {
        animateOnClose(callback)
    }

    private fun animateOnStart() = with(view) {
        // The three steps run one after another, each 400 ms, so the full entrance lasts about
        // 1200 ms.
        animateSequential(
            findViewById<View>(R.id.vTitleHighlight).expand {
                duration = 400
                fadeIn = true
            },
            findViewById<TextView>(R.id.tvTitle).fadeIn { duration = 400 },
            animateTogether(
                findViewById<TextView>(R.id.tvBack).fadeIn { duration = 400 },
                findViewById<TextView>(R.id.btnDeleteCard).fadeIn {
                    duration = 400
                    // Only this fade makes the screen touchable again, so the screen stays
                    // untouchable until it ends.
                    onEnd = ::makeScreenTouchable
                },
                findViewById<View>(R.id.vBtnBackground).fadeIn { duration = 400 }
            )
        ).start()
    }

    private fun animateOnClose(callback: () -> Unit) = with(view) {
        animateTogether(
            findViewById<View>(R.id.vTitleHighlight).slideOut { duration = 400 },
            applyAnimationForChildren { fadeOut { duration = 400 } }
        ) {
            // The callback runs only after both the slide and the children's fades have finished.
            onEnd = callback
        }.start()
    }
}
