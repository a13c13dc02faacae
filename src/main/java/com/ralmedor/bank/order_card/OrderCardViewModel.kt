/*
 * Drives the order-card screen. On creation it loads the applicant status and the cached customer
 * info to decide whether card-holder details may be edited. On the order button it loads the card
 * offers from CMS and picks a path by whether the card is free and whether it is virtual or
 * plastic. Virtual cards are created straight away. Plastic cards go to a card-holder info screen
 * that carries the offer id. Paid orders first compare the GBP balance with the fee.
 * canUpdateCustomerDetails is written by the init coroutine and read by the button handler, so a
 * click before it is set sees false.
 */
package com.ralmedor.bank.order_card

import androidx.lifecycle.viewModelScope
import com.ralmedor.analytics.Analytics
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.data.features.cms.CmsRepository
import com.ralmedor.data.features.customer.CustomerScenariosRepository
import com.ralmedor.data.features.dzing.DzingRepository
import com.ralmedor.data.features.dzing_scenarios.DzingScenariosRepository
import com.ralmedor.data.features.sum_sub_scenarios.SumSubScenariosRepository
import com.ralmedor.enums.CurrencyCode
import com.ralmedor.enums.MaterialCardType
import com.ralmedor.enums.RequestType
import com.ralmedor.enums.TypeOfNavigatingBack
import com.ralmedor.models.cms.FinancesStatic
import com.ralmedor.models.customer_info.Characteristics
import com.ralmedor.models.dzing.DzingAccounts
import com.ralmedor.models.dzing.DzingCardTypes
import java.math.BigDecimal
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class OrderCardViewModel(
    private val dzingScenariosRepository: DzingScenariosRepository,
    private val dzingRepository: DzingRepository,
    sumSubScenariosRepository: SumSubScenariosRepository,
    customerScenariosRepository: CustomerScenariosRepository,
    private val cmsRepository: CmsRepository
) : BaseViewModel() {

    /**
     * Stays false until customer info loads successfully. While false, plastic orders open the
     * screen where details can't be edited.
     */
    private var canUpdateCustomerDetails = false

    init {
        viewModelScope.launch {
            showProgressBar(false, true)
            // The result is awaited right away, so the status is fetched before the customer info
            // request starts.
            val applicantStatusDeferred = async {
                sumSubScenariosRepository.getApplicantStatus()
            }
            val applicantStatus = applicantStatusDeferred.await().get()

            customerScenariosRepository
                .getCustomerInfo(requestType = RequestType.CACHED)
                .doOnSuccess {
                    hideProgressBar()
                    // Only a TIER_1 customer with no applicant status may edit details. A TIER_1
                    // customer whose status is non-null gets false.
                    canUpdateCustomerDetails = it.tier == Characteristics.Tier.TIER_1 && applicantStatus == null
                }
                .doOnError { hideProgressBar() }
        }
    }

    /**
     * Returns the launched Job so the caller can cancel or wait for the order flow.
     */
    fun onBtnClicked(
        isCardFree: Boolean,
        cardType: DzingCardTypes.CardType,
        fee: BigDecimal
    ): Job = viewModelScope.launch {
        showProgressBar(withBlur = false)
        // If the finances response, its files or the Cards list is null, the progress bar is
        // hidden and the click does nothing more.
        val cardOffers = cmsRepository.getFinances().get()?.response?.files?.finances?.Cards ?: run {
            hideProgressBar()
            return@launch
        }

        // Matches on the pair (isCardFree, materialType), so each of the four branches handles one
        // combination of free or paid and virtual or plastic.
        when (isCardFree to cardType.materialType) {
            true to MaterialCardType.VIRTUAL -> {
                // The !! throws if CMS holds no offer with this name, ending the coroutine before
                // any card is created.
                val offerId = cardOffers.find {
                    it.name == FinancesStatic.OfferName.FREE_DZING_VIRTUAL_CARD
                }!!.offerId

                dzingScenariosRepository.createVirtualCard(
                    virtualCardTypeId = cardType.id,
                    offerId = offerId
                ).doOnSuccess {
                    hideProgressBar()
                    appRouter.navigateTo(
                        screenList.bankScreens.successCardIssuing(cardType = MaterialCardType.VIRTUAL)
                    )
                }.doOnError { hideProgressBar(); appRouter.navigateTo(screenList.errorScreens.createCardError()) }
            }
            false to MaterialCardType.VIRTUAL -> {
                // A missing account, a missing GBP entry or a null amount opens the generic error
                // screen, which leads back to the cards list.
                val gbpBalance = dzingRepository.getAccount().get()
                    ?.accounts?.find { it.currency == CurrencyCode.GBP }
                    ?.amount
                    ?: run {
                        hideProgressBar()
                        openErrorSomethingWrong(screenOnCancelClicked = screenList.bankScreens.yourCards(), typeOfNavigatingBack = TypeOfNavigatingBack.BACK_TO)
                        return@launch
                    }

                // The comparison is strict, so a balance equal to the fee is enough. For example,
                // a balance of 5.00 against a fee of 5.00 goes on to create the card.
                if (gbpBalance.amount < fee) {
                    hideProgressBar()
                    appRouter.navigateTo(screenList.bankScreens.insufficientFunds())
                } else {
                    val offerId = cardOffers.find {
                        it.name == FinancesStatic.OfferName.PAID_DZING_VIRTUAL_CARD
                    }!!.offerId

                    dzingScenariosRepository.createVirtualCard(
                        virtualCardTypeId = cardType.id,
                        offerId = offerId
                    ).doOnSuccess {
                        // In this branch the progress bar stays visible until the creation call
                        // succeeds or fails.
                        hideProgressBar()
                        appRouter.navigateTo(
                            screenList.bankScreens.successCardIssuing(cardType = MaterialCardType.VIRTUAL)
                        )
                    }.doOnError { hideProgressBar(); appRouter.navigateTo(screenList.errorScreens.createCardError()) }
                }
            }
            true to MaterialCardType.PLASTIC -> {
                Analytics.sendAmplitudeEvent("fn_c_free_physCardWillBeDelivered_CoolButton")
                // Holds the progress bar for 500 ms after the analytics event before navigating.
                // No network call is made here.
                delay(500)
                hideProgressBar()
                val offerId = cardOffers.find {
                    it.name == FinancesStatic.OfferName.FREE_DZING_PHYSICAL_CARD
                }!!.offerId

                // The editable screen is used only if the init check granted it. Otherwise the
                // read-only variant receives the same cardType and offerId.
                if (canUpdateCustomerDetails) {
                    appRouter.navigateTo(screenList.bankScreens.cardHolderInfo(cardType = cardType, offerId = offerId))
                } else {
                    appRouter.navigateTo(screenList.bankScreens.cardHolderInfoCantEdit(cardType = cardType, offerId = offerId))
                }
            }
            false to MaterialCardType.PLASTIC -> {
                val gbpBalance = dzingRepository.getAccount().get()
                    ?.accounts?.find { it.currency == CurrencyCode.GBP }
                    ?.amount
                    ?: run {
                        hideProgressBar()
                        openErrorSomethingWrong(screenOnCancelClicked = screenList.bankScreens.yourCards(), typeOfNavigatingBack = TypeOfNavigatingBack.BACK_TO)
                        return@launch
                    }

                // The progress bar is hidden before the fee check, because both outcomes below
                // only navigate and make no further calls.
                hideProgressBar()
                if (gbpBalance.amount < fee) {
                    appRouter.navigateTo(screenList.bankScreens.insufficientFunds())
                } else {
                    val offerId = cardOffers.find {
                        it.name == FinancesStatic.OfferName.PAID_DZING_PHYSICAL_CARD
                    }!!.offerId

                    if (canUpdateCustomerDetails) {
                        appRouter.navigateTo(screenList.bankScreens.cardHolderInfo(cardType = cardType, offerId = offerId))
                    } else {
                        appRouter.navigateTo(screenList.bankScreens.cardHolderInfoCantEdit(cardType = cardType, offerId = offerId))
                    }
                }
            }
        }
    }
}
