/*
 * Handles a failed authentication call by hiding the progress bar, then passing the error to the
 * view model.
 */
package com.ralmedor.bank.password_flow.enter_password

import com.ralmedor.common.NetResult

class AuthenticationErrorHandler(val viewModel: EnterPasswordViewModel) : (NetResult.Error) -> Unit {
    override fun invoke(error: NetResult.Error) {
        viewModel.hideProgressBar()
        viewModel.processAuthenticationError(error)
    }
}
