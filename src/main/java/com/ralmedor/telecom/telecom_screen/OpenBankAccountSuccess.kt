/*
 * Handles a successful bank-account request by hiding progress and opening
 * confirm-personal-details with the returned customer details. The extension exposes this as a
 * suspend lambda.
 */
package com.ralmedor.telecom.telecom_screen

import com.ralmedor.models.UpdateCustomerDetails

internal class OpenBankAccountSuccess(
    private val viewModel: TelecomViewModel,
) : (UpdateCustomerDetails) -> Unit {
    override fun invoke(customerDetails: UpdateCustomerDetails) {
        viewModel.hideProgressBar()
        viewModel.appRouter.navigateTo(viewModel.screenList.bankScreens.confirmPersonalDetails(customerDetails))
    }
}

internal fun TelecomViewModel.openBankAccountSuccess(): suspend (UpdateCustomerDetails) -> Unit = { OpenBankAccountSuccess(this)(it) }
