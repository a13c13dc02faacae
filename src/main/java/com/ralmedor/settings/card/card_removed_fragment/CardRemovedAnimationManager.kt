/*
 * Plays the entry and exit animations for the screen shown after a card is removed. On open, the
 * logo, title and highlight animate together, then the button and the checkmark fade in after
 * them, and touches are blocked while this runs. On close, every child of the root fades out while
 * the highlight collapses, and the callback runs only after both have ended, so callers can
 * navigate once the exit animation is done.
 */
package com.ralmedor.settings.card.card_removed_fragment

import android.view.View
import android.widget.FrameLayout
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

class CardRemovedAnimationManager : BaseAnimationManager() {

    override fun onOpen() {
        val view = this.view
        // Deferred with post so that the lookups and animations run in a later main-thread
        // message, not inside the onOpen call itself.
        view.post {
            val ivLogo = view.findViewById<AppCompatImageView>(R.id.ivLogo)
            val flTitle = view.findViewById<FrameLayout>(R.id.flTitle)
            val vHighlight = view.findViewById<View>(R.id.vHighlight)
            val togetherAnimation = animateTogether(
                ivLogo.fadeIn { duration = 400L },
                flTitle.fadeIn { duration = 400L },
                vHighlight.expand { duration = 400L },
            )

            val btnThanks = view.findViewById<TextView>(R.id.btnThanks)
            val ivCheckmark = view.findViewById<ImageView>(R.id.ivCheckmark)

            animateSequential(
                    togetherAnimation,
                    btnThanks.fadeIn { duration = 400L },
                    ivCheckmark.fadeIn { duration = 400L },
                ) {
                    // Touch stays blocked from the start of the sequence to its end, so the button
                    // cannot be tapped while it is still fading in.
                    onStart = this@CardRemovedAnimationManager::makeScreenUnTouchable
                    onEnd = this@CardRemovedAnimationManager::makeScreenTouchable
                }
                .start()
        }
    }

    override fun onClose(callback: () -> Unit) {
        animateTogether(
            view.applyAnimationForChildren { fadeOut { duration = 400L } },
            view.findViewById<View>(R.id.vHighlight).collapse { duration = 400L },
        ) {
            onEnd = callback
        }.start()
    }
}
