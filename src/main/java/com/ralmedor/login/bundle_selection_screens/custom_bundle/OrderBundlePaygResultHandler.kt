/*
 * Routes a pay-as-you-go bundle order result: when the user's balance is below the selected
 * traffic price it opens the not-enough-funds screen, otherwise the bundle switch confirmation.
 */
package com.ralmedor.login.bundle_selection_screens.custom_bundle

import com.ralmedor.models.customer_info.CustomerInfo

import java.math.BigDecimal

class OrderBundlePaygResultHandler(private val viewModel: CustomBundleViewModel) : Function1<Pair<BigDecimal, CustomerInfo>, Unit> {
    override fun invoke(result: Pair<BigDecimal, CustomerInfo>) {
        val userBalance = result.first
        val customerInfo = result.second
        // compareTo ignores BigDecimal scale, so a balance of 10.0 against a price of 10.00 counts
        // as equal and goes to confirmation.
        val balanceComparedToPrice = userBalance.compareTo(viewModel.selectedTrafficPrice.price.amount)

        if (balanceComparedToPrice < 0) {
            viewModel.appRouter.navigateTo(
                viewModel.screenList.changeBundleScreens.notEnoughFunds(
                        userBalance,
                        viewModel.selectedTrafficPrice,
                        customerInfo.roles?.freeTelecom?.enabled ?: false,
                        true,
                        false
                    )
            )
            // Without this return, confirmation would also be opened.
            return
        }

        viewModel.appRouter.navigateTo(viewModel.screenList.telecomScreens.switchBundleConfirmation(viewModel.selectedTrafficPrice, false))
    }
}
