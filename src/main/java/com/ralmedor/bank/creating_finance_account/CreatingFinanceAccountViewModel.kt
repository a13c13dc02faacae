/*
 * Runs the waiting screen while a customer's bank account is set up, and moves the user on once it
 * is ready. Three seconds after creation it fetches fresh customer info. A customer who already
 * has a bank product goes straight to the password step. Otherwise, the newest bank-client
 * provisioning order decides whether to keep waiting, go to the password step or show the error
 * screen. isRefreshingLiveData goes true when each check starts and false on every outcome.
 */
package com.ralmedor.bank.creating_finance_account

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.data.features.customer.CustomerScenariosRepository
import com.ralmedor.data.features.order.OrderRepository
import com.ralmedor.data.features.security_scenarios.SecurityScenariosRepository
import com.ralmedor.enums.RequestType
import com.ralmedor.models.order_status.OrderStatus
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.coroutineContext

class CreatingFinanceAccountViewModel(
    private val customerScenariosRepository: CustomerScenariosRepository,
    private val securityScenariosRepository: SecurityScenariosRepository,
    private val orderRepository: OrderRepository,
) : BaseViewModel() {

    /**
     * The view's refresh indicator; it starts false.
     */
    val isRefreshingLiveData = MutableLiveData(false)

    init {
        viewModelScope.launch {
            // Only this first check is automatic; any later check needs a call to checkBank.
            delay(3_000)
            checkBank()
        }
    }

    /**
     * Each call launches its own coroutine, so repeated calls can overlap.
     */
    fun checkBank() {
        viewModelScope.launch {
            isRefreshingLiveData.value = true
            customerScenariosRepository
                .getCustomerInfo(RequestType.FROM_API_TIMING)
                .doOnSuccess(coroutineContext) {
                    if (!it.haveBankProduct) {
                        checkStatusInOrders()
                    } else {
                        val isPasswordSet = securityScenariosRepository.isPasswordSet()
                        checkIfPassAlreadySet(isPasswordSet)
                    }
                }.doOnError {
                    isRefreshingLiveData.value = false
                }
        }
    }

    /**
     * If no PROVIDE order with product type BANKCLIENT exists, the screen is left as it is.
     */
    private suspend fun checkStatusInOrders() {
        orderRepository.getCustomerOrders().doOnSuccess(coroutineContext) {
            isRefreshingLiveData.value = false
            // Most recent bank-client provisioning order
            val latestBankOrder = it
                .filter { it.productType == "BANKCLIENT" && it.orderType == OrderStatus.OrderType.PROVIDE }
                .maxByOrNull { it.orderCreated }

            latestBankOrder?.let {
                // IN_PROCESS keeps the user waiting, COMPLETED leads to the password step and
                // ERROR shows the error screen; other statuses do nothing.
                when (it.data.status) {
                    com.ralmedor.enums.OrderStatus.IN_PROCESS -> {
                        isRefreshingLiveData.value = false
                    }
                    com.ralmedor.enums.OrderStatus.COMPLETED -> {
                        val isPasswordSet = securityScenariosRepository.isPasswordSet()
                        checkIfPassAlreadySet(isPasswordSet)
                    }
                    com.ralmedor.enums.OrderStatus.ERROR -> {
                        isRefreshingLiveData.value = false
                        appRouter.replaceScreen(screenList.bankScreens.errorCreatingBank())
                    }
                    else -> {}
                }
            }
        }.doOnError {
            isRefreshingLiveData.value = false
        }
    }

    /**
     * Sends the user to enter an existing password, or to create one if none is set.
     */
    private fun checkIfPassAlreadySet(isPasswordSet: Boolean) {
        isRefreshingLiveData.value = false
        if (isPasswordSet) {
            appRouter.replaceScreen(screenList.bankScreens.enterPassword())
        } else {
            appRouter.replaceScreen(screenList.bankScreens.createPassword())
        }
    }

}
