/*
 * Drives a SIM order screen. onViewCreated records whether the flow came from telecom, picks the
 * screen to return to, logs a statistic for free orders and fills deliveryAddressLiveData from the
 * passed details or from cached customer info. submitOrder sends that address with the order, then
 * moves on to a free-order success screen or to payment. onViewCreated must run before any
 * non-free submitOrder, because the lateinit returnScreen is read then. Failed requests hide the
 * progress bar and open the backend error screen.
 */
package com.ralmedor.telecom.sim_order

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.base.navigation.Screen
import com.ralmedor.data.features.customer.CustomerScenariosRepository
import com.ralmedor.data.features.order.OrderRepository
import com.ralmedor.data.features.statistics.StatisticsRepository
import com.ralmedor.enums.RequestType
import com.ralmedor.models.UpdateCustomerDetails
import com.ralmedor.models.sealeds.SimOrderType
import com.ralmedor.models.sim_order.DeliveryAddress
import kotlinx.coroutines.launch

class SimOrderViewModel(
    private val customerScenariosRepository: CustomerScenariosRepository,
    private val orderRepository: OrderRepository,
    private val statisticsRepository: StatisticsRepository
) : BaseViewModel() {

    val deliveryAddressLiveData = MutableLiveData<UpdateCustomerDetails.Address>()
    /**
     * Starts true and is overwritten on each onViewCreated; it is passed on to the free-order
     * success screen.
     */
    private var isFromTelecom = true
    private lateinit var returnScreen: Screen

    fun onViewCreated(customerDetails: UpdateCustomerDetails, type: SimOrderType) {
        isFromTelecom = type.isFromTelecom

        returnScreen = if (isFromTelecom) screenList.telecomScreens.telecom() else screenList.bankScreens.bank()
        // Launched separately and its result is not checked, so the address loading below does not
        // wait for it.
        if (type is SimOrderType.Free) viewModelScope.launch { statisticsRepository.storeStatistics("p_order_free_sim") }

        getDeliveryAddress(customerDetails)
    }

    /**
     * Uses the delivery address from the given customer details, or loads it from the cached
     * customer info when the details have none.
     */
    private fun getDeliveryAddress(customerDetails: UpdateCustomerDetails) {
        if (customerDetails.deliveryAddress == null) {
            showProgressBar(false)
            viewModelScope.launch {
                customerScenariosRepository.getCustomerInfo(RequestType.CACHED)
                    .doOnSuccess {
                        hideProgressBar()
                        // A null roles or address still posts an Address whose fields are all
                        // null, not an error.
                        val address = it.roles?.deliveryAddress

                        deliveryAddressLiveData.value = UpdateCustomerDetails.Address(
                            address?.country, address?.county, address?.town,
                            address?.postCode, address?.address1, address?.address2, address?.address3
                        )
                    }
                    .doOnError {
                        hideProgressBar()
                        openBackendError()
                    }
            }
        } else deliveryAddressLiveData.value = customerDetails.deliveryAddress!!
    }

    fun submitOrder(simOrderType: SimOrderType) {
        showProgressBar(false)
        // Read before launching, so a cached address still loading at this point gives null, and
        // every field goes out as an empty string.
        val address = deliveryAddressLiveData.value
        viewModelScope.launch {
            orderRepository.newSubmitOrder(
                simOrderType.orderType, simOrderType.bundleId,
                DeliveryAddress(
                    address?.country ?: "", address?.county ?: "", address?.town ?: "", address?.postCode ?: "",
                    address?.address1 ?: "", address?.address2 ?: "", address?.address3 ?: ""
                )
            )
                .doOnSuccess {
                    hideProgressBar()
                    // Free orders carry the bundle code and origin flag; all others go to payment
                    // with the returned order id and returnScreen.
                    if (simOrderType is SimOrderType.Free)
                        appRouter.replaceScreen(screenList.telecomScreens.freeSimOrderSuccess(simOrderType.bundleCode, isFromTelecom))
                    else appRouter.replaceScreen(screenList.orderScreens.payment(it.orderId, returnScreen))
                }
                .doOnError {
                    hideProgressBar()
                    openBackendError()
                }
        }
    }
}
