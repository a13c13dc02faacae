/*
 * Saves the customer's edited personal details and then either sends the user to the e-mail check
 * or places a paid SIM order and sends them to payment. The details update runs first, and the
 * order is submitted only after it succeeds and a paid SIM order type was given. The progress bar
 * shown at the start stays up across both calls and is hidden on whichever outcome ends the flow.
 * Navigation is exposed as one-shot events on LiveData.
 */
package com.ralmedor.bank.registration.confirm_personal_details

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.common.Event
import com.ralmedor.data.features.customer.CustomerScenariosRepository
import com.ralmedor.data.features.order.OrderRepository
import com.ralmedor.data.features.registration.RegistrationRepository
import com.ralmedor.enums.OrderType
import com.ralmedor.extensions.asEvent
import com.ralmedor.models.UpdateCustomerDetails
import com.ralmedor.models.sealeds.SimOrderType
import com.ralmedor.models.sim_order.DeliveryAddress
import kotlinx.coroutines.launch

class ConfirmPersonalDetailsViewModel(
    private val customerScenariosRepository: CustomerScenariosRepository,
    private val orderRepository: OrderRepository,
    registrationRepository: RegistrationRepository
) : BaseViewModel() {
    val registrationType = registrationRepository.registrationType
    val wasAddressAddedManually = registrationRepository.wasAddressAddedManually

    val navigateToEmailCheckLiveData = MutableLiveData<Event<Unit>>()
    /**
     * Carries the id of the newly submitted paid order, so the payment screen can refer to it.
     */
    val navigateToPaymentLiveData = MutableLiveData<Event<String>>()

    fun updateCustomerDetails(
        customerDetails: UpdateCustomerDetails,
        simOrderType: SimOrderType.Paid?
    ) {
        // Only hidden again in the success and error handlers below, or in submitOrder when an
        // order follows.
        showProgressBar(false)
        viewModelScope.launch {
            customerScenariosRepository.updateCustomerDetails(customerDetails)
                .doOnSuccess {
                    // Without a paid SIM order go on to the e-mail check,
                    // otherwise order it to the saved delivery address
                    if (simOrderType == null) {
                        hideProgressBar()
                        navigateToEmailCheckLiveData.value = Unit.asEvent()
                    } else {
                        // The address is taken from the customer returned by the update, not from
                        // the input; each missing part, or a missing delivery address as a whole,
                        // becomes an empty string.
                        submitOrder(
                            bundleId = simOrderType.bundleId,
                            address = DeliveryAddress(
                                country = it.roles?.deliveryAddress?.country ?: "",
                                county = it.roles?.deliveryAddress?.county ?: "",
                                town = it.roles?.deliveryAddress?.town ?: "",
                                postcode = it.roles?.deliveryAddress?.postCode ?: "",
                                address1 = it.roles?.deliveryAddress?.address1 ?: "",
                                address2 = it.roles?.deliveryAddress?.address2 ?: "",
                                address3 = it.roles?.deliveryAddress?.address3 ?: ""
                            )
                        )
                    }
                }
                .doOnError {
                    hideProgressBar()
                    openBackendError()
                }
        }
    }

    /**
     * Called only from the success handler of updateCustomerDetails, while the progress bar from
     * that call is still showing.
     */
    private fun submitOrder(
        bundleId: String,
        address: DeliveryAddress
    ) {
        viewModelScope.launch {
            orderRepository.newSubmitOrder(OrderType.PAID, bundleId, address)
                .doOnSuccess {
                    hideProgressBar()
                    // The order id from the response becomes the payment navigation event.
                    navigateToPaymentLiveData.value = it.orderId.asEvent()
                }
                .doOnError {
                    hideProgressBar()
                    openBackendError()
                }
        }
    }
}
