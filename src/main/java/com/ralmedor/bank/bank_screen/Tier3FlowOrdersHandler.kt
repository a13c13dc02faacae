/*
 * Handles the orders loaded for the tier 3 flow: hides the progress bar and navigates to the
 * screen the view model picks for these orders, staying on the current screen when it picks none.
 */
package com.ralmedor.bank.bank_screen

import com.ralmedor.models.order_status.OrderStatus

private class Tier3FlowOrdersHandler(private val model: BankViewModel) :
    (List<OrderStatus>) -> Unit {

    override fun invoke(orders: List<OrderStatus>) {
        model.hideProgressBar()
        model.getScreenForTier3Flow(orders)?.let { model.appRouter.navigateTo(it) }
    }
}

internal fun BankViewModel.onLimitsUpgradeOnSuccess(): suspend (List<OrderStatus>) -> Unit = { Tier3FlowOrdersHandler(this)(it) }
