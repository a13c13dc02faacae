/*
 * Suspending error handler that ignores the error's details and calls the view model's
 * Dzing-unavailable handling.
 */
package com.ralmedor.bank.bank_screen

import com.ralmedor.common.NetResult

internal class FetchAmountsErrorLambda(private val viewModel: BankViewModel) :
        suspend (NetResult.Error) -> Unit {
    override suspend fun invoke(error: NetResult.Error) {
        viewModel.onDzingUnavailable()
    }
}
