/*
 * Turns an OrderStatus and the current DeliveryStatus into a Model of display texts: a two-part
 * screen title and one label per timeline step. The title's second part gets a green background
 * span before it is spliced into the first part's string. Dates use ORDER_DAY_PATTERN, and
 * delivery dates are derived by adding a fixed number of days to orderCreated or statusUpdated.
 */
package com.ralmedor.telecom.telecom_screen.delivery

import android.text.style.BackgroundColorSpan
import com.ralmedor.enums.DeliveryStatus
import com.ralmedor.extensions.formatWithPattern
import com.ralmedor.models.order_status.OrderStatus
import com.ralmedor.resproviders.color.ColorProvider
import com.ralmedor.resproviders.string.StringProvider
import com.ralmedor.telecom.R
import com.ralmedor.utils.applySpan

class DeliveryStatusParser(val colorProvider: ColorProvider,
                           val stringProvider: StringProvider) {
    /**
     * Resolved once at construction and reused for every title span.
     */
    private val greenColor: Int = colorProvider.getColor(R.color.green_00FFD1)

    fun parseDeliveryStatusModel(orderStatus: OrderStatus, deliveryStatus: DeliveryStatus): Model =
            Model(title = getScreenTitle(deliveryStatus),
                    deliveryStatus = deliveryStatus,
                    orderedLabel = getOrderedLabel(orderStatus),
                    dispatchedLabel = getDispatchedLabel(orderStatus, deliveryStatus),
                    deliveryLabel = getDeliveryLabel(orderStatus, deliveryStatus))

    /**
     * DELIVERED swaps both title parts, not just the second; any other status yields an empty
     * title.
     */
    private fun getScreenTitle(deliveryStatus: DeliveryStatus): CharSequence = when (deliveryStatus) {
        DeliveryStatus.ORDERED -> stringProvider.getSpanString(R.string.delivery_status_title_part_1,
                stringProvider.getString(R.string.delivery_status_title_part_2_ordered).applySpan(BackgroundColorSpan(greenColor)))
        DeliveryStatus.DISPATCHED -> stringProvider.getSpanString(R.string.delivery_status_title_part_1,
                stringProvider.getString(R.string.delivery_status_title_part_2_dispatched).applySpan(BackgroundColorSpan(greenColor)))
        DeliveryStatus.DELIVERED -> stringProvider.getSpanString(R.string.delivery_status_title_part_1_delivered,
                stringProvider.getString(R.string.delivery_status_title_part_2_delivered).applySpan(BackgroundColorSpan(greenColor)))
        else -> ""
    }

    private fun getOrderedLabel(orderStatus: OrderStatus): CharSequence {
        return stringProvider.getString(R.string.delivery_status_ordered_on_text, orderStatus.orderCreated.formatWithPattern(ORDER_DAY_PATTERN))
    }

    /**
     * Before dispatch the label carries no date. For any later status it shows statusUpdated.
     */
    private fun getDispatchedLabel(orderStatus: OrderStatus, deliveryStatus: DeliveryStatus): CharSequence = when (deliveryStatus) {
        DeliveryStatus.ORDERED -> stringProvider.getString(R.string.delivery_status_dispatch_text)
        else -> stringProvider.getString(R.string.delivery_status_dispatched_text, orderStatus.statusUpdated.formatWithPattern(ORDER_DAY_PATTERN))
    }

    /**
     * Example: orderCreated on day 10 gives an expected day 13. At DISPATCHED, a statusUpdated on
     * day 11 also gives day 13.
     */
    private fun getDeliveryLabel(orderStatus: OrderStatus, deliveryStatus: DeliveryStatus): CharSequence = when (deliveryStatus) {
        DeliveryStatus.ORDERED -> {
            stringProvider.getString(R.string.delivery_status_expected_delivery_text,
                    orderStatus.orderCreated
                            .plusDays(3)
                            .formatWithPattern(ORDER_DAY_PATTERN))
        }
        DeliveryStatus.DISPATCHED -> {
            stringProvider.getString(R.string.delivery_status_expected_delivery_text,
                    orderStatus.statusUpdated
                            .plusDays(2)
                            .formatWithPattern(ORDER_DAY_PATTERN))
        }
        DeliveryStatus.DELIVERED -> {
            // This compares the enum OrderStatus from com.ralmedor.enums, not the model, and picks
            // an offset of 2 days for DISPATCHED or 3 otherwise. A statusUpdated on day 11
            // therefore shows day 13 or day 14.
            val statusUpdatedDay = 2L.takeIf { orderStatus.data.status == com.ralmedor.enums.OrderStatus.DISPATCHED } ?: 3L
            stringProvider.getString(R.string.delivery_status_delivered_text,
                    orderStatus.statusUpdated
                            .plusDays(statusUpdatedDay)
                            .formatWithPattern(ORDER_DAY_PATTERN))
        }
        else -> ""
    }


    /**
     * deliveryStatus is copied unchanged from the parser's input.
     */
    data class Model(val title: CharSequence,
                     val deliveryStatus: DeliveryStatus,
                     val orderedLabel: CharSequence,
                     val dispatchedLabel: CharSequence,
                     val deliveryLabel: CharSequence)

    companion object {
        /**
         * Abbreviated month name followed by a two-digit day.
         */
        private const val ORDER_DAY_PATTERN = "MMM dd"
    }
}
