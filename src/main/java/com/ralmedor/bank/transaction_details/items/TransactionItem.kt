package com.ralmedor.bank.transaction_details.items

data class TransactionItem(
    val title: String,
    val description: String,
    val isDeclined: Boolean = false
){
    /**
     * One line of title and description; isDeclined is left out.
     */
    override fun toString(): String {
        return "$title $description\n"
    }
}
