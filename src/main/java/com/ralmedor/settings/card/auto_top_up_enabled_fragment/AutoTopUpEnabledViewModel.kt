/*
 * Holds the text and the exit route for the auto top-up confirmation screen. The title is
 * formatted once in init from the amount and date, and onThanksClicked picks the next screen from
 * the stored navigation flow entry and the optional traffic price.
 */
package com.ralmedor.settings.card.auto_top_up_enabled_fragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.data.features.navigation.NavigationRepository
import com.ralmedor.enums.NavigationFlowEntry
import com.ralmedor.extensions.formatWithPattern
import com.ralmedor.models.TrafficPrice
import com.ralmedor.settings.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.component.inject
import org.threeten.bp.LocalDate

class AutoTopUpEnabledViewModel(
    parameters: Parameters
) : BaseViewModel() {
    data class Parameters(
        val amount: String,
        val date: LocalDate,
        val trafficPrice: TrafficPrice? = null
    )

    private val navigationRepository: NavigationRepository by inject()
    private val parameters: Parameters
    val titleLiveData: MutableLiveData<String> = MutableLiveData()

    init {
        this.parameters = parameters
        // DATE_PATTERN renders day 5 of month 3 as 05/03 followed by the four-digit year.
        titleLiveData.value = stringProvider.getString(
            R.string.auto_top_up_enabled,
            parameters.amount,
            parameters.date.formatWithPattern(DATE_PATTERN)
        )
    }

    /**
     * Runs in viewModelScope, so the lookup and navigation are cancelled if the view model is
     * cleared first.
     */
    fun onThanksClicked(): Job = viewModelScope.launch {
        val navigationFlowEntry = navigationRepository.getNavigationFlowEntry()

        if (navigationFlowEntry == NavigationFlowEntry.SETTINGS) {
            appRouter.newRootScreen(screenList.settingsScreens.settings())
        } else {
            parameters.trafficPrice?.let {
                appRouter.navigateTo(
                    screenList.changeBundleScreens.changeBundleConfirmation(
                        trafficPrice = it
                    )
                )
            } ?: apply {
                // Reached when trafficPrice is null; with no price there is no bundle to confirm,
                // so the bank screen becomes the root.
                appRouter.newRootScreen(screenList.bankScreens.bank())
            }
        }
    }

    companion object {
        private const val DATE_PATTERN: String = "dd/MM/yyyy"
    }
}
