/*
 * Suspending step that runs the view model's token-and-login interactor, calls get() on its
 * result, then navigates home.
 */
package com.ralmedor.bank.password_flow.enter_password

import kotlinx.coroutines.CoroutineScope

class ValidateAndAuthenticateAfterQuitingFinanceAction(
    private val viewModel: EnterPasswordViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope, result: Unit) {
        viewModel.getTokenAndLoginInteractor.execute().get()
        viewModel.navigateToHome()
    }
}
