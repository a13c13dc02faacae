/*
 * Closes the user's bank through the scenarios repository inside viewModelScope, showing progress
 * until the result arrives. On success it closes the bank Koin scope, blanks the stored tokens and
 * the order short code, then routes to the success screen. On failure it routes to one of two
 * error screens depending on the error type.
 */
package com.ralmedor.bank.close_bank

import androidx.lifecycle.viewModelScope
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.common.NetResult
import com.ralmedor.data.features.dzing_scenarios.DzingScenariosRepository
import com.ralmedor.data.features.order.OrderRepository
import com.ralmedor.data.features.token.TokenRepository
import com.ralmedor.extensions.bankScope
import kotlinx.coroutines.launch

class CloseBankViewModel(
        private val dzingScenariosRepository: DzingScenariosRepository,
        val orderRepository: OrderRepository,
        val tokenRepository: TokenRepository,
) : BaseViewModel() {

    /**
     * Returns the launched Job, so a caller can cancel or join the closing request.
     */
    fun closeBank() = viewModelScope.launch {
        showProgressBar(false, false)
        dzingScenariosRepository.closeBank()
                .doOnSuccess {
                    hideProgressBar()
                    getKoin().bankScope().close()
                    tokenRepository.setDzingToken("")
                    tokenRepository.setDzingRefreshToken("")
                    orderRepository.setOrderShortCode(null)
                    appRouter.navigateTo(screenList.bankScreens.successfulBankClosing())
                }
                .doOnError {
                    // Progress is hidden in both branches so the indicator never outlives the
                    // request.
                    hideProgressBar()
                    // A request error means the bank accounts still hold funds
                    if (it is NetResult.Error.RequestError) {
                        appRouter.navigateTo(screenList.bankScreens.errorAccountsNotEmpty())
                    } else {
                        // Any error other than a request error lands here.
                        appRouter.navigateTo(screenList.bankScreens.errorBackendBank())
                    }
                }
    }
}
