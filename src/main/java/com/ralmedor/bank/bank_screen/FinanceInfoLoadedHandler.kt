/*
 * Applies a successful finance-info and customer-info result to the bank screen's view model. It
 * sets the toolbar to a balance state and the screen to the completed state. It then loads
 * accounts from both results, stores the Dzing accounts and makes the main views clickable again.
 */
package com.ralmedor.bank.bank_screen

import com.ralmedor.models.customer_info.CustomerInfo
import com.ralmedor.models.dzing.DzingAmounts
import com.ralmedor.models.dzing.DzingInitFinance

class FinanceInfoLoadedHandler(
    private val viewModel: BankViewModel,
    private val dzingAmounts: DzingAmounts?,
) : (Pair<DzingInitFinance, CustomerInfo>) -> Unit {
    override fun invoke(pair: Pair<DzingInitFinance, CustomerInfo>) {
        val (dzingInitFinance, customerInfo) = pair
        // This reads viewModel.accounts before loadAccounts runs below, so the balance state gets
        // whatever that property holds at this moment.
        viewModel.getToolbarStateLiveData().value = BankViewModel.ToolbarState.Balance(
            viewModel.accounts
        )
        viewModel.getScreenStateLiveData().value = BankViewModel.ScreenState.ORDER_COMPLETED

        viewModel.loadAccounts(dzingInitFinance, dzingAmounts, customerInfo)

        viewModel.dzingAccounts = dzingInitFinance.accounts
        viewModel.isMainViewsUnclickable = false
    }
}
