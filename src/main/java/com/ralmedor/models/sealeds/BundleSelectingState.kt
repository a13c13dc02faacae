/*
 * Sealed bundle-selection modes; only Edit carries data, so the other four are singleton objects.
 */
package com.ralmedor.models.sealeds

import com.ralmedor.models.UpdateCustomerDetails

sealed class BundleSelectingState {
    object Add:BundleSelectingState()
    /**
     * With no argument, Edit builds a new UpdateCustomerDetails on each construction.
     */
    class Edit(val customerDetails: UpdateCustomerDetails = UpdateCustomerDetails()):BundleSelectingState()
    object Change:BundleSelectingState()
    object Purchase:BundleSelectingState()
    object Payg: BundleSelectingState()
}
