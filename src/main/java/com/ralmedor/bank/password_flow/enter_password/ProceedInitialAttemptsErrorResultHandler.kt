/*
 * Result callback for an error screen: choosing retry runs the view model's initial-attempts step
 * again, and every other result is ignored.
 */
package com.ralmedor.bank.password_flow.enter_password

import com.ralmedor.base.screens.error.ErrorScreenResult

class ProceedInitialAttemptsErrorResultHandler(
    private val viewModel: EnterPasswordViewModel): Function1<ErrorScreenResult, Unit> {
    override fun invoke(result: ErrorScreenResult) {
        when (result) {
            ErrorScreenResult.RETRY -> viewModel.proceedInitialAttempts()
            else -> {}
        }
    }
}
