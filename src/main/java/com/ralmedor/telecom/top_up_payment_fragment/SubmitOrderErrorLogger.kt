/*
 * Writes each submit-order network error to the debug log, and can be passed wherever an
 * error-handling function is expected.
 */
package com.ralmedor.telecom.top_up_payment_fragment

import com.ralmedor.common.NetResult
import timber.log.Timber

/**
 * Logs submit-order errors.
 */
internal object SubmitOrderErrorLogger : (NetResult.Error) -> Unit {
    override fun invoke(error: NetResult.Error) {
        // Logs at debug level, using the error's toString as the message.
        Timber.d(error.toString())
    }
}
