/*
 * Logs the error's class name, then passes the error to the view model with
 * ErrorScreenResultHandler handling the screen's result.
 */
package com.ralmedor.telecom.top_up_payment_fragment

import com.ralmedor.common.NetResult
import timber.log.Timber

class NetErrorReporter(private val model: TopUpPaymentViewModel) {
    operator fun invoke(e: NetResult.Error) {
        Timber.tag("PAYMENT").e(e::class.java.canonicalName)
        model.processRequestErrorForResult(e) { ErrorScreenResultHandler(model)(it) }
    }
}
