/*
 * Handles a failed payment URL load: network errors open the network-error screen, while any other
 * error exits the current screen and then shows a payment error.
 */
package com.ralmedor.telecom.top_up_payment_fragment

import com.ralmedor.common.NetResult

class LoadUrlErrorHandler(private val model: TopUpPaymentViewModel) {
    operator fun invoke(error: NetResult.Error) {
        if (error.isNetworkError()) {
            model.appRouter.navigateTo(model.screenList.errorScreens.networkError())
        } else {

            model.appRouter.exit()
            model.showPaymentError()

        }
    }
}
