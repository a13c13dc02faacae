/*
 * Maps status strings from tracking data to the app's OrderStatus values.
 */
package com.ralmedor.models.cms

import com.ralmedor.enums.OrderStatus

data class DeliveryTrackingStatusesMap(
    val statusesMap: Map<String, OrderStatus>
)
