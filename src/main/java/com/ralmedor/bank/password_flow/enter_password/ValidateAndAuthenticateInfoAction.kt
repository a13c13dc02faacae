/*
 * Suspending step that takes the customer info from a result pair, clears the stored pin code, and
 * picks the next screen by whether a stored token exists.
 */
package com.ralmedor.bank.password_flow.enter_password

import com.ralmedor.models.customer_info.CustomerInfo
import kotlinx.coroutines.CoroutineScope

class ValidateAndAuthenticateInfoAction(
    private val viewModel: EnterPasswordViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope, result: Pair<Unit, CustomerInfo>) {
        val customerInfo = result.second
        viewModel.appRepository.setPinCode(null)
        // An empty token skips the refresh: the new root becomes the bank screen when haveBirthday
        // is true, otherwise the birthday entry screen.
        if (viewModel.tokenRepository.getDzingToken().isEmpty()) {
            if (customerInfo.haveBirthday) {
                viewModel.appRouter.newRootScreen(viewModel.screenList.bankScreens.bank())
            } else {
                viewModel.appRouter.newRootScreen(viewModel.screenList.authScreens.enterBirthday())
            }
        } else {
            viewModel.dzingUnsignedRepository
                .refreshToken()
                .doOnSuccess(scope.coroutineContext) {
                    viewModel.initBank()
                    viewModel.hideProgressBar()
                    viewModel.navigateNextAccordingToMode()
                }
                .doOnError(scope.coroutineContext) {
                    viewModel.getTokenAndLoginInteractor.execute().get()
                    viewModel.navigateNextAccordingToMode()
                }
        }
    }
}
