/*
 * Sorts transaction history entries so the newest orderDate comes first.
 */
package com.ralmedor.bank.bank_screen

import com.ralmedor.models.dzing.DzingTransactionsHistory
import kotlin.comparisons.compareValues

class TransactionsNewestFirstComparator<T>: Comparator<DzingTransactionsHistory.Transaction> where T : DzingTransactionsHistory.Transaction? {
    override fun compare(a: DzingTransactionsHistory.Transaction, b: DzingTransactionsHistory.Transaction): Int {
        // Passing b before a reverses the natural order, and compareValues puts any null date
        // last.
        return compareValues(b.orderDate, a.orderDate)
    }
}
