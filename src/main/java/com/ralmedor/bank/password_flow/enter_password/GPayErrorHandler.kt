/*
 * Error callback for the GPay path: clears the progress bar first, then hands the NetResult.Error
 * to the view model's authentication-error processing.
 */
package com.ralmedor.bank.password_flow.enter_password

import com.ralmedor.common.NetResult

class GPayErrorHandler(private val viewModel: EnterPasswordViewModel): (NetResult.Error) -> Unit {
    override fun invoke(error: NetResult.Error) {
        viewModel.hideProgressBar()
        viewModel.processAuthenticationError(error)
    }
}
