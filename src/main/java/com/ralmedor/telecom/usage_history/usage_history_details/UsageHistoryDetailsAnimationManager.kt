/*
 * Fades the usage history details screen's views in and out. The opening fade is held back until
 * onDataLoaded sets isDataLoaded and then calls onOpen itself, so any earlier onOpen call does
 * nothing. Closing fades the same views and then hands control back through the caller's callback.
 */
package com.ralmedor.telecom.usage_history.usage_history_details

import android.animation.Animator
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.telecom.databinding.FragmentUsageHistoryDetailsBinding

class UsageHistoryDetailsAnimationManager :
    NewBaseAnimationManager<FragmentUsageHistoryDetailsBinding>() {

    /**
     * Set only by onDataLoaded and never reset here, so the opening fade can be started by
     * onDataLoaded at most once per instance.
     */
    private var isDataLoaded: Boolean = false

    /**
     * A repeated data load returns early, so the views are not faded in a second time.
     */
    fun onDataLoaded() {
        if (isDataLoaded)
            return

        isDataLoaded = true
        onOpen()
    }

    override fun onOpen() {
        // The opening animation waits until the data has been loaded
        if (!isDataLoaded) return

        // Three groups run in order: the two top buttons, then the title row, then the tabs with
        // divider and container. With 200 ms per fade, the entrance is about 600 ms if each group
        // lasts as long as its fades.
        animateSequential(
            animateTogether(
                fadeIn(binding.tvBack) {
                    duration = 200L
                },
                fadeIn(binding.tvRequestPdf) {
                    duration = 200L
                }
            ),

            animateTogether(
                fadeIn(binding.tvTitle) {
                    duration = 200L
                },
                fadeIn(binding.tvPeriod) {
                    duration = 200L
                },
                fadeIn(binding.ivArrowDown) {
                    duration = 200L
                }
            ),

            animateTogether(
                fadeIn(binding.tvTabMisc) {
                    duration = 200L
                },
                fadeIn(binding.tvTabPayments) {
                    duration = 200L
                },
                fadeIn(binding.tvTabCalls) {
                    duration = 200L
                },
                fadeIn(binding.tvTabData) {
                    duration = 200L
                },
                fadeIn(binding.vDivider) {
                    duration = 200L
                },
                fadeIn(binding.flTabContainer) {
                    duration = 200L
                },
            )
        ).start()
    }

    override fun onClose(callback: () -> Unit) {
        // All eleven views from the opening fade out together in one 200 ms group rather than in
        // stages.
        animateTogether(
            fadeOut(binding.tvBack) {
                duration = 200L
            },
            fadeOut(binding.tvRequestPdf) {
                duration = 200L
            },

            fadeOut(binding.tvTitle) {
                duration = 200L
            },
            fadeOut(binding.tvPeriod) {
                duration = 200L
            },
            fadeOut(binding.ivArrowDown) {
                duration = 200L
            },

            fadeOut(binding.tvTabMisc) {
                duration = 200L
            },
            fadeOut(binding.tvTabPayments) {
                duration = 200L
            },
            fadeOut(binding.tvTabCalls) {
                duration = 200L
            },
            fadeOut(binding.tvTabData) {
                duration = 200L
            },
            fadeOut(binding.vDivider) {
                duration = 200L
            },
            fadeOut(binding.flTabContainer) {
                duration = 200L
            },
        ) {
            // The callback runs from onEnd, so the caller's follow-up waits until the combined
            // fade-out has ended.
            onEnd = { callback() }
        }.start()
    }
}
