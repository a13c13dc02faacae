/*
 * Handles a failed bank-account opening by hiding the progress bar and opening the generic backend
 * error screen, without reading the error.
 */
package com.ralmedor.bank.bank_screen

import com.ralmedor.common.NetResult

private class OpenBankAccountErrorHandler(private val model: BankViewModel) :
    (NetResult.Error) -> Unit {

    override fun invoke(it: NetResult.Error) {
        model.hideProgressBar()
        model.openBackendError()
    }
}

internal fun BankViewModel.openBankAccountOnError(): suspend (NetResult.Error) -> Unit = { OpenBankAccountErrorHandler(this)(it) }
