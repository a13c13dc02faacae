/*
 * Error callback that hides the progress bar, then routes the network error to the view model's
 * authentication error processing.
 */
package com.ralmedor.bank.password_flow.enter_password

import com.ralmedor.common.NetResult

class ValidateAndAuthenticateErrorAction(
    private val viewModel: EnterPasswordViewModel
): Function1<NetResult.Error,  Unit> {
    override fun invoke(error: NetResult.Error) {
        viewModel.hideProgressBar()
        viewModel.processAuthenticationError(error)
    }
}
