/*
 * Forwards the network error screen's result to onTrafficPricesError, the same path that
 * TrafficPricesBackendErrorHandler uses for backend errors.
 */
package com.ralmedor.login.bundle_selection_screens.custom_bundle

import com.ralmedor.base.screens.error.ErrorScreenResult

internal class TrafficPricesNetworkErrorHandler(private val viewModel: CustomBundleViewModel) :
    (ErrorScreenResult) -> Unit {
    override fun invoke(it: ErrorScreenResult) {
        viewModel.onTrafficPricesError(it)
    }
}
