/*
 * Models a SIM order as paid or free; the base class holds the bundle fields that both kinds
 * share.
 */
package com.ralmedor.models.sealeds

import com.ralmedor.enums.OrderType
import com.ralmedor.models.BundleSize
import com.ralmedor.models.CurrencyAmount

/**
 * Callers never pass orderType: Paid sets OrderType.PAID and Free sets OrderType.FREE, so it
 * always matches the subclass.
 */
sealed class SimOrderType(val bundleId:String,
                          val bundleSize: BundleSize,
                          val isFromTelecom:Boolean,
                          val orderType: OrderType) {
    /**
     * Paid adds the bundle price.
     */
    class Paid(bundleId:String,
               bundleSize: BundleSize,
               isFromTelecom:Boolean,
               val bundlePrice: CurrencyAmount): SimOrderType(bundleId,bundleSize,isFromTelecom,OrderType.PAID)

    /**
     * Free adds a bundleCode instead of a price.
     */
    class Free(bundleId:String,
               bundleSize: BundleSize,
               isFromTelecom:Boolean,
               val bundleCode:String): SimOrderType(bundleId,bundleSize,isFromTelecom,OrderType.FREE)
}
