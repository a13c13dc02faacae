/*
 * Passes an error result to the view model's Dzing-unavailable handling and ignores the error's
 * contents.
 */
package com.ralmedor.bank.bank_screen

import com.ralmedor.common.NetResult

internal class CreateBottomSheetModelErrorLambda constructor(
        private val viewModel: BankViewModel
) : (NetResult.Error) -> Unit {
    override fun invoke(result: NetResult.Error) {
        viewModel.onDzingUnavailable()
    }
}
