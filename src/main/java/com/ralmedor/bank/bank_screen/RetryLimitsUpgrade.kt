/*
 * Retry action that reruns the limits upgrade by calling onLimitsUpgradeClicked on the view model.
 */
package com.ralmedor.bank.bank_screen

internal class RetryLimitsUpgrade(private val model: BankViewModel): () -> Unit {

    override fun invoke() {
        model.onLimitsUpgradeClicked()
    }
}
