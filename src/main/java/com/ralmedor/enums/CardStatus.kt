/*
 * Card lifecycle statuses parsed from strings, with derived flags that group them for delivery
 * tracking and UI display.
 */
package com.ralmedor.enums

enum class CardStatus(val status: String) {
    ISSUED("Issued"),
    FROZEN("Frozen"),
    ACTIVE("Active"),
    CLOSED("Closed"),
    DELIVERED("Delivered"),
    ORDERED("Ordered"),
    BLOCKED_BY_CLIENT("BlockedByClient"),
    BLOCKED_BY_AML("BlockedByAml"),
    UNKNOWN("Unknown");

    override fun toString(): String = status

    val isDeliveryState: Boolean
        get() = when (this) {
            ORDERED, DELIVERED, ISSUED -> true
            else -> false
        }

    val isOrderedState: Boolean
        get() = this == ORDERED

    /**
     * FROZEN and BLOCKED_BY_AML cards stay visible; client-blocked, closed and unknown cards are
     * hidden.
     */
    val isCardVisibleForUi: Boolean
        get() = this != BLOCKED_BY_CLIENT && this != CLOSED && this != UNKNOWN

    companion object {
        /**
         * Unmatched strings, including lowercase "active", map to UNKNOWN.
         */
        fun parseCardStatus(status: String): CardStatus = values().find { it.status == status } ?: UNKNOWN
    }
}
