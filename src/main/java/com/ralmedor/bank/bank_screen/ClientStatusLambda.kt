/*
 * Decides from the client's status what the bank screen fetches and shows, with the view model
 * making every network call and holding the UI state. Active clients get amounts and then finance
 * info, and the combined result goes on to FinanceRemindersLambda. Blocked clients get a blocked
 * toolbar state. Other statuses fetch both without updating the screen here.
 */
package com.ralmedor.bank.bank_screen

import com.ralmedor.common.NetResult
import com.ralmedor.common.asSuccess
import com.ralmedor.common.doOnSuccess
import com.ralmedor.enums.ClientStatus
import com.ralmedor.models.dzing.DzingClient
import kotlinx.coroutines.CoroutineScope

internal class ClientStatusLambda(private val viewModel: BankViewModel) :
        suspend (CoroutineScope, DzingClient) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope, dzingClient: DzingClient) {
        when (dzingClient.clientStatus) {
            ClientStatus.ACTIVE -> {
                // Loading and Error from fetchAmounts become financeResult unchanged, so
                // fetchFinanceInfo runs only after amounts succeed, and it receives their data.
                val financeResult = when (val amountsResult = viewModel.fetchAmounts()) {
                    is NetResult.Loading -> amountsResult
                    is NetResult.Error -> amountsResult
                    is NetResult.Success -> viewModel.fetchFinanceInfo(amountsResult.data)
                }
                // doOnSuccess gets the scope's coroutine context and a FinanceRemindersLambda
                // bound to this client.
                financeResult.doOnSuccess(
                        coroutineScope.coroutineContext,
                        FinanceRemindersLambda(viewModel, dzingClient)
                )
            }
            ClientStatus.SOFT_BLOCKED -> {
                // Unlike the hard-blocked case, amounts are still fetched before the toolbar
                // switches to the blocked state.
                viewModel.fetchAmounts()
                viewModel.getToolbarStateLiveData().value =
                        BankViewModel.ToolbarState.ClientBlocked(dzingClient.clientStatus)
            }
            ClientStatus.HARD_BLOCKED -> {
                viewModel.getToolbarStateLiveData().value =
                        BankViewModel.ToolbarState.ClientBlocked(dzingClient.clientStatus)
            }
            else -> {
                when (val amountsResult = viewModel.fetchAmounts()) {
                    is NetResult.Loading, is NetResult.Error -> Unit
                    is NetResult.Success -> when (val financeResult = viewModel.fetchFinanceInfo(amountsResult.data)) {
                        is NetResult.Loading, is NetResult.Error -> Unit
                        // The combined result is not used further.
                        is NetResult.Success -> (amountsResult.data to financeResult.data).asSuccess()
                    }
                }
            }
        }
    }
}
