/*
 * Error callback that only logs the NetResult error's string form through Timber at debug level.
 */
package com.ralmedor.telecom.top_up_payment_fragment

import com.ralmedor.common.NetResult
import timber.log.Timber

object PayPalRedirectErrorLogger : (NetResult.Error) -> Unit {
    override fun invoke(error: NetResult.Error) {
        Timber.d(error.toString())
    }
}
