/*
 * Hides the progress bar, then opens the personal-details confirmation screen with the customer
 * details just received.
 */
package com.ralmedor.bank.bank_screen

import com.ralmedor.models.UpdateCustomerDetails

private class ConfirmPersonalDetailsHandler(private val model: BankViewModel) :
    (UpdateCustomerDetails) -> Unit {

    override fun invoke(it: UpdateCustomerDetails) {
        model.hideProgressBar()
        model.appRouter.navigateTo(model.screenList.bankScreens.confirmPersonalDetails(it))
    }
}

/**
 * A new handler bound to this view model is built on each invocation of the returned suspend
 * lambda.
 */
internal fun BankViewModel.openBankAccountOnSuccess(): suspend (UpdateCustomerDetails) -> Unit = { ConfirmPersonalDetailsHandler(this)(it) }
