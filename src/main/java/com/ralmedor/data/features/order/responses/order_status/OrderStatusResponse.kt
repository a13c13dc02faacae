/*
 * Turns an order-status JSON payload, read through Gson field names, into the OrderStatus domain
 * model. toModel fills gaps so the model gets no null update time, data or address object; the
 * address fields themselves may still be null.
 */
package com.ralmedor.data.features.order.responses.order_status

import com.google.gson.annotations.SerializedName
import com.ralmedor.common.JsonResponse
import com.ralmedor.data.features.telephony.responses.AddressResponse
import com.ralmedor.models.order_status.Address
import com.ralmedor.models.order_status.Data
import com.ralmedor.models.order_status.OrderStatus
import org.threeten.bp.LocalDateTime

data class OrderStatusResponse(
        @SerializedName("id")
        val id: String = "",
        @SerializedName("order_status")
        val orderStatus: String = "",
        @SerializedName("order_created")
        val orderCreated: LocalDateTime,
        @SerializedName("order_type")
        val orderType: String = "",
        @SerializedName("product_type")
        val productType: String = "",
        @SerializedName("status_updated")
        val statusUpdated: LocalDateTime?,
        @SerializedName("data")
        val data: DataResponse? = null,
        @SerializedName("address")
        val address: AddressResponse? = null
) : JsonResponse<OrderStatus>{
    override fun toModel(): OrderStatus {
        val parsedOrderType = OrderStatus.OrderType.getTypeByValue(orderType)
        // LocalDateTime.MIN stands in when status_updated is absent.
        val timeUpdated = statusUpdated ?: LocalDateTime.MIN
        // In its own initializer the local name still refers to the property, so a missing data
        // block becomes an empty Data().
        val data = data?.toModel() ?: Data()
        // An Address is built even when address is null; every field is then null.
        val address = Address(
                address?.country,
                address?.county,
                address?.town,
                address?.postcode,
                address?.address1,
                address?.address2,
                address?.address3
        )
        // Arguments are positional, so their order must match the OrderStatus constructor.
        return OrderStatus(
                id,
                orderStatus,
                orderCreated,
                parsedOrderType,
                productType,
                timeUpdated,
                data,
                address
        )
    }
}
