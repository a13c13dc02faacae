/*
 * Drives the telecom screen's visual effects: fading and sliding the vgBigReminder group, and
 * cycling trailing dots on the balance and bundle placeholder texts. Fade and slide animations
 * come from the base helpers and start as soon as they are built. Each dot cycle runs as a
 * coroutine on the main dispatcher in the supplied scope. Each cycle's Job is kept in its own
 * field, so starting a cycle cancels the previous one first. The cycles loop until their cancel
 * method is called or the scope ends.
 */
package com.ralmedor.telecom.telecom_screen

import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.animation.custom_animations.slideIn
import com.ralmedor.base.animation.custom_animations.slideOut
import com.ralmedor.base.base.BaseAnimationManager
import com.ralmedor.base.extensions.hide
import com.ralmedor.base.extensions.show
import com.ralmedor.telecom.R
import com.ralmedor.utils.SpanFormatter
import com.ralmedor.utils.applySpan
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TelecomFragmentAnimationManager(private val coroutineScope: CoroutineScope) : BaseAnimationManager() {

    /**
     * Kept so that a restart or a cancel can stop the running loop; it is null until the first
     * start.
     */
    private var balanceAnimationJob: Job? = null
    private var bundleAnimationJob: Job? = null

    fun showBigRemainder() {
        // The fade-in runs only when alpha is exactly 0, so a call while the group is partly or
        // fully visible does nothing.
        if (view.findViewById<ConstraintLayout>(R.id.vgBigReminder).alpha == 0f) {
            view.findViewById<ConstraintLayout>(R.id.vgBigReminder).fadeIn {
                duration = ANIMATE_DURATION
                // show() runs when the animation starts, so the group is visible while its alpha
                // rises.
                onStart = {
                    view.findViewById<ConstraintLayout>(R.id.vgBigReminder).show()
                }
            }.start()
        }
    }

    fun hideBigRemainder() {
        view.findViewById<ConstraintLayout>(R.id.vgBigReminder).fadeOut {
            duration = ANIMATE_DURATION
            // hide() waits until the fade ends, so the fade-out can still be seen.
            onEnd = {
                view.findViewById<ConstraintLayout>(R.id.vgBigReminder).hide()
            }
        }.start()
    }

    fun onSwipe(onEndCallback: (() -> Unit)? = null) {
        // The fade-out and slide-out play together for 500 ms, then the slide-in plays for 100 ms.
        // onEndCallback, if one is given, fires after the whole sequence.
        animateSequential(
            animateTogether(
                view.findViewById<ConstraintLayout>(R.id.vgBigReminder).fadeOut {
                    duration = ANIMATE_DURATION
                },
                view.findViewById<ConstraintLayout>(R.id.vgBigReminder).slideOut {
                    duration = ANIMATE_DURATION
                    fadeOut = true
                }
            ),
            view.findViewById<ConstraintLayout>(R.id.vgBigReminder).slideIn {
                duration = FAST_ANIMATION_DURATION
            }
        ) {
            onEnd = onEndCallback
        }.start()
    }

    fun defaultBalanceTextAnimation() {
        // Cancelling first keeps two loops from writing to tvBalance at the same time.
        cancelDefaultBalanceTextAnimation()
        balanceAnimationJob = coroutineScope.launch(Dispatchers.Main) {
            // Trailing dots cycle 3, 0, 1, 2, 3, ...
            var dotsCount = 3
            // This loop runs until the job is cancelled, which takes effect at delay. For example,
            // the text shows 3 dots, then 0, 1 and 2 dots at 500 ms steps, and the cycle repeats
            // every 2 s.
            while (true) {
                val placeholderText = StringBuilder().apply {
                    append(view.context.getString(R.string.telecom_default_balance_text))
                    repeat(dotsCount) {
                        append(".")
                    }
                }
                view.findViewById<TextView>(R.id.tvBalance).text = placeholderText.toString()
                delay(500)
                dotsCount = if (dotsCount == 3) 0 else dotsCount + 1
            }
        }
    }

    fun defaultBundleTextAnimation() {
        cancelDefaultBundleTextAnimation()
        view.findViewById<TextView>(R.id.tvDefaultBundleInfo).show()
        bundleAnimationJob = coroutineScope.launch(Dispatchers.Main) {
            // Trailing dots cycle 3, 0, 1, 2, 3, ...
            var dotsCount = 3
            while (true) {
                val placeholderText = StringBuilder().apply {
                    append(view.context.getString(R.string.telecom_default_bundle_text_title))
                    repeat(dotsCount) {
                        append(".")
                    }
                }
                // Only the title with its dots gets the grey colour span; the description follows
                // on a second line without it.
                view.findViewById<TextView>(R.id.tvDefaultBundleInfo).text = SpanFormatter.format(
                    "%s\n%s",
                    placeholderText.applySpan(
                        ForegroundColorSpan(ContextCompat.getColor(view.context, R.color.grey_85878A))
                    ),
                    view.context.getString(R.string.telecom_default_bundle_text_description)
                )
                delay(500)
                dotsCount = if (dotsCount == 3) 0 else dotsCount + 1
            }
        }
    }

    fun cancelDefaultBalanceTextAnimation() {
        balanceAnimationJob?.cancel()
    }

    fun cancelDefaultBundleTextAnimation() {
        // This hides the view as well as stopping the loop. defaultBundleTextAnimation calls it
        // and then shows the view again.
        view.findViewById<TextView>(R.id.tvDefaultBundleInfo).hide()
        bundleAnimationJob?.cancel()
    }

    companion object {
        const val COLOR_ANIMATION_DURATION: Long = 800

        private const val ANIMATE_DURATION = 500L
        private const val FAST_ANIMATION_DURATION = 100L
    }
}
