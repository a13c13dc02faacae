/*
 * After a free SIM order succeeds, records a statistics event and decides whether to offer adding
 * a virtual card to Google Pay. checkOfferGpay loads cards, then cached customer info, pairs them
 * and publishes the answer through canOfferGpayLiveData. On a positive answer it first stores the
 * chosen card and the customer info in the shared GooglePay object. onAddGpayClick reads that
 * stored card and returns early when none is set. Otherwise it fetches an OPC value for the card,
 * stores it in GooglePay and routes to a PIN code or password screen.
 */
package com.ralmedor.telecom.free_sim_order_success

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.base.utils.GooglePay
import com.ralmedor.common.NetResult
import com.ralmedor.common.asSuccess
import com.ralmedor.data.features.app.AppRepository
import com.ralmedor.data.features.customer.CustomerScenariosRepository
import com.ralmedor.data.features.dzing.DzingRepository
import com.ralmedor.data.features.statistics.StatisticsRepository
import com.ralmedor.enums.MaterialCardType
import com.ralmedor.enums.RequestType
import com.ralmedor.models.GpayCardState
import com.ralmedor.models.customer_info.CustomerInfo
import com.ralmedor.models.dzing.DzingCards
import kotlinx.coroutines.launch

class FreeSimOrderSuccessViewModel(
    private val customerScenariosRepository: CustomerScenariosRepository,
    private val dzingRepository: DzingRepository,
    val appRepository: AppRepository,
    private val statisticsRepository: StatisticsRepository,
) : BaseViewModel() {
    /**
     * Set to false when card or customer loading fails or no virtual card qualifies, and to true
     * once a card has been stored for the offer.
     */
    val canOfferGpayLiveData = MutableLiveData<Boolean>()

    override fun launchOnViewCreated() = viewModelScope.launch {
        // Logs one success-screen event each time launchOnViewCreated runs.
        statisticsRepository.storeStatistics("p_order_free_sim_success")
    }

    fun checkOfferGpay() {
        showProgressBar()
        viewModelScope.launch {
            // Customer info is only requested once the cards were loaded successfully
            val result: NetResult<Pair<DzingCards, CustomerInfo>> = when (val cardsResult = dzingRepository.getCards()) {
                is NetResult.Loading, is NetResult.Error -> cardsResult as NetResult<Pair<DzingCards, CustomerInfo>>
                is NetResult.Success -> when (val customerResult =
                    customerScenariosRepository.getCustomerInfo(RequestType.CACHED)) {
                    is NetResult.Loading, is NetResult.Error -> customerResult as NetResult<Pair<DzingCards, CustomerInfo>>
                    is NetResult.Success -> (cardsResult.data to customerResult.data).asSuccess()
                }
            }
            result
                .doOnSuccess { (dzingCards, customerInfo) ->
                    hideProgressBar()
                    // Joins the loaded cards with the customer's own card list; the resulting
                    // entries carry the card type used by the filter below.
                    val cardsInfo = dzingCards.toCardInfo(customerInfo.cards)
                    // Only virtual cards are checked for tokens. The first one not yet added to
                    // Google Pay is offered. If none qualifies, the live data is set to false.
                    GooglePay.getListTokens(cardsInfo.filter { it.cardType == MaterialCardType.VIRTUAL }) { listTokens ->
                        val virtualCardInfo = listTokens.firstOrNull { it.gpayCardState == GpayCardState.NOT_ADDED }
                            ?: run {
                                canOfferGpayLiveData.value = false
                                // Leaves the callback, so GooglePay.cardInfo and customerInfo keep
                                // whatever values they held before.
                                return@getListTokens
                            }
                        // Stored before the live data turns true, so anything reacting to true
                        // already finds the card and customer here.
                        GooglePay.cardInfo = virtualCardInfo
                        GooglePay.customerInfo = customerInfo
                        canOfferGpayLiveData.value = true
                    }
                }
                .doOnError {
                    hideProgressBar()
                    canOfferGpayLiveData.value = false
                }
        }
    }

    fun onAddGpayClick() {
        val cardInfo = GooglePay.cardInfo ?: return
        showProgressBar()
        viewModelScope.launch {
            // The OPC is looked up by the card's masked PAN; on error only the progress bar is
            // hidden and no navigation happens.
            dzingRepository.getOpc(cardInfo.maskedPan)
                .doOnSuccess {
                    hideProgressBar()
                    GooglePay.opc = it.opc
                    // Routes to the PIN code screen when a PIN is available, otherwise to the bank
                    // password screen; both are reached only after the OPC is stored.
                    if (appRepository.isPinCodeAvailable()) {
                        appRouter.navigateTo(
                            screenList.pinCode
                                .enterPinCodeGpay()
                        )
                    } else {
                        appRouter.navigateTo(screenList.bankScreens.enterPasswordGpay())
                    }
                }.doOnError {
                    hideProgressBar()
                }
        }
    }
}
