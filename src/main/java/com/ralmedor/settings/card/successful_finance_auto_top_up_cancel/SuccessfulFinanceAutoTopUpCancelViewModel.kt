/*
 * When OK is tapped, picks the screen to return to from the stored flow entry, clears that entry
 * and posts the chosen screen through LiveData for the view to navigate.
 */
package com.ralmedor.settings.card.successful_finance_auto_top_up_cancel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.base.navigation.Screen
import com.ralmedor.common.Event
import com.ralmedor.data.features.navigation.NavigationRepository
import com.ralmedor.enums.NavigationFlowEntry
import com.ralmedor.extensions.asEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SuccessfulFinanceAutoTopUpCancelViewModel(
    private val navigationRepository: NavigationRepository,
) : BaseViewModel() {
    val screenToNavigateLiveData = MutableLiveData<Event<Screen>>()

    fun onBtnOkClicked(): Job = viewModelScope.launch {
        // The entry has to be read before the reset below, or every exit would fall through to
        // settings.
        val screenToNavigate = if (navigationRepository.getNavigationFlowEntry() == NavigationFlowEntry.AUTO_TOP_UP_FROM_BANK) {
            screenList.bankScreens.bank()
        } else {
            screenList.settingsScreens.settings()
        }

        // The entry is reset to UNKNOWN so that a later flow does not inherit this one.
        navigationRepository.setNavigationFlowEntry(NavigationFlowEntry.UNKNOWN)
        screenToNavigateLiveData.value = screenToNavigate.asEvent()
    }
}
