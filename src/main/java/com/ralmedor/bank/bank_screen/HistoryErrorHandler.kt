/*
 * Turns any failed history request into the view model's Dzing-unavailable state and ignores the
 * error.
 */
package com.ralmedor.bank.bank_screen

import com.ralmedor.common.NetResult

class HistoryErrorHandler(
    private val viewModel: BankViewModel,
) : (NetResult.Error) -> Unit {
    override fun invoke(result: NetResult.Error) {
        viewModel.onDzingUnavailable()
    }
}
