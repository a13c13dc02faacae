/*
 * Runs after a successful login and uses only the customer info, ignoring the login response. It
 * accepts terms and conditions, then sends customers without a bank product home. Others get their
 * registration type cleared, the token-and-login step executed, then the set-PIN dialog.
 */
package com.ralmedor.bank.password_flow.enter_password

import com.ralmedor.data.features.security_scenarios.responses.LoginResponse
import com.ralmedor.models.customer_info.CustomerInfo
import kotlinx.coroutines.CoroutineScope

class AuthorizedLoginHandler(val viewModel: EnterPasswordViewModel) :
    suspend CoroutineScope.(Pair<LoginResponse, CustomerInfo>) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, data: Pair<LoginResponse, CustomerInfo>) {
        val customerInfo = data.second
        viewModel.customerScenariosRepository.acceptTermsAndConditions()
        // Basic-mobile customers have the registration type cleared even if they are then sent
        // home.
        if (customerInfo.haveBasicMobileProduct) {
            viewModel.registrationRepository.registrationType = null
        }
        if (!customerInfo.haveBankProduct) {
            viewModel.navigateToHome()
        } else {
            viewModel.registrationRepository.registrationType = null
            viewModel.getTokenAndLoginInteractor.execute()
            viewModel.showSetPinDialog()
        }
    }
}
