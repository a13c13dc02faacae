/*
 * Hides the progress bar when the OPC request fails and otherwise ignores the error.
 */
package com.ralmedor.bank.bank_screen

import com.ralmedor.common.NetResult

class OpcErrorHandler(
    private val viewModel: BankViewModel,
) : (NetResult.Error) -> Unit {
    override fun invoke(result: NetResult.Error) {
        viewModel.hideProgressBar()
    }
}
