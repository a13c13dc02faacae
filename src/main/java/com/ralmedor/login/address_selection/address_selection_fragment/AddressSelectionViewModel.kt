/*
 * Loads addresses for a postcode into observable LiveData. When the user picks one, it stores that
 * address in the order details, records that it came from a search, and then navigates to the
 * order details screen. These three steps run in order inside one coroutine, so navigation starts
 * only after both repository writes return.
 */
package com.ralmedor.login.address_selection.address_selection_fragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.common.NetResult
import com.ralmedor.data.features.order.OrderRepository
import com.ralmedor.data.features.telephony.TelephonyScenariosRepository
import com.ralmedor.enums.AddressAddedType
import com.ralmedor.models.Address
import com.ralmedor.models.OrderDetails
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class AddressSelectionViewModel : BaseViewModel(), KoinComponent {

    private val telephonyScenariosRepository : TelephonyScenariosRepository by inject()
    private val orderRepository : OrderRepository by inject()

    val addressesLiveData : MutableLiveData<NetResult<List<Address>>> = MutableLiveData()

    /**
     * Each call launches a new coroutine, and whatever NetResult the repository returns replaces
     * the previous LiveData value.
     */
    fun getAddresses(postCode : String) = viewModelScope.launch {
        val addresses = telephonyScenariosRepository.getAddresses(postCode)
        addressesLiveData.value = addresses
    }

    fun onAddressClicked(address : Address) = GlobalScope.launch {
        saveAddress(address)
        setAddressAddedType()
        appRouter.navigateTo(screenList.orderScreens.orderDetails())
    }

    private suspend fun saveAddress(address: Address) {

        // If no order details are stored yet, a fresh OrderDetails() is used so the address still
        // gets saved; otherwise only the address field of the stored details changes.
        val orderDetails = orderRepository.getOrderDetails() ?: OrderDetails()
        orderDetails.address = address

        orderRepository.setOrderDetails(orderDetails)

    }

    private suspend fun setAddressAddedType() {
        orderRepository.setAddressAddingType(AddressAddedType.SEARCH)
    }

}
