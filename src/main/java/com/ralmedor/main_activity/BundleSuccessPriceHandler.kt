/*
 * Routes to the bundle success screen with the fetched price whose bundle id matches the stored
 * selected bundle.
 */
package com.ralmedor.main_activity

import com.ralmedor.models.TrafficPrice

internal class BundleSuccessPriceHandler(
    private val model: MainViewModel
) {

    suspend operator fun invoke(list: List<TrafficPrice>) {
        val id = model.telephonyScenariosRepository.getSelectedBundleId()
        // find yields null when no price matches, so routeToSuccessBundle then receives null.
        val price = list.find { it.bundleId == id }
        model.routeToSuccessBundle(price)
    }
}
