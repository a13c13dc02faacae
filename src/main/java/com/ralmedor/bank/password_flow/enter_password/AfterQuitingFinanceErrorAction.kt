/*
 * Error callback that hides the view model's progress bar, then hands the network error to its
 * authentication error processing.
 */
package com.ralmedor.bank.password_flow.enter_password

import com.ralmedor.common.NetResult

class AfterQuitingFinanceErrorAction(
    private val viewModel: EnterPasswordViewModel
): Function1<NetResult.Error,  Unit> {
    override fun invoke(error: NetResult.Error) {
        viewModel.hideProgressBar()
        viewModel.processAuthenticationError(error)
    }
}
