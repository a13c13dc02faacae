/*
 * Handles a failed limits-upgrade request by hiding the progress bar and showing a
 * something-went-wrong error whose back navigation returns to the monthly limits screen and whose
 * retry action reruns the upgrade through RetryLimitsUpgrade.
 */
package com.ralmedor.bank.bank_screen

import com.ralmedor.common.NetResult
import com.ralmedor.enums.TypeOfNavigatingBack

private class LimitsUpgradeErrorHandler(private val model: BankViewModel) :
    (NetResult.Error) -> Unit {

    override fun invoke(it: NetResult.Error) {
        model.hideProgressBar()
        model.openErrorSomethingWrong(
            model.screenList.bankScreens.monthlyLimits(),
            TypeOfNavigatingBack.BACK_TO,
            RetryLimitsUpgrade(model)
        )
    }
}

internal fun BankViewModel.onLimitsUpgradeOnError(): suspend (NetResult.Error) -> Unit = { LimitsUpgradeErrorHandler(this)(it) }
