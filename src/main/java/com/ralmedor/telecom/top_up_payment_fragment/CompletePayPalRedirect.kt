/*
 * Joins the redirect uri's url query parameter with the payment's URL part, posts the result for
 * opening in an external browser, then saves the current bundle id.
 */
package com.ralmedor.telecom.top_up_payment_fragment

import android.net.Uri
import com.ralmedor.enums.GlobalTopUpPaymentState
import com.ralmedor.extensions.asEvent
import com.ralmedor.models.InitPayment

internal suspend fun TopUpPaymentViewModel.completePayPalRedirect(
    uri: Uri,
    payment: InitPayment
) {
    // toUrl gets true only when state is BUNDLE_PAYMENT.
    uploadExternalBrowserLiveData.postValue(
        "${uri.getQueryParameter("url")}${payment.toUrl(state == GlobalTopUpPaymentState.BUNDLE_PAYMENT)}"
            .asEvent()
    )

    // Nothing is saved when bundleId is null.
    bundleId?.also {
        telephonyScenariosRepository.saveBundleId(it)
    }
}
