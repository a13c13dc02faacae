/*
 * Handles a loaded price list by finding the entry for the view model's bundle and routing to the
 * success screen with it, or to the backend error otherwise.
 */
package com.ralmedor.telecom.top_up_payment_fragment

import com.ralmedor.models.TrafficPrice

class BundleSuccessNavigator(
    private val model: TopUpPaymentViewModel
) : (List<TrafficPrice>) -> Unit {

    override fun invoke(trafficPrices: List<TrafficPrice>) {
        // The first price whose bundleId matches is used; an empty list or no match gives null,
        // which falls through to openBackendError.
        trafficPrices.find {
            it.bundleId == model.bundleId
        }
            ?.run {
                model.appRouter.newRootScreen(
                    model.screenList.telecomScreens.switchBundleSuccess(this)
                )
            }
            ?: model.openBackendError()
    }

}
