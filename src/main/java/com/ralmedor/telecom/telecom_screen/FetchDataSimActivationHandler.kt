/*
 * Decides which screen the telecom view model shows once order statuses and customer info arrive.
 * A customer with a basic mobile product gets the telecom screen, and cached then fresh telecom
 * data are loaded. Without one, a qualifying in-process mobile SIM order switches to the SIM
 * activation screen; otherwise SIM order data is requested. fetchDataSuccess builds a new handler
 * for each result and passes viewModelScope.
 */
package com.ralmedor.telecom.telecom_screen

import androidx.lifecycle.viewModelScope
import com.ralmedor.enums.DeliveryStatus
import com.ralmedor.models.customer_info.CustomerInfo
import com.ralmedor.models.order_status.OrderStatus

import kotlinx.coroutines.CoroutineScope

internal class FetchDataSimActivationHandler(
    private val viewModel: TelecomViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope, result: Pair<List<OrderStatus>, CustomerInfo>) {
        val (simOrders, customerInfo) = result
        // First mobile SIM order still in process and not stuck in payment or error
        val simOrder = simOrders.firstOrNull {
            it.orderType == OrderStatus.OrderType.PROVIDE
                    && it.productType.equals("MOBILE", ignoreCase = true)
                    && it.orderStatus.equals("IN_PROCESS", ignoreCase = true)
                    && it.deliveryStatus != DeliveryStatus.PAYING
                    && it.deliveryStatus != DeliveryStatus.PAYMENT_DECLINED
                    && it.deliveryStatus != DeliveryStatus.ORDER_ERROR
        }
        when {
            // Branch order matters: owning a basic mobile product wins even when a matching SIM
            // order exists.
            customerInfo.haveBasicMobileProduct -> {
                viewModel.setScreenType(TelecomViewModel.ScreenType.TELECOM)
                viewModel.loadTelecomCacheData()
                viewModel.loadTelecomData()
            }
            simOrder == null -> {
                viewModel.loadSimOrderData()
            }
            else -> {
                viewModel.showLoaderLiveData.postValue(false)
                viewModel.setScreenType(TelecomViewModel.ScreenType.SIM_ACTIVATION)
                viewModel.orderRepository.isFreeSim = simOrder.data.isFreeSim
                val deliveryStatus = simOrder.deliveryStatus
                val msisdn = simOrder.data.msisdn
                val productId = simOrder.data.productId
                // If any of delivery status, product id or msisdn is null, model and buttons fall
                // back to ORDERED and nothing is saved; e.g. a known delivery status with a null
                // msisdn still shows ORDERED.
                val (model, buttons) = if (deliveryStatus == null || productId == null || msisdn == null) {
                    viewModel.deliveryStatusParser.parseDeliveryStatusModel(simOrder, DeliveryStatus.ORDERED) to
                            viewModel.buttonsStateFactory.createForSimActivation(DeliveryStatus.ORDERED)
                } else {
                    viewModel.tokenRepository.setProductIdLocal(productId)
                    viewModel.telephonyScenariosRepository.saveSimActivationMsisdn(msisdn)
                    viewModel.deliveryStatusParser.parseDeliveryStatusModel(simOrder, deliveryStatus) to
                            viewModel.buttonsStateFactory.createForSimActivation(deliveryStatus)
                }
                viewModel.orderStatusLiveData.postValue(model)
                viewModel.buttonsModelLiveData.postValue(buttons)
            }
        }
    }
}

internal fun TelecomViewModel.fetchDataSuccess(): suspend (Pair<List<OrderStatus>, CustomerInfo>) -> Unit = { FetchDataSimActivationHandler(this)(viewModelScope, it) }
