/*
 * Handles a failed request by hiding the progress bar, then opening the backend error screen.
 */
package com.ralmedor.bank.pin

import com.ralmedor.common.NetResult

internal class ChangeCardPinError(private val viewModel: PinCodeViewModel) : (NetResult.Error) -> Unit {
    override fun invoke(error: NetResult.Error) {
        viewModel.hideProgressBar()
        viewModel.openBackendError()
    }
}
