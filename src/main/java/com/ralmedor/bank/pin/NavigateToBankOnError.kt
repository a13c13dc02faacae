/*
 * Handles a failed request by hiding the progress bar, then navigating to the bank.
 */
package com.ralmedor.bank.pin

import com.ralmedor.common.NetResult

internal class NavigateToBankOnError(
    private val viewModel: PinCodeViewModel
) : (NetResult.Error) -> Unit {
    override fun invoke(error: NetResult.Error) {
        viewModel.hideProgressBar()
        viewModel.navigateToBank()
    }
}
