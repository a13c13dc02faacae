/*
 * Drives the entry and exit animations of the card-added success screen, using the view and
 * animation helpers of BaseAnimationManager. On open, the header views fade in together while the
 * highlight expands and fades in. The continue button then fades in, followed by the checkmark,
 * with touches blocked for the whole sequence. On close, the children fade out while the highlight
 * collapses, and the caller's callback runs once both finish.
 */
package com.ralmedor.settings.card.auto_top_up_card_added_success_fragment

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.ralmedor.base.animation.custom_animations.collapse
import com.ralmedor.base.animation.custom_animations.expand
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.BaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren
import com.ralmedor.settings.R

class AutoTopUpCardAddedSuccessAnimationManager : BaseAnimationManager() {

    override fun onOpen() {
        with(view) {
            // post defers the lookups and animator setup to the UI thread's queue, so the views
            // are laid out when the animations are built.
            post {
                val ivLogo: AppCompatImageView = findViewById(R.id.ivLogo)
                val tvHighlightedTitle: TextView = findViewById(R.id.tvHighlightedTitle)
                val tvTitle: TextView = findViewById(R.id.tvTitle)
                val vHighlight: View = findViewById(R.id.vHighlight)
                val tvTitleUnderHighlighted: TextView = findViewById(R.id.tvTitleUnderHighlighted)
                // These five 400 ms animators run in parallel, so the header group lasts about 400
                // ms.
                val headerAnimator = animateTogether(
                    ivLogo.fadeIn {
                        duration = 400
                    },
                    tvHighlightedTitle.fadeIn {
                        duration = 400
                    },
                    tvTitle.fadeIn {
                        duration = 400
                    },
                    vHighlight.expand {
                        duration = 400
                        fadeIn = true
                    },
                    tvTitleUnderHighlighted.fadeIn {
                        duration = 400
                    }
                )
                val btnContinue: TextView = findViewById(R.id.btnContinue)
                val buttonAnimator = btnContinue.fadeIn {
                    duration = 400
                }
                val ivCheckmark: ImageView = findViewById(R.id.ivCheckmark)
                val checkmarkAnimator = ivCheckmark.fadeIn {
                    duration = 400
                }
                // Header, button and checkmark play one after another, about 3 × 400 = 1200 ms in
                // total.
                animateSequential(headerAnimator, buttonAnimator, checkmarkAnimator) {
                    // Blocking touch until onEnd keeps taps from landing while the intro is still
                    // playing.
                    onStart = this@AutoTopUpCardAddedSuccessAnimationManager::makeScreenUnTouchable
                    onEnd = this@AutoTopUpCardAddedSuccessAnimationManager::makeScreenTouchable
                }.start()
            }
        }
    }

    override fun onClose(callback: () -> Unit) {
        val childrenFadeOut = view.applyAnimationForChildren { fadeOut { duration = 400 } }
        // The highlight gets its own collapse, running alongside the children's fade-out.
        val highlightCollapse = view.findViewById<View>(R.id.vHighlight).collapse { duration = 400 }
        animateTogether(
            childrenFadeOut,
            highlightCollapse
        ) {
            // The callback fires only after both parallel animations end, so whatever the caller
            // does next waits roughly 400 ms.
            onEnd = callback
        }.start()
    }
}
