/*
 * Handles an error in the change-number flow by hiding the progress bar and reusing
 * authentication-error processing.
 */
package com.ralmedor.bank.password_flow.enter_password

import com.ralmedor.common.NetResult

class ChangeNumberErrorHandler(val viewModel: EnterPasswordViewModel) : (NetResult.Error) -> Unit {
    override fun invoke(error: NetResult.Error) {
        viewModel.hideProgressBar()
        viewModel.processAuthenticationError(error)
    }
}
