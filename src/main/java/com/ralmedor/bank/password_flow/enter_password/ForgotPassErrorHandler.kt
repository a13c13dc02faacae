/*
 * Error callback that hides the progress bar and shows the error through the view model, which
 * reports back what the user chose on the error screen.
 */
package com.ralmedor.bank.password_flow.enter_password

import com.ralmedor.base.screens.error.ErrorScreenResult
import com.ralmedor.common.NetResult

class ForgotPassErrorHandler(
    private val viewModel: EnterPasswordViewModel): Function1<NetResult.Error, Unit> {
    override fun invoke(error: NetResult.Error) {
        viewModel.hideProgressBar()
        viewModel.processRequestErrorForResult(error) { result ->
            when (result) {
                // Only RETRY sends the forgot-password request again; any other result does
                // nothing here.
                ErrorScreenResult.RETRY -> viewModel.onForgotPassClicked()
                else -> {}
            }
        }
    }
}
