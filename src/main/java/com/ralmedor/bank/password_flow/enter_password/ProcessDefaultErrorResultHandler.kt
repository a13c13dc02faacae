/*
 * Result callback for an error screen: retry repeats the view model's continue-click handling, as
 * if the user pressed continue again; other results do nothing.
 */
package com.ralmedor.bank.password_flow.enter_password

import com.ralmedor.base.screens.error.ErrorScreenResult

class ProcessDefaultErrorResultHandler(
    private val viewModel: EnterPasswordViewModel
): Function1<ErrorScreenResult,  Unit> {
    override fun invoke(result: ErrorScreenResult) {
        when (result) {
            ErrorScreenResult.RETRY -> viewModel.onContinueClicked()
            else -> {}
        }
    }
}
