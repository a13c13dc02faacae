/*
 * Models a customer's running BigDecimal total, tagged by Type, with timestamps for creation,
 * modification, last value change and last reset.
 */
package com.ralmedor.models.dzing_scenarios

import java.math.BigDecimal
import org.threeten.bp.LocalDateTime

data class Accumulator(
    val id: String,
    val customerId: String,
    val productId: String?,
    val type: Type,
    val dzingCustomerId: String,
    val value: BigDecimal,
    val created: LocalDateTime,
    val modified: LocalDateTime,
    val valueModified: LocalDateTime,
    val valueReset: LocalDateTime
) {
    enum class Type(private val value: String) {
        SPEND("dzspend"),
        TOP_UP("dztopup"),
        UNKNOWN("unknown");
        /**
         * Returns the lowercase code string, the form that parse reads back.
         */
        fun getValue() = value
        companion object {
            /**
             * Compares ignoring case, so "DZSPEND" gives SPEND, and any string matching no code
             * falls back to UNKNOWN instead of throwing.
             */
            fun parse(value: String): Type {
                values().find { it.value.equals(value, ignoreCase = true) }?.let {
                    return it
                }
                return UNKNOWN
            }
        }
    }
}
