/*
 * Handles a failed bank-account request by hiding progress and then showing the backend error.
 */
package com.ralmedor.telecom.telecom_screen

import com.ralmedor.common.NetResult

internal class OpenBankAccountError(
    private val viewModel: TelecomViewModel,
) : (NetResult.Error) -> Unit {
    override fun invoke(error: NetResult.Error) {
        viewModel.hideProgressBar()
        viewModel.openBackendError()
    }
}

/**
 * Wraps the handler as a suspend lambda.
 */
internal fun TelecomViewModel.openBankAccountError(): suspend (NetResult.Error) -> Unit = { OpenBankAccountError(this)(it) }
