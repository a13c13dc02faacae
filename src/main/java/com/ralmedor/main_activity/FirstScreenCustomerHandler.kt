/*
 * Makes a PIN entry screen the new root, choosing the regular one when the customer has a bank
 * product and the no-bank variant otherwise.
 */
package com.ralmedor.main_activity

import com.ralmedor.models.customer_info.CustomerInfo

internal class FirstScreenCustomerHandler(private val viewModel: MainViewModel) :
    (CustomerInfo) -> Unit {
    override fun invoke(customerInfo: CustomerInfo) {
        if (customerInfo.haveBankProduct) {
            viewModel.appRouter.newRootScreen(viewModel.screenList.pinCode.enterPinCode())
        } else {
            viewModel.appRouter.newRootScreen(viewModel.screenList.pinCode.enterPinCodeNoBank())
        }
    }
}
