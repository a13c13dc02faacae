/*
 * Decides how a failed traffic-price load is shown. It first picks the screen to return to from
 * bundleSelectingState, then opens a network or backend error screen for result. The handler it
 * passes along routes the screen's result back to onTrafficPricesError.
 */
package com.ralmedor.login.bundle_selection_screens.custom_bundle

import com.ralmedor.common.NetResult
import com.ralmedor.models.sealeds.BundleSelectingState

internal class TrafficPricesErrorHandler(private val viewModel: CustomBundleViewModel) :
    (NetResult.Error) -> Unit {
    override fun invoke(error: NetResult.Error) {
        // Purchase, Change and Payg return to the telecom screen, and any other state returns to
        // the login screen.
        val returnScreen = when (viewModel.bundleSelectingState) {
            BundleSelectingState.Purchase,
            BundleSelectingState.Change, BundleSelectingState.Payg -> {
                viewModel.screenList.telecomScreens.telecom()
            }

            else -> viewModel.screenList.orderScreens.loginScreen()
        }
        // Only NetworkError gets the network screen; every other error subtype is shown as a
        // backend error.
        if (error is NetResult.Error.NetworkError) {
            viewModel.openNetworkErrorForResult(
                returnScreen,
                TrafficPricesNetworkErrorHandler(viewModel)
            )
        } else {
            viewModel.openBackendErrorForResult(
                returnScreen,
                TrafficPricesBackendErrorHandler(viewModel)
            )
        }
    }
}
