/*
 * Routes the bank screen after new customer info: it stores id and tier, then takes one of three
 * paths, checked in order: an order lookup when the customer has no bank product, a data fetch
 * when a token is stored, or else token retrieval and login.
 */
package com.ralmedor.bank.bank_screen

import com.ralmedor.models.customer_info.CustomerInfo
import kotlinx.coroutines.Dispatchers

internal suspend fun BankViewModel.reloadCustomerInfo(info: CustomerInfo) {
    customerId = info.id
    tier = info.tier

    when {
        !info.haveBankProduct -> {
            val result = orderRepository.getOrderShortCode()
            when {
                // A blank short code means there is no order, so the about screen is shown.
                result.isBlank() -> {
                    screenStateLiveData.postValue(BankViewModel.ScreenState.ABOUT)
                    toolbarStateLiveData.postValue(BankViewModel.ToolbarState.Balance(accounts))
                }
                else -> {
                    orderRepository.getDzingOrderByShortCode(result)
                        .doOnSuccess(Dispatchers.IO, reloadOrderSuccess())
                        .doOnError(reloadOrderError())
                }
            }
        }
        tokenRepository.getDzingToken().isNotBlank() -> when {
            // Start a new fetch only when none is running
            dzingDataJob == null || dzingDataJob?.isCompleted == true -> {
                dzingDataJob = fetchDzingData()
            }
        }
        else -> {
            getTokenAndLogin()
                .doOnSuccess(reloadTokenSuccess())
        }
    }
}
