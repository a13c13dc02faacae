/*
 * Holds a transaction's operation type and date for text output.
 */
package com.ralmedor.bank.transaction_details.items

data class TitleItem(
    val operationType: String,
    val date: String,
) {
    override fun toString(): String {
        return "$operationType\n$date\n"
    }
}
