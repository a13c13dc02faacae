/*
 * Turns an InitPayment into JSON through the view model and posts it to initPaymentLiveData,
 * wrapped as an event.
 */
package com.ralmedor.telecom.top_up_payment_fragment

import com.ralmedor.extensions.asEvent
import com.ralmedor.models.InitPayment

class InitPaymentEventPoster(
    private val model: TopUpPaymentViewModel
) : (InitPayment) -> Unit {

    override fun invoke(payment: InitPayment) {
        // postValue may be called from a background thread; observers receive the value later on
        // the main thread.
        model.initPaymentLiveData.postValue(
            model.getPaymentJson(payment)
                .asEvent()
        )
    }

}
