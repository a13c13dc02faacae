/*
 * Sends false to the repository's updateFreeTelecomEnabled inside viewModelScope, with a progress
 * bar shown during the call. On success it hides the bar and replaces the current screen with the
 * opt-out success screen. On failure it hides the bar and opens an error screen.
 */
package com.ralmedor.settings.free_bundle_renewal.disable

import androidx.lifecycle.viewModelScope
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.data.features.customer.CustomerScenariosRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FreeBundleRenewalDisableFragmentViewModel(
    private val customerScenariosRepository: CustomerScenariosRepository
) : BaseViewModel() {

    fun updateFreeTelecomEnabled() {
        viewModelScope.launch {
            showProgressBar()
            val result = customerScenariosRepository.updateFreeTelecomEnabled(false)
            result
                .doOnSuccess(Dispatchers.Main) {
                    hideProgressBar()
                    appRouter.replaceScreen(screenList.settingsScreens.freeBundleRenewalOptOutSuccessFragment())
                }
                .doOnError(Dispatchers.Main) {
                    hideProgressBar()
                    // Server errors open the backend error screen, and every other failure opens
                    // the network error screen.
                    if (it.isServerError()) {
                        appRouter.navigateTo(screenList.errorScreens.backendError())
                    } else {
                        appRouter.navigateTo(screenList.errorScreens.networkError())
                    }
                }
        }
    }
}
