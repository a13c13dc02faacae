/*
 * Handles the request to order a new physical card: it loads the card types, picks a matching one,
 * asks for its issuing and delivery fee in GBP, then opens the order screen with that fee and card
 * type. A progress bar with back disabled covers the whole sequence. Each of the three failure
 * exits hides the bar and opens a generic error screen whose cancel returns to the cards list.
 */
package com.ralmedor.bank.lost_and_stolen.card_inactive

import androidx.lifecycle.viewModelScope
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.data.features.dzing.DzingRepository
import com.ralmedor.enums.CardAvailabilityForClient
import com.ralmedor.enums.CurrencyCode
import com.ralmedor.enums.MaterialCardType
import com.ralmedor.enums.TypeOfNavigatingBack
import com.ralmedor.models.CurrencyAmount
import com.ralmedor.models.dzing.DzingCardTypes
import kotlinx.coroutines.launch

class CardInactiveViewModel(private val dzingRepository: DzingRepository) : BaseViewModel() {
    fun onOrderNewPhysicalCardClicked() {

        viewModelScope.launch {

            // Back stays disabled until one of the branches below calls hideProgressBar, so every
            // exit path must hide it.
            showProgressBar(true, isBackEnabled = false)
            val cardTypes: DzingCardTypes?
            val cardTypesNetResult = dzingRepository.getCardsTypes()

            cardTypes = cardTypesNetResult.get()

            val allCardTypes = cardTypes?.cardTypes
            // This branch is taken if either the result or its cardTypes list is null.
            if (allCardTypes == null) {
                hideProgressBar()
                openErrorSomethingWrong(
                    screenOnCancelClicked = screenList.bankScreens.yourCards(),
                    typeOfNavigatingBack = TypeOfNavigatingBack.BACK_TO
                )
                return@launch
            }

            // The first entry in list order that passes all filters wins, so if both named types
            // are available, the one listed first is used.
            val cardType = allCardTypes.firstOrNull { cardTypeFilter ->
                (cardTypeFilter.materialType == MaterialCardType.PLASTIC) &&
                        (cardTypeFilter.availabilityForClient == CardAvailabilityForClient.AVAILABLE) &&
                        (
                                (cardTypeFilter.name == "TTMM Orange")
                                        ||
                                        (cardTypeFilter.name == "TTMM Green")
                                )


            } ?: run {
                hideProgressBar()
                openErrorSomethingWrong(
                    screenOnCancelClicked = screenList.bankScreens.yourCards(),
                    typeOfNavigatingBack = TypeOfNavigatingBack.BACK_TO
                )
                return@launch
            }

            // cardType is non-null here because the run block above returns from the coroutine
            // when nothing matched.
            dzingRepository.clientGetFee(
                currency = CurrencyCode.GBP,
                orderType = "fee",
                feeType = "CardIssuingAndDeliveryCost",
                cardTypeId = cardType.id
            ).doOnSuccess {
                    hideProgressBar()
                    // The amount and currency from the fee response become the CurrencyAmount
                    // passed to the order screen.
                    appRouter.navigateTo(
                        screenList.bankScreens.orderCard(
                            fee = CurrencyAmount(amount = it.fee, it.currency),
                            cardType = cardType
                        )
                    )
                }
                .doOnError {
                    hideProgressBar()
                    openErrorSomethingWrong(
                        screenOnCancelClicked = screenList.bankScreens.yourCards(),
                        typeOfNavigatingBack = TypeOfNavigatingBack.BACK_TO
                    )
                }
        }
    }
}
