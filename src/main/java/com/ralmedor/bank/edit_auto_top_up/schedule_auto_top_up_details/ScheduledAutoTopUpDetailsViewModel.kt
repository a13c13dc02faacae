/*
 * Sends an edited recurring top-up to the repository when the user confirms, with a progress bar
 * shown while the call runs. Success emits a value on navigateToSuccessLiveData. Failure opens a
 * generic error screen whose cancel goes back to the scheduled top-up screen and whose retry
 * repeats the same update.
 */
package com.ralmedor.bank.edit_auto_top_up.schedule_auto_top_up_details

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.common.Event
import com.ralmedor.data.features.dzing.DzingRepository
import com.ralmedor.enums.TypeOfNavigatingBack
import com.ralmedor.extensions.asEvent
import com.ralmedor.models.dzing.DzingRecurringTopUp
import kotlinx.coroutines.launch

class ScheduledAutoTopUpDetailsViewModel(
    private val dzingRepository: DzingRepository
) : BaseViewModel() {
    /**
     * Set only when an update succeeds; failures never touch it.
     */
    val navigateToSuccessLiveData = MutableLiveData<Event<Unit>>()

    fun onBtnConfirmedClicked(dzingRecurringTopUp: DzingRecurringTopUp) {
        viewModelScope.launch {
            showProgressBar(withBlur = false)
            dzingRepository.updateRecurringTopUp(dzingRecurringTopUp)
                .doOnSuccess {
                    // Both outcomes hide the bar shown before the call, so it never stays visible.
                    hideProgressBar()
                    navigateToSuccessLiveData.value = Unit.asEvent()
                }
                .doOnError {
                    hideProgressBar()
                    openErrorSomethingWrong(
                        screenOnCancelClicked = this@ScheduledAutoTopUpDetailsViewModel.screenList.bankScreens.currentScheduledAutoTopUp(
                            dzingRecurringTopUp
                        ),
                        typeOfNavigatingBack = TypeOfNavigatingBack.BACK_TO,
                        onTryAgainClicked = {
                            onBtnConfirmedClicked(dzingRecurringTopUp)
                        },
                        false,
                    )
                }
        }
    }
}
