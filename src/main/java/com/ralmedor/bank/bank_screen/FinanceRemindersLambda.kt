/*
 * Splits the pair of finance info and customer info and runs the reminders interactor. It then
 * asks the view model to build the bank bottom-sheet model for the client captured at
 * construction, using the finance info and customer info from the pair.
 */
package com.ralmedor.bank.bank_screen

import com.ralmedor.models.customer_info.CustomerInfo
import com.ralmedor.models.dzing.DzingClient
import com.ralmedor.models.dzing.DzingInitFinance
import kotlinx.coroutines.CoroutineScope

internal class FinanceRemindersLambda(
        private val viewModel: BankViewModel,
        private val dzingClient: DzingClient
) : suspend (CoroutineScope, Pair<DzingInitFinance, CustomerInfo>) -> Unit {
    override suspend fun invoke(
            coroutineScope: CoroutineScope,
            pair: Pair<DzingInitFinance, CustomerInfo>
    ) {
        val dzingFinanceInfo: DzingInitFinance = pair.first
        val customerInfo: CustomerInfo = pair.second
        viewModel.getRemindersInteractor.execute()
        viewModel.createBSModelBank(dzingClient, dzingFinanceInfo, customerInfo)
    }
}
