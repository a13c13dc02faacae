/*
 * Puts off fetching traffic prices from the repository's cmsRepository until load is called.
 */
package com.ralmedor.data.features.customer

private class DeferredTrafficPricesLoader(
    private val repository: CustomerScenariosRepository
) {
    suspend fun load() = repository.cmsRepository.getTrafficPrices()

}
