/*
 * Applies selectedCurrency as the display currency, then refetches data once that change returns.
 */
package com.ralmedor.bank.bank_screen

internal suspend fun BankViewModel.changeDisplayCurrencyAndFetch() {
    dzingRepository.changeDisplayCurrency(selectedCurrency)
    fetchDzingData()
}
