/*
 * Sends any error result straight to the view model's Dzing-unavailable handling and ignores its
 * details.
 */
package com.ralmedor.bank.bank_screen

import com.ralmedor.common.NetResult

internal class DzingUnavailableLambda(private val viewModel: BankViewModel) :
        (NetResult.Error) -> Unit {
    override fun invoke(error: NetResult.Error) {
        viewModel.onDzingUnavailable()
    }
}
