/*
 * Models one order with its Data record and optional Address; computed properties classify it by
 * status, product type and offer. Its delivery status also reads the current clock, so repeated
 * reads of the same object can differ.
 */
package com.ralmedor.models.order_status

import com.ralmedor.enums.DeliveryStatus
import com.ralmedor.enums.OrderStatus as OrderStatusEnum
import org.threeten.bp.LocalDateTime
import org.threeten.bp.temporal.ChronoUnit

data class OrderStatus(
    val id: String,
    val orderStatus: String,
    val orderCreated: LocalDateTime,
    val orderType: OrderType,
    val productType: String,
    val statusUpdated: LocalDateTime,
    val data: Data,
    val address: Address? = null
) {

    enum class OrderType {
        PROVIDE,
        CHANGE_OFFER,
        MODIFY,
        UNKNOWN;

        companion object {
            /**
             * Matches the constant name exactly and case-sensitively, unlike the fail-reason
             * lookup, so "provide" yields UNKNOWN.
             */
            fun getTypeByValue(value: String): OrderType {
                val types = values()
                return types.find { it.name.equals(value) }
                    ?: UNKNOWN
            }
        }
    }

    val isCompletedOrder: Boolean get() = data.status == OrderStatusEnum.COMPLETED

    /**
     * True only when offerId equals this one fixed identifier; a null offerId gives false.
     */
    val haveTier3Offer: Boolean get() {
        return data.offerId == "8789cfdb-f51b-4b63-b434-25366670977a"
    }

    val haveBankClientOrder: Boolean get() {
        return productType == "BANKCLIENT"
    }

    val haveMobileClientOrder: Boolean get() {
        return productType == "MOBILE"
    }

    // Dispatched or ordered items are treated as delivered once enough hours have passed.
    val deliveryStatus: DeliveryStatus? get() {
        // Statuses not listed here map to null.
        return when (data.status) {
            // Whole hours are counted, so 71 hours 59 minutes after the update still gives
            // DISPATCHED, while 72 hours gives DELIVERED.
            OrderStatusEnum.DISPATCHED -> if (ChronoUnit.HOURS.between(
                    statusUpdated,
                    LocalDateTime.now()
                ) <= 71L
            )
                DeliveryStatus.DISPATCHED else DeliveryStatus.DELIVERED
            // Measured from orderCreated rather than statusUpdated; the switch to DELIVERED
            // happens at 120 whole hours.
            OrderStatusEnum.ORDERED_ON -> if (ChronoUnit.HOURS.between(
                    orderCreated,
                    LocalDateTime.now()
                ) <= 119L
            )
                DeliveryStatus.ORDERED else DeliveryStatus.DELIVERED
            OrderStatusEnum.PAYING -> DeliveryStatus.PAYING
            OrderStatusEnum.PAYMENT_DECLINED -> DeliveryStatus.PAYMENT_DECLINED
            OrderStatusEnum.ORDER_ERROR -> DeliveryStatus.ORDER_ERROR

            else -> null
        }
    }
}
