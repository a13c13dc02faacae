/*
 * Prepares slider data once traffic prices load. The delimiters are the gbAmount of each indexed
 * price plus the largest amount, published as strings. Each delimiter is then mapped to the index
 * of its last matching price.
 */
package com.ralmedor.login.bundle_selection_screens.custom_bundle

import com.ralmedor.models.TrafficPrice

internal class TrafficPricesLoadedHandler(private val viewModel: CustomBundleViewModel) :
    (List<TrafficPrice>) -> Unit {
    override fun invoke(trafficPriceList: List<TrafficPrice>) {
        trafficPriceList.maxByOrNull { it.gbAmount }?.let { trafficPrice ->
            val maxAmount = trafficPrice.gbAmount
            viewModel.delimiters = trafficPriceList
                .filter { it.isIndexed }
                .map { it.gbAmount }
                .toMutableList()
                .apply {
                    // The max is appended even if already present: indexed amounts 1 and 10 with a
                    // max of 10 give 1, 10, 10.
                    add(maxAmount)
                }

            viewModel.delimitersLiveData.postValue(viewModel.delimiters.map { it.toString() })
        }

        // An empty list throws here, and in that case the delimiters above keep their earlier
        // values.
        viewModel.selectedTrafficPrice = trafficPriceList[0]

        // For each delimiter, store the index of the last price with that amount
        viewModel.delimiters.forEachIndexed { i, delGB ->
            val lastItem = trafficPriceList.lastOrNull { it.gbAmount == delGB }
            // Amounts 1, 1, 5 with delimiters 1 and 5 store indexes 1 and 2; a delimiter with no
            // matching price stores -1.
            viewModel.trafficIndexesForDelimiters[i] = trafficPriceList.indexOf(lastItem)
        }
    }
}
