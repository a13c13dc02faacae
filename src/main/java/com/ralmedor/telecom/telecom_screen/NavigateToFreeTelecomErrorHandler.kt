/*
 * Returns a suspend callback that only logs the error, leaving view model state unchanged.
 */
package com.ralmedor.telecom.telecom_screen

import com.ralmedor.common.NetResult

import timber.log.Timber

/**
 * A singleton is enough because the handler holds no state.
 */
private object NavigateToFreeTelecomErrorHandler : (NetResult.Error) -> Unit {
    override fun invoke(error: NetResult.Error) {
        Timber.tag("TELECOM_MODEL").e(error.toString())
    }
}

internal fun TelecomViewModel.navigateToFreeTelecomError(): suspend (NetResult.Error) -> Unit = { NavigateToFreeTelecomErrorHandler(it) }
