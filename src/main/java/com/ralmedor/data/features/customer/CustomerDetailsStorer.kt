/*
 * Passes received customer details to the repository's scenario storage, and can be used wherever
 * a (CustomerDetails) -> Unit callback is expected.
 */
package com.ralmedor.data.features.customer

import com.ralmedor.models.CustomerDetails

private class CustomerDetailsStorer(
    private val repository: CustomerScenariosRepository
) : (CustomerDetails) -> Unit {

    override fun invoke(customerDetails: CustomerDetails) {
        repository.customerScenariosStorage.setCustomerDetails(customerDetails)
    }
}
