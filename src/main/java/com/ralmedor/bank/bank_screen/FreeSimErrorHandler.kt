/*
 * Handles a failed free-SIM request by hiding the progress bar and opening the generic backend
 * error screen; the error itself is not read.
 */
package com.ralmedor.bank.bank_screen

import com.ralmedor.common.NetResult

private class FreeSimErrorHandler(private val model: BankViewModel) :
    (NetResult.Error) -> Unit {

    override fun invoke(it: NetResult.Error) {
        model.hideProgressBar()
        model.openBackendError()
    }
}

internal fun BankViewModel.onGetFreeSimOnError(): suspend (NetResult.Error) -> Unit = { FreeSimErrorHandler(this)(it) }
