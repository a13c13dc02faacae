/*
 * Runs when a login response arrives: it hides the progress bar, then has the app router open the
 * successfulActivation screen from bankScreens.
 */
package com.ralmedor.bank.pin

import com.ralmedor.data.features.dzing.responses.DzingLoginResponse

internal class NavigateToSuccessfulActivation(
    private val viewModel: PinCodeViewModel
) : (DzingLoginResponse) -> Unit {
    override fun invoke(loginResponse: DzingLoginResponse) {
        viewModel.hideProgressBar()
        viewModel.appRouter.navigateTo(viewModel.screenList.bankScreens.successfulActivation())
    }
}
