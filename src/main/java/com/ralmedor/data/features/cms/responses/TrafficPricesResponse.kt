/*
 * Turns a JSON reply of bundle data into a list of TrafficPrice models. The outer class holds the
 * status fields and nests Response, Files and Bundle to match the reply's shape. toModel walks
 * response.files.bundles and builds one TrafficPrice per bundle, with every price in GBP.
 */
package com.ralmedor.data.features.cms.responses

import com.ralmedor.common.JsonResponse
import com.ralmedor.enums.CurrencyCode
import com.ralmedor.enums.DataUnit
import com.ralmedor.models.BundleSize
import com.ralmedor.models.CurrencyAmount
import com.ralmedor.models.TrafficPrice
import java.math.BigDecimal

/**
 * toModel reads none of code, error or status, so it builds models whatever the reply's status is.
 */
data class TrafficPricesResponse(
    val code: Int,
    val error: String,
    val response: Response,
    val status: Boolean
) : JsonResponse<List<TrafficPrice>> {

    data class Response(
        val files: Files,
        val version: Int
    )

    /**
     * bundles is nullable, so a reply without the list still parses, and toModel then returns an
     * empty list.
     */
    data class Files(
        val bundles: List<Bundle>?
    )

    data class Bundle(
        val bundleId: String,
        val isIndexed: Boolean,
        val isMobile: Boolean,
        val isTrialBundle: Boolean,
        val name: String,
        val price: BigDecimal,
        val size: Long,
        val sortIndex: Int,
        val displayPrice: String,
        val isOfferBundle: Boolean
    )

    override fun toModel(): List<TrafficPrice> {
        /**
         * The reply's order is kept and sortIndex is not applied. priceString appends the
         * BigDecimal's own text to the symbol, so a price parsed as 5.00 keeps both decimals.
         */
        return response.files.bundles?.map {
            // The raw size is read as megabytes. name is the text form of this rescaled size,
            // and the server's own id goes to bundleId.
            val bundleSize = BundleSize(it.size, DataUnit.MEGABYTE).getInOptimalUnits()
            // gbAmount holds the size in gigabytes, truncated by toInt.
            TrafficPrice(
                name = bundleSize.toString(),
                bundleSize = bundleSize,
                price = CurrencyAmount(it.price, CurrencyCode.GBP),
                priceString = CurrencyCode.GBP.symbol + it.price,
                gbAmount = bundleSize.getIn(DataUnit.GIGABYTE).value.toInt(),
                bundleId = it.bundleId,
                isIndexed = it.isIndexed,
                isOfferBundle = it.isOfferBundle,
                isMobile = it.isMobile,
                isTrialBundle = it.isTrialBundle
            )
        } ?: emptyList()
    }
}
