/*
 * Builds the data for the personal-details confirmation step once the user accepts the card offer.
 * onWantCardClicked shows progress, fetches customer info in viewModelScope and maps a success
 * into UpdateCustomerDetails. A mapped success is published through
 * navigateToConfirmPersonalDetails, while an error hides progress and opens the backend error.
 */
package com.ralmedor.login.card_sim_offer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.common.Event
import com.ralmedor.common.NetResult
import com.ralmedor.common.asSuccess
import com.ralmedor.data.features.customer.CustomerScenariosRepository
import com.ralmedor.data.features.registration.RegistrationRepository
import com.ralmedor.enums.RegistrationType
import com.ralmedor.enums.RequestType
import com.ralmedor.extensions.asEvent
import com.ralmedor.models.UpdateCustomerDetails
import kotlinx.coroutines.launch

class CardSimOfferViewModel(
    private val registrationRepository: RegistrationRepository,
    private val customerScenariosRepository: CustomerScenariosRepository,
) : BaseViewModel() {

    val navigateToConfirmPersonalDetails = MutableLiveData<Event<UpdateCustomerDetails>>()
    /**
     * Read once when the ViewModel is built, so a later clearRegistrationType call does not change
     * this value.
     */
    val registrationType: RegistrationType? = registrationRepository.registrationType

    /**
     * Only the repository's value is cleared; registrationType above keeps what it read at
     * construction.
     */
    fun clearRegistrationType() { registrationRepository.registrationType = null }

    fun onWantCardClicked() {
        // The success and error paths below each hide this again.
        showProgressBar(false)
        viewModelScope.launch {
            // Loading and Error are cast rather than rebuilt, so one doOnSuccess/doOnError chain
            // handles all three cases.
            val result: NetResult<UpdateCustomerDetails> =
                when (val customerInfo = customerScenariosRepository.getCustomerInfo(RequestType.FROM_API_TIMING)) {
                    // Loading and Error carry no data, so they are passed on unchanged
                    is NetResult.Loading, is NetResult.Error ->
                        @Suppress("UNCHECKED_CAST")
                        (customerInfo as NetResult<UpdateCustomerDetails>)
                    is NetResult.Success -> customerInfo.data.let {
                        // Nested nulls become null fields instead of failing: if roles is null,
                        // both Address objects are still created with all seven fields null, and
                        // email is null.
                        UpdateCustomerDetails(
                            dateOfBirth = it.main?.dateOfBirth,
                            firstName = it.main?.firstName,
                            lastName = it.main?.lastName,
                            billingAddress = UpdateCustomerDetails.Address(
                                country = it.roles?.billingAddress?.country,
                                county = it.roles?.billingAddress?.county,
                                town = it.roles?.billingAddress?.town,
                                postCode = it.roles?.billingAddress?.postCode,
                                address1 = it.roles?.billingAddress?.address1,
                                address2 = it.roles?.billingAddress?.address2,
                                address3 = it.roles?.billingAddress?.address3,
                            ),
                            deliveryAddress = UpdateCustomerDetails.Address(
                                country = it.roles?.deliveryAddress?.country,
                                county = it.roles?.deliveryAddress?.county,
                                town = it.roles?.deliveryAddress?.town,
                                postCode = it.roles?.deliveryAddress?.postCode,
                                address1 = it.roles?.deliveryAddress?.address1,
                                address2 = it.roles?.deliveryAddress?.address2,
                                address3 = it.roles?.deliveryAddress?.address3,
                            ),
                            email = it.roles?.email?.email
                        )
                    }.asSuccess()
                }
            // viewModelScope runs on the main dispatcher, so assigning LiveData.value directly is
            // allowed here.
            result.doOnSuccess {
                hideProgressBar()
                navigateToConfirmPersonalDetails.value = it.asEvent()
            }.doOnError {
                // The progress bar is hidden before the error is opened, mirroring the success
                // path.
                hideProgressBar()
                openBackendError()
            }
        }
    }
}
