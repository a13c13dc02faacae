/*
 * Plays the auto top-up screen's entry and exit animations on the view held by
 * BaseAnimationManager. onOpen expands the highlight, fades in the back label, title and switch
 * one after another, and then fades in the continue button together with its background. Touches
 * are blocked while this runs. onClose collapses the highlight while fading out every child of the
 * view, and calls the given callback when they finish.
 */
package com.ralmedor.settings.card.auto_top_up_fragment

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.ralmedor.base.animation.custom_animations.collapse
import com.ralmedor.base.animation.custom_animations.expand
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.BaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren
import com.ralmedor.settings.R

class AutoTopUpAnimationManager : BaseAnimationManager() {

    override fun onOpen() {
        // Lookups and animation are posted, so they run after the view's pending layout pass
        // instead of inside this call.
        view.post {
            val bgHighlightView = view.findViewById<View>(R.id.vHighlight)
            val backTextView = view.findViewById<TextView>(R.id.tvBack)
            val titleTextView = view.findViewById<TextView>(R.id.tvTitle)
            val autoPaymentSwitch = view.findViewById<SwitchCompat>(R.id.scAutoPayment)
            val continueButton = view.findViewById<TextView>(R.id.btnContinue)
            val vBtnBackground = view.findViewById<View>(R.id.vBtnBackground)

            arrayOf(bgHighlightView.expand {
                duration = 400L
                fadeIn = true
            },
                backTextView.fadeIn { duration = 200 },
                titleTextView.fadeIn { duration = 250 },
                autoPaymentSwitch.fadeIn { duration = 250 },
                arrayOf(
                    continueButton.fadeIn { duration = 250 },
                    vBtnBackground.fadeIn { duration = 250 }
                ).animateTogether()
            ).animateSequential {
                // Touch stays blocked only for the length of the opening sequence and is enabled
                // again in onEnd.
                onStart = { makeScreenUnTouchable() }
                onEnd = { makeScreenTouchable() }
            }.start()
        }
    }

    override fun onClose(callback: () -> Unit) {
        val bgHighlightView = view.findViewById<View>(R.id.vHighlight)

        arrayOf(
            bgHighlightView.collapse {
                duration = 400L
                fadeOut = true
            }, view.applyAnimationForChildren {
                fadeOut { duration = 400L }
            }
        ).animateTogether {
            // The callback runs only after the collapse and the children's fade-out have both
            // ended.
            onEnd = callback
        }.start()
    }
}
