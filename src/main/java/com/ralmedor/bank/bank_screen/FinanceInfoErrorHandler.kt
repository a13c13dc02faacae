/*
 * Turns any failed finance-info request into the view model's Dzing-unavailable state and ignores
 * the error details.
 */
package com.ralmedor.bank.bank_screen

import com.ralmedor.common.NetResult

class FinanceInfoErrorHandler(
    private val viewModel: BankViewModel,
) : (NetResult.Error) -> Unit {
    override fun invoke(result: NetResult.Error) {
        viewModel.onDzingUnavailable()
    }
}
