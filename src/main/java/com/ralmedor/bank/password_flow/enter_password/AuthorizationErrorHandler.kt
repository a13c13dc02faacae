/*
 * Handles a failed authorization call by hiding the progress bar, then passing the error to
 * authorization-error processing.
 */
package com.ralmedor.bank.password_flow.enter_password

import com.ralmedor.common.NetResult

class AuthorizationErrorHandler(val viewModel: EnterPasswordViewModel) : (NetResult.Error) -> Unit {
    override fun invoke(error: NetResult.Error) {
        viewModel.hideProgressBar()
        viewModel.processAuthorizationError(error)
    }
}
