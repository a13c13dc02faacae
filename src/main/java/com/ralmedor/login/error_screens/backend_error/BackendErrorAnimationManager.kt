/*
 * Plays the entry and exit animations of a backend-error screen. onOpen hands a staged reveal to
 * animateSequential, and the retry button's fade-in end calls makeScreenTouchable. onClose runs
 * three exit animations at once and passes the caller's callback to the retry button's fade-out,
 * so the callback runs when that fade ends.
 */
package com.ralmedor.login.error_screens.backend_error

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.welvatro.kanimdsl.animateTogether
import com.ralmedor.base.animation.custom_animations.expand
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.animation.custom_animations.slideOut
import com.ralmedor.base.base.BaseAnimationManager
import com.ralmedor.login.R

class BackendErrorAnimationManager : BaseAnimationManager() {

    override fun onOpen() {
        // The start animation is posted to the view's message queue, so it runs after onOpen
        // returns rather than inside it.
        view.post {
            animateOnStart()
        }
    }

    override fun onClose(callback: () -> Unit) {
        animateOnClose(callback)
    }

    private fun animateOnStart() {
        val defaultDuration = 400L
        // Steps are passed in display order: highlight bar, the three title lines together, logo,
        // back label, then button and bottom background together.
        animateSequential(
            //-- top title:
            view.findViewById<View>(R.id.vTopTitleTextHighlight).animateTogether {
                expand { duration = defaultDuration }
                fadeIn { duration = defaultDuration }
            },
            animateTogether(
                view.findViewById<TextView>(R.id.tvTitleTop).fadeIn {
                    duration = defaultDuration
                },
                view.findViewById<TextView>(R.id.tvHighlightedTitle).fadeIn {
                    duration = defaultDuration
                },
                view.findViewById<TextView>(R.id.tvTitleBottom).fadeIn {
                    duration = defaultDuration
                }
            ),
            view.findViewById<ImageView>(R.id.ivLogo).fadeIn {
                duration = defaultDuration
            },
            view.findViewById<TextView>(R.id.tvBack).fadeIn {
                duration = defaultDuration
            },
            animateTogether(
                view.findViewById<TextView>(R.id.btnTryAgain)
                    .fadeIn {
                        duration = 400L
                        // makeScreenTouchable is tied to the button's fade-in end, so touch is
                        // enabled only once that final visible step finishes.
                        onEnd = ::makeScreenTouchable
                    },
                view.findViewById<View>(R.id.vBackgroundBottom).fadeIn {
                    duration = 400L
                }
            )
        ).start()
    }

    private fun animateOnClose(callback: () -> Unit) {
        val animationDuration = 400L
        animateTogether(
            view.findViewById<View>(R.id.vTopTitleTextHighlight).slideOut {
                duration = animationDuration
                fadeOut = true
            },
            view.findViewById<TextView>(R.id.tvTitleTop).slideOut {
                duration = animationDuration
                fadeOut = true
            },
            view.findViewById<TextView>(R.id.btnTryAgain).fadeOut {
                duration = animationDuration
                // Only the button's fade-out carries the callback; the slide-outs share the same
                // 400 ms duration, so all three finish at about the same moment the callback
                // fires.
                onEnd = callback
            }
        ).start()
    }
}
