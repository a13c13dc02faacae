/*
 * Represents the telecom account states as a closed set of variants, so a `when` used as an
 * expression over TelecomModel is checked for exhaustiveness. Most variants carry MsisdnInfo and
 * CustomerInfo, and the offer and activated variants also carry free bundle offers and
 * accumulators. Order is the one variant built by a factory, which merges local order details with
 * a matching traffic price.
 */
package com.ralmedor.models.sealeds

import com.ralmedor.enums.DataUnit
import com.ralmedor.enums.OrderStatus
import com.ralmedor.models.BundleSize
import com.ralmedor.models.CustomerSavedCard
import com.ralmedor.models.OrderDetails
import com.ralmedor.models.RecurringConfiguration
import com.ralmedor.models.TrafficPrice
import com.ralmedor.models.customer_info.CustomerInfo
import com.ralmedor.models.dzing_scenarios.Accumulator
import com.ralmedor.models.dzing_scenarios.FreeBundleOffer
import com.ralmedor.models.msisdn_info.MsisdnInfo

sealed class TelecomModel {
  class SimBlocked(val msisdnInfo: MsisdnInfo) : TelecomModel()
  /**
   * The private constructor means callers can create an Order only through fromOrderDetails.
   */
  class Order private constructor(
    val traffic: String,
    val bundleSize: BundleSize,
    val description: String,
    val status: OrderStatus,
  ) : TelecomModel() {
    companion object {
      fun fromOrderDetails(
        orderDetails: OrderDetails?,
        status: com.ralmedor.models.order_status.OrderStatus,
        trafficPrices: List<TrafficPrice>?,
      ): Order {
        // Takes the first price whose bundleId equals the status offerId, and is null if the list
        // is null or has no match.
        val trafficPrice = trafficPrices?.firstOrNull { it.bundleId == status.data.offerId }
        // Local bundle traffic wins. Otherwise the matched price's gbAmount is used as a string,
        // and if neither exists it falls back to an empty string. For example, with no
        // orderDetails and a price with gbAmount 10, traffic is "10".
        val traffic = orderDetails?.localBundle?.traffic ?: trafficPrice?.gbAmount?.toString() ?: ""
        // Uses the same precedence as traffic, and ends in a zero-gigabyte size so an Order always
        // has a bundle size.
        val bundleSize =
          orderDetails?.localBundle?.bundleSize ?: trafficPrice?.bundleSize ?: BundleSize(
            0L, DataUnit.GIGABYTE
          )
        // The description comes only from the local bundle and has no traffic price fallback.
        val bundleDescription = orderDetails?.localBundle?.bundleDescription ?: ""
        // This shadows the `status` parameter, so the parameter can no longer be reached by name
        // below. The value is the `enums.OrderStatus` taken from the `order_status.OrderStatus`
        // model's data.
        val status = status.data.status
        return Order(
          traffic = traffic, bundleSize = bundleSize, description = bundleDescription, status = status
        )
      }

    }
  }

  class PayAsYouGo(val msisdnInfo: MsisdnInfo, val customerInfo: CustomerInfo) : TelecomModel()
  class TestOfferBundle(val msisdnInfo: MsisdnInfo, val customerInfo: CustomerInfo) : TelecomModel()
  /**
   * The recurring configuration and saved card default to null, so callers may omit them. Only the
   * free offers and accumulators are required beyond the MSISDN and customer data.
   */
  class OfferBundle10GB(
    val msisdnInfo: MsisdnInfo,
    val customerInfo: CustomerInfo,
    val recurringConfiguration: RecurringConfiguration? = null,
    val customerSavedCard: CustomerSavedCard? = null,
    val freeBundleOffers: List<FreeBundleOffer>,
    val searchAccumulators: List<Accumulator>,
  ) : TelecomModel()

  class OfferBundle10GB_8GBP(
    val msisdnInfo: MsisdnInfo,
    val customerInfo: CustomerInfo,
    val recurringConfiguration: RecurringConfiguration? = null,
    val customerSavedCard: CustomerSavedCard? = null,
    val freeBundleOffers: List<FreeBundleOffer>,
    val searchAccumulators: List<Accumulator>,
  ) : TelecomModel()

  class OfferBundle10GB_10GBP(
    val msisdnInfo: MsisdnInfo,
    val customerInfo: CustomerInfo,
    val recurringConfiguration: RecurringConfiguration? = null,
    val customerSavedCard: CustomerSavedCard? = null,
    val freeBundleOffers: List<FreeBundleOffer>,
    val searchAccumulators: List<Accumulator>,
  ) : TelecomModel()

  /**
   * Unlike the 10GB and 80GB variants, this one and OfferBundle20GB_8GBP have no recurring
   * configuration or saved card fields.
   */
  class OfferBundle16GB_10GBP(
    val msisdnInfo: MsisdnInfo,
    val customerInfo: CustomerInfo,
    val freeBundleOffers: List<FreeBundleOffer>,
    val searchAccumulators: List<Accumulator>,
  ) : TelecomModel()

  class OfferBundle20GB_8GBP(
    val msisdnInfo: MsisdnInfo,
    val customerInfo: CustomerInfo,
    val freeBundleOffers: List<FreeBundleOffer>,
    val searchAccumulators: List<Accumulator>,
  ) : TelecomModel()

  class OfferBundle80GB(
    val msisdnInfo: MsisdnInfo,
    val customerInfo: CustomerInfo,
    val recurringConfiguration: RecurringConfiguration? = null,
    val customerSavedCard: CustomerSavedCard? = null,
    val freeBundleOffers: List<FreeBundleOffer>,
    val searchAccumulators: List<Accumulator>,
  ) : TelecomModel()

  /**
   * Carries the same fields, with the same defaults, as the 10GB and 80GB offer variants.
   */
  class Activated(
    val msisdnInfo: MsisdnInfo,
    val customerInfo: CustomerInfo,
    val recurringConfiguration: RecurringConfiguration? = null,
    val customerSavedCard: CustomerSavedCard? = null,
    val freeBundleOffers: List<FreeBundleOffer>,
    val searchAccumulators: List<Accumulator>,
  ) : TelecomModel()
}
