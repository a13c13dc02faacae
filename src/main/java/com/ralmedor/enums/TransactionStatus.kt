/*
 * Two transaction outcomes: completed successfully or still pending.
 */
package com.ralmedor.enums

enum class TransactionStatus {
    SUCCESS,
    PENDING
}
