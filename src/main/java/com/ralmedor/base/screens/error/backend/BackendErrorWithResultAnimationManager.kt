/*
 * Drives the opening and closing animations of a backend error screen that offers a retry button
 * and a back label. On open it blocks touches, defers the work with view.post, then plays four
 * groups one after another: the title highlight expanding and fading in, the three title lines,
 * the logo with the back label, and finally the retry button with the bottom background. Touches
 * come back only when the retry button's fade ends. On close every child of the root view fades
 * out together, and the caller's callback runs once that fade is done.
 */
package com.ralmedor.base.screens.error.backend

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.welvatro.kanimdsl.animateTogether
import com.ralmedor.base.R
import com.ralmedor.base.animation.custom_animations.expand
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.BaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren

class BackendErrorWithResultAnimationManager : BaseAnimationManager() {

    override fun onOpen() {
        makeScreenUnTouchable()
        // Posting moves the view lookups and animation setup to a later pass of the main thread's
        // message loop instead of running them inside onOpen.
        view.post {
            val animationOpenDuration = 400L

            val highlightAnimation = view.findViewById<View>(R.id.vTopTitleTextHighlight)
                .animateTogether<View> {
                    expand { duration = animationOpenDuration }
                    fadeIn { duration = animationOpenDuration }
                }

            val titleAnimation = animateTogether(
                *arrayOf(
                    view.findViewById<TextView>(R.id.tvTitleTop)
                        .fadeIn { duration = animationOpenDuration },
                    view.findViewById<TextView>(R.id.tvHighlightedTitle)
                        .fadeIn { duration = animationOpenDuration },
                    view.findViewById<TextView>(R.id.tvTitleBottom)
                        .fadeIn { duration = animationOpenDuration }
                )
            )

            val logoBackToTitleAnimation = animateTogether(
                *arrayOf(
                    view.findViewById<ImageView>(R.id.ivLogo)
                        .fadeIn { duration = animationOpenDuration },
                    view.findViewById<TextView>(R.id.tvBack)
                        .fadeIn { duration = animationOpenDuration }
                )
            )

            val buttonTryBackground = animateTogether(
                *arrayOf(
                    view.findViewById<TextView>(R.id.btnTryAgain).fadeIn {
                        duration = animationOpenDuration
                        // Touch is restored only on this last group, so input stays blocked
                        // through all four 400 ms steps, about 1.6 s in total.
                        setOnEnd { makeScreenTouchable() }
                    },
                    view.findViewById<View>(R.id.vBackgroundBottom)
                        .fadeIn { duration = animationOpenDuration }
                )
            )
            animateSequential(
                highlightAnimation,
                titleAnimation,
                logoBackToTitleAnimation,
                buttonTryBackground
            ).start()
        }
    }

    override fun onClose(callback: () -> Unit) {
        animateTogether(
            view.applyAnimationForChildren {
                fadeOut {
                    duration = 400L
                }
            }
        ) {
            // The callback runs only after the fade completes, so the caller acts once the screen
            // has visibly faded out.
            setOnEnd {
                callback.invoke()
            }
        }.start()
    }
}
