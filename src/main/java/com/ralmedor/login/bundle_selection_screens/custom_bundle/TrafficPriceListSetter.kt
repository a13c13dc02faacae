/*
 * Assigns the received price list to the view model's trafficPriceList unchanged, replacing any
 * earlier list.
 */
package com.ralmedor.login.bundle_selection_screens.custom_bundle

import com.ralmedor.models.TrafficPrice

internal class TrafficPriceListSetter(private val viewModel: CustomBundleViewModel) :
    (List<TrafficPrice>) -> Unit {
    override fun invoke(it: List<TrafficPrice>) {
        viewModel.trafficPriceList = it
    }
}
