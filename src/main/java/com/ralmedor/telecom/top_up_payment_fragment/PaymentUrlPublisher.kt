/*
 * Sets the view model's URL LiveData to the given payment URL, so its observers receive it.
 */
package com.ralmedor.telecom.top_up_payment_fragment

class PaymentUrlPublisher(private val model: TopUpPaymentViewModel) {
    operator fun invoke(url: String) {
        model.urlLiveData.value = url
    }
}
