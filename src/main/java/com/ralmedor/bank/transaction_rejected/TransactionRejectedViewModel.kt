/*
 * Handles actions from the rejected-transaction screen: it opens the support chat with the given
 * text, or it retries a conversion through DzingRepository. retryConvert runs inside
 * viewModelScope, so the coroutine it returns is cancelled when the view model is cleared.
 */
package com.ralmedor.bank.transaction_rejected

import androidx.lifecycle.viewModelScope

import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.data.features.dzing.DzingRepository
import com.ralmedor.models.dzing.DzingExchangeInfo
import com.ralmedor.models.dzing.DzingToConvert

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class TransactionRejectedViewModel(
    private val dzingRepository: DzingRepository
) : BaseViewModel() {

    fun contactSupportClicked(infoForSupport: String) {
        appRouter.navigateTo(screenList.chatScreens.chat(infoForSupport))
    }

    fun retryConvert(dzingExchangeInfo: DzingExchangeInfo): Job {
        return viewModelScope.launch {
            dzingRepository.convert(
                DzingToConvert(
                    dzingExchangeInfo.currencyAmountTo,
                    dzingExchangeInfo.currencyAmountFrom
                )
            ).doOnSuccess {
                // A successful response still only leads to the exchange-success screen when
                // errorCode is blank. A non-blank code causes no navigation and no error screen.
                if (it.errorCode.isBlank()) {
                    appRouter.navigateTo(
                        screenList.bankScreens.exchangeSuccess(it)
                    )
                }
            }.doOnError {
                // A failed call shows the backend error through the base class instead of
                // navigating.
                openBackendError()
            }
        }
    }

    fun sendRetry() {
    }
}
