package com.ralmedor.bank.transaction_details.items

data class TransactionItem(
    val title: String,
    val value: String,
    val isDeclined: Boolean = false
){
    /**
     * One line of title and value; isDeclined is left out.
     */
    override fun toString(): String {
        return "$title $value\n"
    }
}
