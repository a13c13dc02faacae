/*
 * Loads the customer's info from the API and routes on the result. A verified email makes the
 * success screen the new root, an unverified one makes the bank screen the new root, and failures
 * open an error screen.
 */
package com.ralmedor.bank.email_verification.email_verification_deeplink_fragment

import androidx.lifecycle.viewModelScope
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.data.features.customer.CustomerScenariosRepository
import com.ralmedor.enums.RequestType
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.component.inject

class EmailVerificationDeeplinkViewModel : BaseViewModel() {

    private val customerScenariosRepository: CustomerScenariosRepository by inject()

    /**
     * This returns the launched Job so callers can cancel or await it. isEditingState only affects
     * the success screen, and the fragment passes nothing, so it stays false.
     */
    fun onViewCreated(isEditingState: Boolean = false): Job = viewModelScope.launch {
        customerScenariosRepository
            .getCustomerInfo(RequestType.FROM_API_TIMING)
            .doOnSuccess(coroutineContext) {
                if (it.isEmailVerified) {
                    appRouter.newRootScreen(
                        screenList.emailConfirmation.successfulVerification(isEditingState)
                    )
                } else {
                    appRouter.newRootScreen(
                        screenList.bankScreens.bank()
                    )
                }
            }.doOnError {
                // Server errors open the backend-error screen, and every other failure opens the
                // network-error screen. navigateTo stacks on the current screen instead of
                // replacing the root.
                when {
                    it.isServerError() -> appRouter.navigateTo(
                        screenList.errorScreens.backendError()
                    )
                    it.isNetworkError() -> appRouter.navigateTo(
                        screenList.errorScreens.networkError()
                    )
                    else -> appRouter.navigateTo(
                        screenList.errorScreens.networkError()
                    )
                }
            }
    }
}
