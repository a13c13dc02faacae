/*
 * Deletes a scheduled payment by id through the repository inside viewModelScope, showing a
 * progress bar meanwhile. Success opens a confirmation screen for that payment, and failure shows
 * the backend error.
 */
package com.ralmedor.bank.scheduled.delete_scheduled

import androidx.lifecycle.viewModelScope
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.data.features.dzing.DzingRepository
import com.ralmedor.models.dzing.DzingPaymentsInit
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class DeleteScheduledViewModel(
    private val dzingRepository: DzingRepository
) : BaseViewModel() {

    /**
     * Hides the progress bar on both outcomes before navigating or reporting the error.
     */
    fun onCancelScheduledClicked(regularPayment: DzingPaymentsInit.RegularPayment): Job = viewModelScope.launch {
        showProgressBar()
        dzingRepository.deleteRegular(regularPayment.id)
            .doOnSuccess {
                hideProgressBar()
                appRouter.navigateTo(screenList.bankScreens.successfulDeleteScheduled(regularPayment))
            }.doOnError {
                hideProgressBar()
                openBackendError()
            }
    }
}
