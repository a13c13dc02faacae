/*
 * Picks the next screen from customer info: with a bank product, CheckBankProductNavigate runs on
 * the main dispatcher; otherwise the view model navigates by order status.
 */
package com.ralmedor.bank.pin

import com.ralmedor.models.customer_info.CustomerInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class CheckBankProductAndNavigate(
    private val viewModel: PinCodeViewModel
) : suspend (CoroutineScope, CustomerInfo) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, customerInfo: CustomerInfo) {
        if (customerInfo.haveBankProduct)
            // withContext accepts CheckBankProductNavigate as its block, so it is a suspend
            // CoroutineScope lambda; the else branch stays on the caller's dispatcher.
            withContext(Dispatchers.Main, CheckBankProductNavigate(viewModel))
        else viewModel.navigateToScreenBasedOnOrderStatus()
    }
}
