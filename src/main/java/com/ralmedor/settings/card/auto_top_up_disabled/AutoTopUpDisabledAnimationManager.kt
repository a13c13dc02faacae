/*
 * Plays the entry and exit animations for the auto top-up disabled screen on the view supplied by
 * BaseAnimationManager. On open, the logo, title and highlight animate together, then the thanks
 * button fades in, then the checkmark, with touches blocked until the sequence ends. On close,
 * every child fades out while the highlight collapses, and the caller's callback runs when that
 * finishes.
 */
package com.ralmedor.settings.card.auto_top_up_disabled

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

class AutoTopUpDisabledAnimationManager :
    BaseAnimationManager() {

    override fun onOpen() {
        with(view) {
            // Deferred with post, so the animation starts on a later turn of the view's message
            // queue rather than inside the open call.
            post {
                // Three steps of 400 ms each. If each step waits for the one before, the screen
                // stays untouchable for about 1200 ms.
                animateSequential(
                    animateTogether(
                        findViewById<AppCompatImageView>(R.id.ivLogo).fadeIn {
                            duration = 400L
                        },
                        findViewById<FrameLayout>(R.id.flTitle).fadeIn {
                            duration = 400L
                        },
                        findViewById<View>(R.id.vHighlight).expand {
                            duration = 400L
                        }
                    ),
                    findViewById<TextView>(R.id.btnThanks).fadeIn {
                        duration = 400L
                    },
                    findViewById<ImageView>(R.id.ivCheckmark).fadeIn {
                        duration = 400L
                    }
                ) {
                    // Block touches while the opening animation runs
                    onStart = this@AutoTopUpDisabledAnimationManager::makeScreenUnTouchable
                    // Touch is given back only from the end hook, so the screen stays locked while
                    // the sequence is still running.
                    onEnd = this@AutoTopUpDisabledAnimationManager::makeScreenTouchable
                }.start()
            }
        }
    }

    override fun onClose(callback: () -> Unit) {
        with(view) {
            animateTogether(
                applyAnimationForChildren {
                    fadeOut {
                        duration = 400L
                    }
                },
                findViewById<View>(R.id.vHighlight).collapse {
                    duration = 400L
                }
            ) {
                // The caller's callback waits for both the fade and the collapse to end.
                onEnd = callback
            }.start()
        }
    }

}
