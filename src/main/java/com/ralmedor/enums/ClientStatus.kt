/*
 * Client account statuses parsed from strings; isBlocked covers the soft and hard blocks together.
 */
package com.ralmedor.enums

enum class ClientStatus(val status: String) {
    ACTIVE("Active"),
    NOT_ACTIVE("NotActive"),
    CLOSED("Closed"),
    CLOSING_ACC("ClosingAcc"),
    HARD_BLOCKED("HardBlocked"),
    SOFT_BLOCKED("SoftBlocked"),
    UNKNOWN("");

    override fun toString(): String = status

    fun isBlocked() = this == SOFT_BLOCKED || this == HARD_BLOCKED

    companion object {
        /**
         * An empty, differently cased or unmatched string yields UNKNOWN.
         */
        fun parseClientStatus(status: String): ClientStatus = values().find { it.status == status } ?: UNKNOWN
    }
}
