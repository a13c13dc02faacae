/*
 * Stages of a delivery order, including payment and order errors.
 */
package com.ralmedor.enums

enum class DeliveryStatus {
    ORDERED, DISPATCHED, DELIVERED, PAYING, PAYMENT_DECLINED, ORDER_ERROR
}
