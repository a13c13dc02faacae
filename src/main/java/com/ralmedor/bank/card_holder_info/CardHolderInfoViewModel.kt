/*
 * Drives a card holder details screen that ends in ordering a physical card. On creation it sets
 * page 1, focus -1 and the continue label, then loads cached customer info into
 * customerInfoLiveData, opening an error screen if the load fails. Page and focus go through
 * update methods that keep a readable property and its LiveData in step. createPhysicalCard saves
 * the customer details first and requests the card only after that update returns a result.
 */
package com.ralmedor.bank.card_holder_info

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.ralmedor.bank.R
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.data.features.customer.CustomerScenariosRepository
import com.ralmedor.data.features.dzing_scenarios.DzingScenariosRepository
import com.ralmedor.enums.RequestType
import com.ralmedor.enums.TypeOfNavigatingBack
import com.ralmedor.models.UpdateCustomerDetails
import com.ralmedor.models.customer_info.CustomerInfo
import com.ralmedor.models.dzing.DzingCardTypes

import kotlinx.coroutines.launch

class CardHolderInfoViewModel(
    val customerScenariosRepository: CustomerScenariosRepository,
    val dzingScenariosRepository: DzingScenariosRepository,
    val cardType: DzingCardTypes.CardType,
    val offerId: String
) : BaseViewModel() {

    val customerInfoLiveData = MutableLiveData<CustomerInfo>()
    val btnNextTextLiveData = MutableLiveData<String>()
    val focusedInputPositionLiveData = MutableLiveData<Int>()
    val currentPageLiveData = MutableLiveData<Int>()

    /**
     * The setter is private, so page changes must go through updateCurrentPage, which also
     * refreshes currentPageLiveData.
     */
    var currentPage = 1
        private set
    var focusedInputPosition = -1
        private set

    init {
        updateCurrentPage(1)
        updateFocusedInputPosition(-1)
        updateTextBtnNext(stringProvider.getString(R.string.card_holder_info_continue))

        focusedInputPositionLiveData.value = -1
        btnNextTextLiveData.value = stringProvider.getString(R.string.card_holder_info_continue)

        viewModelScope.launch {
            customerScenariosRepository
                .getCustomerInfo(RequestType.CACHED).apply {
                    doOnSuccess { customerInfo ->
                        customerInfoLiveData.value = customerInfo
                    }.doOnError {
                        // If the load fails, the error screen returns the user to the your-cards
                        // screen using BACK_TO.
                        openErrorSomethingWrong(screenList.bankScreens.yourCards(), TypeOfNavigatingBack.BACK_TO)
                    }
                }
        }

    }

    fun updateCurrentPage(position: Int) {
        currentPage = position
        currentPageLiveData.value = position
    }

    fun updateFocusedInputPosition(position: Int) {
        focusedInputPosition = position
        focusedInputPositionLiveData.value = position
    }

    fun updateTextBtnNext(value: String) {
        btnNextTextLiveData.value = value
    }

    fun createPhysicalCard(cardHolderInfo: UpdateCustomerDetails) {
        viewModelScope.launch {
            showProgressBar(false)
            val response = customerScenariosRepository.updateCustomerDetails(cardHolderInfo)
            val updateResult = response.get()
            // A null result counts as a failed update, so the card is never requested: the spinner
            // is hidden and the error screen opened.
            if (updateResult == null) {
                hideProgressBar()
                openErrorSomethingWrong(screenList.bankScreens.yourCards(), TypeOfNavigatingBack.BACK_TO)
                return@launch
            }
            val createPhysicalCardResponse = dzingScenariosRepository.createPhysicalCard(
                offerId,
                cardType.id,
                cardHolderInfo.firstName + " " + cardHolderInfo.lastName
            )
            createPhysicalCardResponse.doOnSuccess { body ->
                hideProgressBar()
                appRouter.navigateTo(screenList.bankScreens.speciallyDesignedCard())

            }.doOnError { t ->
                hideProgressBar()
                // The retry callback reruns the whole flow with the same input, so the details
                // update is sent again before the card request.
                openErrorSomethingWrong(screenList.bankScreens.bank(), TypeOfNavigatingBack.NEW_ROOT, {
                    createPhysicalCard(cardHolderInfo)
                })
            }
        }
    }
}
