/*
 * Handles a failed request by hiding the progress bar and opening the backend error screen with
 * yourCards() from bankScreens.
 */
package com.ralmedor.bank.pin

import com.ralmedor.common.NetResult

internal class CreateCardPinError(private val viewModel: PinCodeViewModel) : (NetResult.Error) -> Unit {
    override fun invoke(error: NetResult.Error) {
        viewModel.hideProgressBar()
        viewModel.openBackendError(viewModel.screenList.bankScreens.yourCards())
    }
}
