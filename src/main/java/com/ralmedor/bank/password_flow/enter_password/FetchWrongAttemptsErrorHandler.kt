/*
 * Error callback that hides the progress bar, then forwards the network error to the view model's
 * initial-attempts error handling.
 */
package com.ralmedor.bank.password_flow.enter_password

import com.ralmedor.common.NetResult

class FetchWrongAttemptsErrorHandler(
    private val viewModel: EnterPasswordViewModel): Function1<NetResult.Error, Unit> {
    override fun invoke(error: NetResult.Error) {
        viewModel.hideProgressBar()
        viewModel.proceedInitialAttemptsError(error)
    }
}
