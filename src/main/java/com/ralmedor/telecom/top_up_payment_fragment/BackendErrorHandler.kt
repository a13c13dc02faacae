/*
 * Error callback that ignores what the NetResult error holds and always asks the view model to
 * open the backend error.
 */
package com.ralmedor.telecom.top_up_payment_fragment

import com.ralmedor.common.NetResult

class BackendErrorHandler(
    private val model: TopUpPaymentViewModel
) : (NetResult.Error) -> Unit {

    override fun invoke(error: NetResult.Error) {
        model.openBackendError()
    }

}
