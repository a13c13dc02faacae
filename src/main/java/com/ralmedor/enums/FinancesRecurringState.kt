package com.ralmedor.enums

/**
 * Whether finances to be deleted have recurring payments
 */
enum class FinancesRecurringState {
    FINANCES_WITH_RECURRING, FINANCES_WITHOUT_RECURRING
}
