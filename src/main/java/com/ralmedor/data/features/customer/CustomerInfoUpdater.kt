/*
 * Pushes fetched customer info into the repository as a telecom availability flag and, when it is
 * usable, the email.
 */
package com.ralmedor.data.features.customer

import com.ralmedor.models.customer_info.CustomerInfo

internal class CustomerInfoUpdater(
    private val repository: CustomerScenariosRepository
) {
    suspend fun update(info: CustomerInfo) {
        // The flag is true when the billing country equals "uk" in any case, and also when roles,
        // the address or the country is null.
        repository._isTelecomAvailableFlow.value =
            info.roles?.billingAddress?.country?.equals(
                "uk",
                true
            ) ?: true

        val email = info.roles?.email?.email
        // Blank emails and "none" in any case are not passed on, so setEmail is not called for
        // them.
        if (email != null && !email.isBlank() && !email.equals("none", true))
            repository.emailRepository.setEmail(email)
    }
}
