/*
 * Loads the customer's details once when the view model is created and publishes them through
 * customerInfoLiveData, then creates a physical card when the screen calls createPhysicalCard.
 * Both calls run in viewModelScope and follow one pattern: show progress, hide it in each outcome,
 * then either update state or navigate, or open the shared error screen.
 */
package com.ralmedor.bank.card_holder_info_cant_edit

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.data.features.customer.CustomerScenariosRepository
import com.ralmedor.data.features.dzing_scenarios.DzingScenariosRepository
import com.ralmedor.enums.RequestType
import com.ralmedor.enums.TypeOfNavigatingBack
import com.ralmedor.models.UpdateCustomerDetails
import com.ralmedor.models.customer_info.CustomerInfo
import com.ralmedor.models.dzing.DzingCardTypes
import kotlinx.coroutines.launch

class CardHolderInfoCantEditViewModel(
    private val cardType: DzingCardTypes.CardType,
    private val offerId: String,
    private val dzingScenariosRepository: DzingScenariosRepository,
    private val customerScenariosRepository: CustomerScenariosRepository,
) : BaseViewModel() {

    val customerInfoLiveData = MutableLiveData<CustomerInfo>()
    var currentPage = 1

    init {
        viewModelScope.launch {
            showProgressBar(false, true)
            // The init block runs once per view model instance, so the details are requested with
            // FROM_API_FORCE only on creation.
            customerScenariosRepository
                .getCustomerInfo(RequestType.FROM_API_FORCE)
                .doOnSuccess {
                    hideProgressBar()
                    // Assigning value directly works because viewModelScope launches on the main
                    // dispatcher.
                    customerInfoLiveData.value = it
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

    fun createPhysicalCard(cardHolderInfo: UpdateCustomerDetails) {
        viewModelScope.launch {
            showProgressBar(false)
            dzingScenariosRepository.createPhysicalCard(
                offerId = offerId,
                physicalCardTypeId = cardType.id,
                cardHolderName = "${cardHolderInfo.firstName} ${cardHolderInfo.lastName}"
            )
                .doOnSuccess {
                    hideProgressBar()
                    appRouter.navigateTo(screenList.bankScreens.speciallyDesignedCard())
                }
                .doOnError {
                    hideProgressBar()
                    // Cancel resets navigation to the bank screen as a new root. Try again repeats
                    // the whole call with the same cardHolderInfo.
                    openErrorSomethingWrong(
                        screenOnCancelClicked = screenList.bankScreens.bank(),
                        typeOfNavigatingBack = TypeOfNavigatingBack.NEW_ROOT,
                        onTryAgainClicked = { createPhysicalCard(cardHolderInfo) }
                    )
                }
        }
    }
}
