/*
 * Looks up an order by the short code the user typed and opens a screen chosen by the order's
 * status. onNextClick reads orderNumber and queries the repository. On success it saves the code
 * and navigates. A request error marks the code as incorrect, and any other error opens the
 * backend error screen. onResetClick puts both LiveData values back to their starting state.
 */
package com.ralmedor.login.delivery_tracking_screens.enter_order_number

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralmedor.analytics.Analytics
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.common.NetResult
import com.ralmedor.data.features.order.OrderRepository
import com.ralmedor.enums.OrderStatus
import kotlinx.coroutines.launch
import org.koin.core.component.inject

/**
 * Analytics event names sent when Next and Reset are tapped.
 */
private const val EVENT_C_DELIVERY_NEXT = "c_delivery_next"

private const val EVENT_C_DELIVERY_RESET = "c_delivery_reset"

@Deprecated("unused")
class EnterOrderNumberViewModel : BaseViewModel() {

    private val orderRepository: OrderRepository by inject()

    val orderNumber = MutableLiveData("")
    /**
     * Starts true; only a RequestError sets it false, and only onResetClick sets it back to true.
     */
    val isOrderShortCodeCorrect = MutableLiveData(true)

    /**
     * Starts its own coroutine, so navigation below does not wait for the code to be saved.
     */
    private fun setOrderShortCode(orderShortCode: String?) = viewModelScope.launch {
        orderRepository.setOrderShortCodeSuspend(orderShortCode)
    }

    fun onNextClick() {
        Analytics.sendAmplitudeEvent(EVENT_C_DELIVERY_NEXT)
        viewModelScope.launch {
            // A null value ends the coroutine; blank text is skipped below, so no request is sent.
            val orderShortCode = orderNumber.value ?: return@launch

            if (orderShortCode.isBlank().not()) {
                orderRepository.getOrderStatusByShortCode(orderShortCode)
                    .doOnSuccess {
                        // Reads orderNumber again instead of using orderShortCode, so text edited
                        // during the request is what gets saved.
                        setOrderShortCode(orderShortCode = orderNumber.value)

                        // Statuses other than these four use newRootScreen, not navigateTo, for
                        // the telecom screen.
                        when (it.data.status) {
                            OrderStatus.COMPLETED -> appRouter.navigateTo(
                                screenList.orderScreens.simHasBeenActivated()
                            )
                            OrderStatus.PAYING -> appRouter.navigateTo(
                                screenList.orderScreens.paymentProcessing()
                            )
                            OrderStatus.ORDER_ERROR -> appRouter.navigateTo(
                                screenList.orderScreens.orderError()
                            )
                            OrderStatus.PAYMENT_DECLINED -> appRouter.navigateTo(
                                screenList.orderScreens.paymentRejected()
                            )
                            else -> appRouter.newRootScreen(
                                screenList.telecomScreens.telecom()
                            )
                        }
                    }.doOnError {
                        when (it) {
                            is NetResult.Error.RequestError -> isOrderShortCodeCorrect.value = false
                            else -> openBackendError()
                        }
                    }
            }
        }
    }

    fun onResetClick() {
        Analytics.sendAmplitudeEvent(EVENT_C_DELIVERY_RESET)
        orderNumber.value = ""
        isOrderShortCodeCorrect.value = true
    }

}
