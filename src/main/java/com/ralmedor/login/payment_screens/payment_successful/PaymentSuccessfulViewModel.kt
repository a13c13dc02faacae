/*
 * When the view model is created, it starts a background purchase-analytics event and stores the
 * registration type. The event joins the current order details with filtered traffic prices
 * fetched in parallel, finds the price for the order's bundle, and sends an "af_purchase" event
 * with revenue, data size and order id. An error or loading result at either stage, or no matching
 * bundle, means no event is sent.
 */
package com.ralmedor.login.payment_screens.payment_successful

import com.ralmedor.analytics.Analytics
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.common.NetResult
import com.ralmedor.common.asFailure
import com.ralmedor.common.asSuccess
import com.ralmedor.data.features.cms.CmsRepository
import com.ralmedor.data.features.order.OrderRepository
import com.ralmedor.data.features.registration.RegistrationRepository
import com.ralmedor.enums.RegistrationType
import com.ralmedor.models.TrafficPrice
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class PaymentSuccessfulViewModel(
    registrationRepository: RegistrationRepository
) : BaseViewModel(), KoinComponent {

    internal val cmsRepository: CmsRepository by inject()
    private val orderRepository: OrderRepository by inject()

    val registrationType: RegistrationType?

    init {
        sendAFEvent()
        // Read once at construction and kept in a val, so later changes in the repository are not
        // seen here.
        registrationType = registrationRepository.registrationType
    }

    /**
     * Runs in GlobalScope, so the work is not cancelled when this view model is cleared.
     */
    private fun sendAFEvent(): Job = GlobalScope.launch {
        // The price request starts before the order details are fetched, so both calls run at the
        // same time.
        val trafficPricesDeferred: Deferred<NetResult<List<TrafficPrice>>> =
            async { cmsRepository.getTrafficPricesWithFilter() }
        val orderDetails = orderRepository.getOrderDetails() ?: return@launch
        orderDetails.asSuccess()?.let { details ->
            when (details) {
                is NetResult.Error, NetResult.Loading -> return@launch
                is NetResult.Success -> {
                    // Prices are awaited only once the order details are a Success.
                    when (val trafficPrices = trafficPricesDeferred.await()) {
                        is NetResult.Error, NetResult.Loading -> return@launch
                        is NetResult.Success -> Pair(details.data, trafficPrices.data).asSuccess()
                    }
                }
            }
        }
            ?.let {
                when (it) {
                    is NetResult.Error, NetResult.Loading -> return@launch
                    is NetResult.Success -> {
                        // Matches on bundleId against the order's local bundle; the first match is
                        // used.
                        val trafficPrice = it.data.second.find { traffic ->
                            traffic.bundleId == it.data.first.localBundle.bundleId
                        }
                        when (trafficPrice) {
                            null -> "Bundle not found".asFailure()
                            else -> {
                                val tariffCost = trafficPrice.price
                                var tariffSize = trafficPrice.gbAmount.toFloat()
                                // A zero amount is counted as half a gigabyte, so 0 becomes 0.5
                                // and tariff_number becomes 500.
                                if (tariffSize == 0f) tariffSize = 0.5f
                                // For example, 2.5 gives 2500; toInt drops any fraction.
                                val tariffNumber = (tariffSize * 1000).toInt()

                                // The price is sent twice, as af_revenue and as tariff_cost, and
                                // the currency is always GBP.
                                Analytics.sendAmplitudeEvent("af_purchase") { args -> with(args) {
                                    put("af_revenue", tariffCost)
                                    put("af_content", tariffSize)
                                    put("af_currency", "GBP")
                                    put("af_order_id", it.data.first.orderId)
                                    put("tariff_number", tariffNumber)
                                    put("tariff_cost", tariffCost)
                                } }
                            }
                        }.asSuccess()
                    }
                }
            }
    }
}
