/*
 * Builds the styled description text for the operation-unavailable screen. Each of the four cached
 * descriptions formats a title string resource with a second string that is highlighted by
 * background and foreground color spans. The create method maps an integer type constant to one of
 * these descriptions. Any unknown type falls back to the send-to-TTMM text.
 */
package com.ralmedor.bank.exchange.operation_unavailable

import android.text.SpannedString
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import com.ralmedor.bank.R
import com.ralmedor.resproviders.color.ColorProvider
import com.ralmedor.resproviders.string.StringProvider
import com.ralmedor.utils.SpanFormatter
import com.ralmedor.utils.applySpan

class DescriptionFactory(
    private val stringProvider: StringProvider,
    private val colorProvider: ColorProvider,
) {

    /**
     * Lazy, so this description's strings and colors are resolved only when create first asks for
     * it. Later calls on the same factory instance reuse the same SpannedString.
     */
    private val sendToTTMMUnavailable by lazy {
        getDescriptionWithSpan(R.string.send_to_TTMM_unavailable_title_text, R.string.unavailable_text)
    }

    private val exchangeUnavailable by lazy {
        // Unlike the other three descriptions, this one highlights its own span text instead of
        // the shared unavailable_text.
        getDescriptionWithSpan(R.string.exchange_unavailable_title_text, R.string.exchange_unavailable_unavailable_text)
    }

    private val sendToIndividualUnavailable by lazy {
        getDescriptionWithSpan(R.string.send_to_individual_unavailable_title_text, R.string.unavailable_text)
    }

    private val paymentUnavailable by lazy {
        getDescriptionWithSpan(R.string.payment_unavailable_title_text, R.string.unavailable_text)
    }

    companion object {
        /**
         * These are the values the fragment and view model pass through as descriptionType.
         */
        const val SendToTTMMUnavailable = 0
        const val SendToIndividualUnavailable = 1
        const val ExchangeUnavailable = 2
        const val PaymentUnavailable = 3
    }

    // Highlights the span text with a dark background and white foreground inside the description
    private fun getDescriptionWithSpan(description: Int, textSpan: Int): SpannedString = SpanFormatter.format(
        stringProvider.getString(description),
        stringProvider.getString(textSpan).applySpan(
            BackgroundColorSpan(colorProvider.getColor(R.color.black_23262C)),
            ForegroundColorSpan(colorProvider.getColor(R.color.white_FFFFFF))
        )
    )

    /**
     * Any value outside 0..3 falls back to the send-to-TTMM description, so create(7) returns the
     * same text as create(0).
     */
    fun create(type: Int): SpannedString =
        when (type) {
            SendToTTMMUnavailable -> sendToTTMMUnavailable
            SendToIndividualUnavailable -> sendToIndividualUnavailable
            ExchangeUnavailable -> exchangeUnavailable
            PaymentUnavailable -> paymentUnavailable
            else -> sendToTTMMUnavailable
        }
}
