/*
 * Handles the order-card button: it loads the card types, picks the first one that matches the
 * chosen material type and is available to the client, then requests that type's issuing and
 * delivery fee in GBP and opens the order screen with the fee and the type. A progress bar is
 * shown at the start and hidden on each branch shown here. A missing list or no matching type
 * leads to the generic error screen, which returns to the cards list, while a failed fee request
 * opens the backend error instead.
 */
package com.ralmedor.bank.choose_card_to_order

import androidx.lifecycle.viewModelScope
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.data.features.dzing.DzingRepository
import com.ralmedor.enums.CardAvailabilityForClient
import com.ralmedor.enums.CurrencyCode
import com.ralmedor.enums.MaterialCardType
import com.ralmedor.enums.TypeOfNavigatingBack
import com.ralmedor.models.CurrencyAmount
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ChooseCardToOrderViewModel(
    private val dzingRepository: DzingRepository,
) : BaseViewModel() {

    fun onBtnOrderCardClicked(cardType : MaterialCardType): Job = viewModelScope.launch {
        showProgressBar()
        val cardTypesList = dzingRepository.getCardsTypes().get()
        if (cardTypesList == null) {
            hideProgressBar()
            openErrorSomethingWrong(screenList.bankScreens.yourCards(), TypeOfNavigatingBack.BACK_TO)
            return@launch
        }
        // Plastic cards are only ordered in the listed designs
        val type = cardTypesList.cardTypes?.find {
            // The plastic check only filters plastic entries by name, so for PLASTIC an available
            // type named anything other than the two listed designs is skipped, while VIRTUAL
            // entries match on material and availability alone.
            it.materialType == cardType
                    && it.availabilityForClient == CardAvailabilityForClient.AVAILABLE
                    && !(it.materialType == MaterialCardType.PLASTIC && it.name !in listOf("TTMM Orange", "TTMM Green"))
        }
        if (type == null) {
            hideProgressBar()
            openErrorSomethingWrong(screenList.bankScreens.yourCards(), TypeOfNavigatingBack.BACK_TO)
            return@launch
        }
        dzingRepository.clientGetFee(
            CurrencyCode.GBP,
            ORDER_TYPE,
            FEE_TYPE,
            type.id
        ).doOnSuccess { fee ->
            hideProgressBar()
            // The fee's amount and currency are wrapped into a CurrencyAmount and passed to the
            // order screen together with the chosen type.
            appRouter.navigateTo(screenList.bankScreens.orderCard(CurrencyAmount(fee.fee, fee.currency), type))
        }.doOnError {
            hideProgressBar()
            openBackendError()
        }
    }


    companion object {
        const val FEE_TYPE = "CardIssuingAndDeliveryCost"
        const val ORDER_TYPE = "fee"
    }
}
