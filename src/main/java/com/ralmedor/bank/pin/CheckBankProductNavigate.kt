/*
 * Suspend block that sends the view model to the bank screen, shaped to be passed as a withContext
 * block.
 */
package com.ralmedor.bank.pin

import kotlinx.coroutines.CoroutineScope

internal class CheckBankProductNavigate(
    private val viewModel: PinCodeViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.navigateToBank()
    }
}
