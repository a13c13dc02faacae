/*
 * Runs the entry and exit animations of the authorization error screen through the open and close
 * hooks of a base animation manager. On open, staged groups reveal the title highlight, the two
 * titles, the logo, the back text, and finally the retry button with the bottom background. On
 * close, the highlight slides out while the view's children fade out, and then the caller's
 * callback runs.
 */
package com.ralmedor.login.error_screens.authorization_error_fragment

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.welvatro.kanimdsl.animateTogether
import com.ralmedor.base.animation.custom_animations.expand
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.animation.custom_animations.slideOut
import com.ralmedor.base.base.BaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren
import com.ralmedor.login.R

class AuthorizationErrorAnimationManager: BaseAnimationManager() {
    companion object {
        /**
         * Every fade, expand and slide on this screen uses this single 400 ms duration.
         */
        private const val ANIMATION_DURATION = 400L
    }

    override fun onOpen() {
        // Posting queues the start on the view's message queue instead of running it directly
        // inside onOpen.
        view.post {
            animateOnStart()
        }
    }

    override fun onClose(callback: () -> Unit) {
        animateOnClose(callback = {
            callback()
        })
    }

    private fun animateOnStart() {
        // The arguments are listed stage by stage, with the retry button and bottom background as
        // the last group.
        animateSequential(
            animateTogether(view.findViewById<View>(R.id.vTopTitleTextHighlight)) {
                expand {
                    duration = ANIMATION_DURATION
                }

                fadeIn {
                    duration = ANIMATION_DURATION
                }
            },
            animateTogether(
                view.findViewById<TextView>(R.id.tvHighlightedTitle).fadeIn {
                    duration = ANIMATION_DURATION
                },
                view.findViewById<TextView>(R.id.tvTitleUnderHighlighted).fadeIn {
                    duration = ANIMATION_DURATION
                }
            ),
            view.findViewById<ImageView>(R.id.ivLogo).fadeIn {
                duration = ANIMATION_DURATION
            },
            view.findViewById<TextView>(R.id.tvBack).fadeIn {
                duration = ANIMATION_DURATION
            },
            animateTogether(
                view.findViewById<TextView>(R.id.btnTryAgain).fadeIn {
                    duration = ANIMATION_DURATION

                    // Touch is restored from the retry button's fade end, which belongs to the
                    // final group rather than the opening stages.
                    onEnd = {
                        makeScreenTouchable()
                    }
                },
                view.findViewById<View>(R.id.vBackgroundBottom).fadeIn {
                    duration = ANIMATION_DURATION
                }
            )
        ).start()
    }

    private fun animateOnClose(callback: () -> Unit) {
        animateTogether(view.findViewById<View>(R.id.vTopTitleTextHighlight).slideOut {
            duration = ANIMATION_DURATION
        },

        view.applyAnimationForChildren {
            fadeOut {
                duration = ANIMATION_DURATION
            }
        }
        ) {
            // The callback is attached to the combined animation's end, so it follows both the
            // slide and the child fades.
            onEnd = callback
        }.start()
    }
}
