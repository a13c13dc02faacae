/*
 * Loads the stored order details for the manual address edit screen and publishes them through
 * LiveData. On save, it writes the user's edited address fields into that same object and persists
 * it. A missing stored order is replaced by a default OrderDetails. saveAddressData needs onBind's
 * coroutine to have finished first, because orderDetails is lateinit and is set only there.
 */
package com.ralmedor.login.address_selection.edit_manually_address_screen

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralmedor.analytics.Analytics
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.data.features.order.OrderRepository
import com.ralmedor.models.OrderDetails
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class EditManuallyAddressViewModel : BaseViewModel(), KoinComponent {

    private val orderRepository: OrderRepository by inject()

    val orderDetailsLiveData = MutableLiveData<OrderDetails>()

    private lateinit var orderDetails: OrderDetails

    fun onBind() = viewModelScope.launch {
        orderDetails = orderRepository.getOrderDetails() ?: OrderDetails()
        orderDetailsLiveData.value = orderDetails
    }

    fun saveAddressData(
        addressLineOne: String,
        addressLineSecond: String,
        addressLineThird: String,
        ukPostcode: String,
        city: String
    ) {

        with(orderDetails.address) {
            address1 = addressLineOne
            address2 = addressLineSecond
            address3 = addressLineThird
            postcode = ukPostcode
            town = city
        }

        // GlobalScope is not tied to viewModelScope, so clearing this ViewModel does not cancel
        // the save, and the analytics event below does not wait for it.
        GlobalScope.launch {
            orderRepository.setOrderDetails(orderDetails)
        }

        Analytics.sendAmplitudeEvent("c_adress_confirm_changes")
    }
}
