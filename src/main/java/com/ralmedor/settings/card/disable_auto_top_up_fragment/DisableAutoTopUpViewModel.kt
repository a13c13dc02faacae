/*
 * Sends the request to remove the recurring payment and navigates by the result: success goes to
 * the disabled-confirmation screen, and failure goes to an error screen.
 */
package com.ralmedor.settings.card.disable_auto_top_up_fragment

import androidx.lifecycle.viewModelScope
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.data.features.payment.PaymentManagementRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class DisableAutoTopUpViewModel : BaseViewModel(), KoinComponent {

    private val paymentManagementRepository by inject<PaymentManagementRepository>()

    /**
     * Runs in viewModelScope, so the work is cancelled with the view model. The returned Job lets
     * callers await or cancel it.
     */
    fun onDisableClicked(): Job = viewModelScope.launch {
        paymentManagementRepository.deleteRecurringPayment()
            .doOnSuccess {
                appRouter.navigateTo(screenList.settingsScreens.autoTopUpDisabled())
            }
            .doOnError {
                // Network failures get their own screen, and every other error goes to the backend
                // error screen.
                if (it.isNetworkError()) {
                    appRouter.navigateTo(screenList.errorScreens.networkError())
                } else {
                    appRouter.navigateTo(screenList.errorScreens.backendError())
                }
            }
    }
}
