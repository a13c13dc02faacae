/*
 * Handles a failed order reload by posting the ABOUT screen state; no error screen is opened and
 * the error itself is ignored.
 */
package com.ralmedor.bank.bank_screen

import com.ralmedor.common.NetResult

private class ReloadErrorHandler(private val model: BankViewModel) :
    (NetResult.Error) -> Unit {

    override fun invoke(it: NetResult.Error) {
        model.getScreenStateLiveData().postValue(BankViewModel.ScreenState.ABOUT)
    }
}

internal fun BankViewModel.reloadOrderError(): suspend (NetResult.Error) -> Unit = { ReloadErrorHandler(this)(it) }
