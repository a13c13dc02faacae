/*
 * Handles the user accepting the terms by routing them to the right banking screen. It loads
 * customer info first, and loads the customer's orders only after that succeeds. A customer who
 * already has a bank product goes straight to password entry or creation. Otherwise the newest
 * bank-client order decides whether to create a bank, wait or show an error. Bank creation runs
 * createBank, then checkBank, then checkStatusInOrders, with each step starting only after the
 * previous one succeeds.
 */
package com.ralmedor.bank.registration.terms_and_conditions

import androidx.lifecycle.viewModelScope
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.common.NetResult
import com.ralmedor.common.asSuccess
import com.ralmedor.data.features.customer.CustomerScenariosRepository
import com.ralmedor.data.features.dzing_scenarios.DzingScenariosRepository
import com.ralmedor.data.features.order.OrderRepository
import com.ralmedor.data.features.security_scenarios.SecurityScenariosRepository
import com.ralmedor.enums.RequestType
import com.ralmedor.models.customer_info.CustomerInfo
import com.ralmedor.models.order_status.OrderStatus
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.coroutineContext

class TermsAndConditionsViewModel(
	private val dzingScenariosRepository: DzingScenariosRepository,
	private val customerScenariosRepository: CustomerScenariosRepository,
	internal val securityScenariosRepository: SecurityScenariosRepository,
	private val orderRepository: OrderRepository
) : BaseViewModel() {

	fun onAcceptClicked() {
		viewModelScope.launch {
			// The progress bar shown here is hidden on each branch that navigates away.
			showProgressBar(true)
			// Orders are only requested once the customer info has been loaded; both are combined into one pair
			val result: NetResult<Pair<CustomerInfo, List<OrderStatus>>> =
				when (val customerInfoResult = customerScenariosRepository.getCustomerInfo(RequestType.FROM_API_TIMING)) {
					is NetResult.Loading -> customerInfoResult
					is NetResult.Error -> customerInfoResult
					is NetResult.Success -> when (val ordersResult = orderRepository.getCustomerOrders()) {
						is NetResult.Loading -> ordersResult
						is NetResult.Error -> ordersResult
						is NetResult.Success -> (customerInfoResult.data to ordersResult.data).asSuccess()
					}
				}
			result.doOnSuccess(coroutineContext) { (customerInfo, orders) ->
				if (customerInfo.haveBankProduct) {
					checkIfPasswordSet(securityScenariosRepository.isPasswordSet())
				} else {
					// Keeps only PROVIDE orders for BANKCLIENT and picks the one with the greatest
					// orderCreated. For example, with two matching orders created at t1 < t2, the
					// t2 order's status decides. The result is null when no order matches.
					val bankOrderStatus = orders.filter {
						it.productType == "BANKCLIENT" && it.orderType == OrderStatus.OrderType.PROVIDE
					}.maxByOrNull {
						it.orderCreated
					}
					if (bankOrderStatus == null) {
						createBank(customerInfo)
					} else {
						// IN_PROCESS means creation is still running, so the waiting screen opens.
						// COMPLETED without a bank product leads to another createBank call. ERROR
						// opens the error screen. Any other status leaves the flow where it is.
						when (bankOrderStatus.data.status) {
							com.ralmedor.enums.OrderStatus.IN_PROCESS -> {
								hideProgressBar()
								appRouter.navigateTo(screenList.bankScreens.creatingFinanceAccount())
							}
							com.ralmedor.enums.OrderStatus.COMPLETED -> {
								createBank(customerInfo)
							}
							com.ralmedor.enums.OrderStatus.ERROR -> {
								hideProgressBar()
								appRouter.navigateTo(screenList.bankScreens.errorCreatingBank())
							}
							else -> {}
						}
					}
				}
			}.doOnError {
				hideProgressBar()
				openBackendError()
			}
		}
	}

	private suspend fun createBank(customerInfo: CustomerInfo) {
		dzingScenariosRepository.createBank(customerInfo.id).doOnSuccess(
			coroutineContext
		) {
			// Waits a fixed three seconds before a single re-check. checkBank is not repeated
			// after this.
			delay(3000L)
			checkBank()
		}.doOnError {
			hideProgressBar()
			appRouter.navigateTo(screenList.bankScreens.errorCreatingBank())
		}
	}

	private suspend fun checkBank() {
		customerScenariosRepository.getCustomerInfo(RequestType.FROM_API_TIMING).doOnSuccess(
			coroutineContext
		) {
			// A customer still without a bank product falls back to the order status to choose the
			// next screen.
			if (!it.haveBankProduct) {
				checkStatusInOrders()
			} else {
				checkIfPasswordSet(securityScenariosRepository.isPasswordSet())
			}
		}.doOnError {
			// A failed re-check leads to the creating-account screen, not to an error screen.
			hideProgressBar()
			appRouter.navigateTo(screenList.bankScreens.creatingFinanceAccount())
		}
	}

	private suspend fun checkStatusInOrders() {
		orderRepository.getCustomerOrders().doOnSuccess(coroutineContext) { orders ->
			orders.filter {
				it.productType == "BANKCLIENT" && it.orderType == OrderStatus.OrderType.PROVIDE
			}.maxByOrNull { it.orderCreated }?.let {
				when (it.data.status) {
					com.ralmedor.enums.OrderStatus.IN_PROCESS -> {
						hideProgressBar()
						appRouter.navigateTo(screenList.bankScreens.creatingFinanceAccount())
					}
					com.ralmedor.enums.OrderStatus.COMPLETED -> checkIfPasswordSet(securityScenariosRepository.isPasswordSet())

					com.ralmedor.enums.OrderStatus.ERROR -> {
						hideProgressBar()
						appRouter.replaceScreen(screenList.bankScreens.errorCreatingBank())
					}
					else -> {}
				}
			} ?: run {
				hideProgressBar()
				appRouter.navigateTo(screenList.bankScreens.creatingFinanceAccount())
			}
		}.doOnError {
			hideProgressBar()
			appRouter.navigateTo(screenList.bankScreens.creatingFinanceAccount())
		}
	}

	/**
	 * Hides the progress bar, then opens password entry when a password is already set and
	 * password creation otherwise.
	 */
	private fun checkIfPasswordSet(isPasswordSet: Boolean) {
		hideProgressBar()
		if (isPasswordSet) {
			appRouter.navigateTo(screenList.bankScreens.enterPasswordAfterQuitingFinances())
		} else {
			appRouter.navigateTo(screenList.bankScreens.createPassword())
		}
	}
}
