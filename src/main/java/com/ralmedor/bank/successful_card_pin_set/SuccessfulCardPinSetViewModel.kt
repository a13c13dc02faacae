/*
 * After a card PIN is set, picks the bank screen that the thanks button returns to, based on the
 * stored navigation flow entry, and publishes that screen as a one-shot event.
 */
package com.ralmedor.bank.successful_card_pin_set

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

class SuccessfulCardPinSetViewModel(
    private val navigationRepository: NavigationRepository
) : BaseViewModel() {

    val navigateBackToScreenLiveData = MutableLiveData<Event<Screen>>()

    fun onBtnThanksClicked(): Job =
        viewModelScope.launch {
            // Only SET_PIN_FROM_BANK goes back to the bank screen; any other entry, UNKNOWN
            // included, goes to your cards.
            navigateBackToScreenLiveData.value = when (navigationRepository.getNavigationFlowEntry()) {
                NavigationFlowEntry.SET_PIN_FROM_BANK -> screenList.bankScreens.bank().asEvent()
                else -> screenList.bankScreens.yourCards().asEvent()
            }
            // The entry is reset only after the target has been read, so a later flow that sets no
            // entry of its own also lands on your cards.
            navigationRepository.setNavigationFlowEntry(NavigationFlowEntry.UNKNOWN)
        }
}
