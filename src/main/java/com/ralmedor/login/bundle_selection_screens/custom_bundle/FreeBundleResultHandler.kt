/*
 * Stores the free-bundle data on the view model: it picks the offer that matches the customer's
 * SPEND accumulator, sets freeThreshold from that offer's bundleValue, and appends every offer to
 * freeBundleOfferList.
 */
package com.ralmedor.login.bundle_selection_screens.custom_bundle

import com.ralmedor.models.TrafficPrice
import com.ralmedor.models.dzing_scenarios.Accumulator
import com.ralmedor.models.dzing_scenarios.FreeBundleOffer

internal class FreeBundleResultHandler(private val viewModel: CustomBundleViewModel) :
    (Triple<List<Accumulator>, List<FreeBundleOffer>, List<TrafficPrice>>) -> Unit {
    override fun invoke(triple: Triple<List<Accumulator>, List<FreeBundleOffer>, List<TrafficPrice>>) {
        // The third list of the triple, the traffic prices, is ignored.
        val (freeBundleAccumulators, freeBundleOfferList) = triple
        // Without a SPEND accumulator or value, freeBundleOffer and freeThreshold keep their
        // previous values.
        freeBundleAccumulators
            .firstOrNull { it.type == Accumulator.Type.SPEND }
            ?.value
            ?.let { value ->
                val spend = freeBundleOfferList.filter { it.spend <= value }.lastOrNull()?.spend
                // The last offer whose spend is at or below the value fixes the spend, and the
                // first offer with that spend is chosen; spends 0, 50, 100 with value 70 pick the
                // 50 offer.
                viewModel.freeBundleOffer = freeBundleOfferList.firstOrNull { it.spend == spend }
                viewModel.freeBundleOffer?.let { viewModel.freeThreshold = it.bundleValue.toInt() }
            }
        // Appends rather than replaces, so a second call adds the offers again.
        viewModel.freeBundleOfferList.addAll(freeBundleOfferList)
    }
}
