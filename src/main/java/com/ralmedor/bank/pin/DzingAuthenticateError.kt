/*
 * Handles a failed authentication by hiding the progress bar and then moving on to the next step
 * anyway.
 */
package com.ralmedor.bank.pin

import com.ralmedor.common.NetResult

internal class DzingAuthenticateError(
    private val viewModel: PinCodeViewModel
) : suspend (NetResult.Error) -> Unit {
    override suspend fun invoke(error: NetResult.Error) {
        viewModel.hideProgressBar()
        // This token-and-login call completes before the next step, and
        // authenticateDzingNavigateNext runs whatever it returns.
        viewModel.getTokenAndLoginInteractor.execute().get()
        viewModel.authenticateDzingNavigateNext()
    }
}
