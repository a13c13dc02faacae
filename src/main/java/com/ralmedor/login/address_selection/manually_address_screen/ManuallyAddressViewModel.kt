/*
 * Loads the stored order's address into LiveData for manual address entry. On save, it writes the
 * entered fields into that address, persists the order and marks the address as added manually. In
 * the save coroutine the MANUAL flag is set only after setOrderDetails returns. onBind must finish
 * first, since orderDetails is lateinit and is set only there.
 */
package com.ralmedor.login.address_selection.manually_address_screen

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralmedor.analytics.Analytics
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.data.features.order.OrderRepository
import com.ralmedor.enums.AddressAddedType
import com.ralmedor.models.Address
import com.ralmedor.models.OrderDetails
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ManuallyAddressViewModel : BaseViewModel(), KoinComponent {

    private val orderRepository: OrderRepository by inject()

    val addressLiveData = MutableLiveData<Address>()

    private lateinit var orderDetails: OrderDetails

    fun onBind() = viewModelScope.launch {
        orderDetails = orderRepository.getOrderDetails() ?: OrderDetails()
        addressLiveData.value = orderDetails.address
    }

    fun saveAddressData(
        addressLineOne: String,
        addressLineSecond: String,
        addressLineThird: String,
        ukPostcode: String,
        city: String
    ) {

        // addressLiveData holds this same Address object, so its observed value changes here
        // without a new emission.
        with(orderDetails.address) {
            address1 = addressLineOne
            address2 = addressLineSecond
            address3 = addressLineThird
            postcode = ukPostcode
            town = city
        }

        GlobalScope.launch {
            orderRepository.setOrderDetails(orderDetails)
            setAddressAddedType()
        }

        Analytics.sendAmplitudeEvent("c_postcode_manually_save")
    }

    private suspend fun setAddressAddedType() {
        orderRepository.setAddressAddingType(AddressAddedType.MANUAL)
    }
}
