/*
 * Saves an edited regular payment through the repository while a progress bar shows. Then it
 * either emits a navigation event to the success screen or opens the backend error. The progress
 * bar is shown before the call and hidden on both outcomes.
 */
package com.ralmedor.bank.scheduled.scheduled_transaction_details

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.common.Event
import com.ralmedor.data.features.dzing.DzingRepository
import com.ralmedor.extensions.asEvent
import com.ralmedor.models.dzing.DzingPaymentsInit
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ScheduledTransactionDetailsViewModel(
    private val dzingRepository: DzingRepository,
) : BaseViewModel() {

    val navigateToSuccessScreen = MutableLiveData<Event<Unit>>()

    /**
     * The returned Job lets a caller cancel or join the update; the coroutine is tied to the view
     * model's scope.
     */
    fun onConfirmClicked(
        regularPayment: DzingPaymentsInit.RegularPayment,
    ): Job = viewModelScope.launch {
        showProgressBar()
        dzingRepository.updateRegular(regularPayment)
            .doOnSuccess {
                // The bar is hidden before navigating or showing the error, so it never stays on
                // screen after either result.
                hideProgressBar()
                navigateToSuccessScreen.value = Unit.asEvent()
            }
            .doOnError {
                hideProgressBar()
                openBackendError()
            }
    }

}
