/*
 * Payment methods for top-ups, each carrying a lowercase string value.
 */
package com.ralmedor.enums

enum class TopUpPaymentMethod(val value: String) {
    CARD("card"),
    UNKNOWN("unknown")
}
