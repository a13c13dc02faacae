/*
 * Holds the two texts for the confirmation screen; setParams fills both from string resources,
 * inserting the amount as given and the date after autoTopUpFormat and pattern formatting.
 */
package com.ralmedor.settings.card.auto_top_up_changed_fragment

import androidx.lifecycle.MutableLiveData
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.extensions.autoTopUpFormat
import com.ralmedor.extensions.formatWithPattern
import com.ralmedor.settings.R
import org.threeten.bp.LocalDate

class AutoTopUpChangedViewModel : BaseViewModel() {

    val topTitleLiveData = MutableLiveData<String>()
    val titleUnderHighlightedLiveDat = MutableLiveData<String>()

    fun setParams(amount: String, date: LocalDate) {
        topTitleLiveData.value = stringProvider.getString(R.string.your_recurring_payment, amount)
        titleUnderHighlightedLiveDat.value = stringProvider.getString(
            R.string.next_recurring_payment,
            date.autoTopUpFormat().formatWithPattern(DATE_PATTERN)
        )
    }

    companion object {
        /**
         * Two-digit day and month and a four-digit year, separated by slashes.
         */
        private const val DATE_PATTERN = "dd/MM/yyyy"
    }
}
