/*
 * Fetches filtered CMS traffic prices, unwrapping the result with get().
 */
package com.ralmedor.telecom.telecom_screen

internal class TrafficPricesLoader(
    private val viewModel: TelecomViewModel,
) {
    suspend fun load() = viewModel.cmsRepository.getTrafficPricesWithFilter().get()
}

internal suspend fun TelecomViewModel.loadTrafficPrices() = TrafficPricesLoader(this).load()
