/*
 * Lets a user switch security options on or off for one card, then reloads that card so the screen
 * shows its new state. Both setters share the same order: show the loader, send the chosen
 * settings for the card's masked PAN, refresh the card, then hide the loader. The refresh fetches
 * the cards and then the cached customer info, rebuilds the card list, and publishes the entry
 * whose masked PAN matches the card this model was built with.
 */
package com.ralmedor.bank.card_security

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.common.NetResult
import com.ralmedor.common.asSuccess
import com.ralmedor.data.features.customer.CustomerScenariosRepository
import com.ralmedor.data.features.dzing.DzingRepository
import com.ralmedor.enums.RequestType
import com.ralmedor.models.CardInfo
import com.ralmedor.models.customer_info.CustomerInfo
import com.ralmedor.models.dzing.DzingCards
import com.ralmedor.models.dzing.DzingPhysicalCardSecurity
import com.ralmedor.models.dzing.DzingVirtualCardSecurity

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CardSecurityViewModel(
    private val customerScenariosRepository: CustomerScenariosRepository,
    val cardInfo: CardInfo,
    private val dzingRepository: DzingRepository,
) : BaseViewModel() {

    /**
     * Starts with the card passed to the constructor and is replaced only by a refreshed card with
     * the same masked PAN.
     */
    val cardInfoLiveData = MutableLiveData<CardInfo>(cardInfo)
    val showLoaderLiveData = MutableLiveData<Boolean>()

    /**
     * The result of the security call is not checked, so the card is refreshed whether or not the
     * change was accepted.
     */
    fun setPhysicalCardSecurityState(
        swipePayments: Boolean,
        contactlessPayments: Boolean,
        atmWithdrawals: Boolean,
        onlineTransactions: Boolean
    ) = viewModelScope.launch {
        showLoaderLiveData.value = true; dzingRepository.physicalCardSecurity(
        DzingPhysicalCardSecurity(
            maskedPan = cardInfo.maskedPan,
            swipePayments = swipePayments,
            contactlessPayments = contactlessPayments,
            atmWithdrawals = atmWithdrawals,
            onlineTransactions = onlineTransactions
        )
    ); updateCardInfo(); showLoaderLiveData.value = false
    }

    /**
     * Virtual cards expose only the online-transactions switch, so that is all this sends.
     */
    fun setVirtualCardSecurityState(
        onlineTransactions: Boolean
    ) = viewModelScope.launch {
        showLoaderLiveData.value = true; dzingRepository.virtualCardSecurity(
        DzingVirtualCardSecurity(
            maskedPan = cardInfo.maskedPan,
            onlineTransactions = onlineTransactions
        )
    ); updateCardInfo(); showLoaderLiveData.value = false
    }

    private suspend fun updateCardInfo() {
        // This runs in the caller's coroutine, so the caller, including hiding the loader,
        // waits until the cards and customer info below have been fetched.
        run {
            // A Loading or Error result is re-cast to the pair type, which the runtime allows
            // because generic type arguments are erased.
            val cardsResult = dzingRepository.getCards()
            // Customer info is only requested once the cards were loaded successfully
            val result: NetResult<Pair<DzingCards, CustomerInfo>> = when (cardsResult) {
                is NetResult.Loading, is NetResult.Error -> cardsResult as NetResult<Pair<DzingCards, CustomerInfo>>
                is NetResult.Success -> {
                    val dzingCards = cardsResult.data
                    when (val customerResult =
                        customerScenariosRepository.getCustomerInfo(requestType = RequestType.CACHED)) {
                        is NetResult.Loading, is NetResult.Error -> customerResult as NetResult<Pair<DzingCards, CustomerInfo>>
                        is NetResult.Success -> (dzingCards to customerResult.data).asSuccess()
                    }
                }
            }
            result
                .doOnSuccess { (cards, customer) ->
                    cards.toCardInfo(customer.cards).firstOrNull {
                        // A missing match counts as a backend error; for example, a refreshed list
                        // of two cards with neither PAN equal to this card's PAN opens the error
                        // rather than keeping the old data.
                        it.maskedPan == cardInfo.maskedPan
                    }?.let { cardInfoLiveData.value = it } ?: openBackendError()
                }
                .doOnError { openBackendError() }
        }
    }
}
