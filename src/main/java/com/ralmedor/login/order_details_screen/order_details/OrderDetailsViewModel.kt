/*
 * Backs the order details screen. It loads the stored order into LiveData, submits the order and
 * opens payment, turns notifications off, and picks where address editing and back presses lead.
 * Repositories come from Koin, and most actions run in viewModelScope. When a submit fails, the
 * error goes through processRequestErrorForResult: BACK replaces the screen with order details,
 * and RETRY posts a ProceedToCheckout command on commandBusLiveDate for the view to handle.
 */
package com.ralmedor.login.order_details_screen.order_details

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.base.screens.error.ErrorScreenResult
import com.ralmedor.common.Event
import com.ralmedor.common.NetResult
import com.ralmedor.common.asSuccess
import com.ralmedor.data.features.customer.CustomerScenariosRepository
import com.ralmedor.data.features.customer.requests.NotificationsRequest
import com.ralmedor.data.features.navigation.NavigationRepository
import com.ralmedor.data.features.order.OrderRepository
import com.ralmedor.enums.AddressAddedType
import com.ralmedor.enums.NavigationFlowEntry
import com.ralmedor.extensions.asEvent
import com.ralmedor.models.OrderDetails
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.component.inject

class OrderDetailsViewModel : BaseViewModel() {

    internal val orderRepository by inject<OrderRepository>()
    private val customerScenariosRepository by inject<CustomerScenariosRepository>()
    internal val navigationRepository by inject<NavigationRepository>()


    sealed class Command {
        // withBlur defaults to true; only the RETRY path sends it as false.
        class ProceedToCheckout(val withBlur: Boolean = true) : Command()
    }

    val orderDetailsLiveData = MutableLiveData<OrderDetails?>()
    /**
     * Commands are wrapped in Event so observers can treat each one as a single delivery.
     */
    val commandBusLiveDate = MutableLiveData<Event<Command?>>()

    /**
     * getOrderDetails can return null, and that null is posted to observers as it is.
     */
    fun fetchOrderData() = viewModelScope.launch {
        val orderDetails = orderRepository.getOrderDetails()
        orderDetailsLiveData.value = orderDetails
    }

    fun submitOrder(): Job = viewModelScope.launch {
        showProgressBar()
        // With no stored order, the bar is hidden here before returning; otherwise the spinner
        // would stay on screen and nothing would be submitted.
        val orderDetails = orderRepository.getOrderDetails() ?: run {
            hideProgressBar()
            return@launch
        }
        val result = orderRepository.submitOrder(orderDetails)
            .doOnSuccess(coroutineContext) {
                // The server's orderId is written into the local copy before it is saved, so the
                // stored details hold the submitted id.
                orderDetails.orderId = it.orderId
                orderRepository.setOrderShortCodeSuspend(it.orderShortCode)
                orderRepository.setOrderDetails(orderDetails)
                // The ORDER_SIM flow entry is stored before payment opens, with the order id and
                // the order details screen passed to it.
                navigationRepository.setNavigationFlowEntry(NavigationFlowEntry.ORDER_SIM)
                appRouter.navigateTo(screenList.orderScreens.payment(it.orderId, screenList.orderScreens.orderDetails()))
            }
            .doOnError {
                processRequestErrorForResult(it) { errorResult ->
                    when (errorResult) {
                        ErrorScreenResult.BACK -> appRouter.replaceScreen(screenList.orderScreens.orderDetails())
                        ErrorScreenResult.RETRY -> commandBusLiveDate.value = Command.ProceedToCheckout(withBlur = false).asEvent()
                        else -> {}
                    }
                }
            }
        // The progress bar is only hidden here once the order was submitted successfully
        when (result) {
            is NetResult.Loading, is NetResult.Error -> result
            is NetResult.Success -> {
                hideProgressBar()
                Unit.asSuccess()
            }
        }
    }

    fun turnOffNotifications() {
        viewModelScope.launch {
            customerScenariosRepository.updateNotifications(
                NotificationsRequest(
                    false, null, false, false, null, null, null, null,
                    false, null, false, false
                )
            )
        }
    }

    fun onEditAddressClicked() {
        viewModelScope.launch {
            // MANUAL opens the manual editor and SEARCH opens postcode selection; any other value
            // does nothing.
            when (orderRepository.getAddressAddingType()) {
                AddressAddedType.MANUAL -> appRouter.navigateTo(screenList.orderScreens.editManuallyAddress())
                AddressAddedType.SEARCH -> appRouter.navigateTo(screenList.orderScreens.postcodeSelection())
                else -> {}
            }
        }
    }

    fun onBackClicked(backStackEntryCount: Int) {
        // With a count above zero, the app returns to postcode selection when the flow began there
        // and exits the screen otherwise; with zero or less, login becomes the new root.
        if (backStackEntryCount > 0) {
            viewModelScope.launch {
                if (navigationRepository.getNavigationFlowEntry() == NavigationFlowEntry.FROM_POST_CODE) {
                    appRouter.backTo(screenList.orderScreens.postcodeSelection())
                } else {
                    appRouter.exit()
                }
            }
        } else {
            appRouter.newRootScreen(screenList.orderScreens.loginScreen())
        }
    }
}
