/*
 * Updates the bank screen from a reloaded order status. An in-process order switches the screen
 * and toolbar to their in-process states, then requests a token and login.
 */
package com.ralmedor.bank.bank_screen

import com.ralmedor.models.order_status.OrderStatus

private class OrderStatusHandler(private val model: BankViewModel) {

    suspend operator fun invoke(status: OrderStatus) {
        // The status is compared as a raw string against the enum name, so any other value,
        // including an unrecognised one, falls back to ABOUT.
        if (status.orderStatus != com.ralmedor.enums.OrderStatus.IN_PROCESS.name) {
            model.getScreenStateLiveData().postValue(BankViewModel.ScreenState.ABOUT)
            return
        }
        // update UI
        model.getScreenStateLiveData().postValue(BankViewModel.ScreenState.ORDER_IN_PROCESS)
        model.getToolbarStateLiveData().postValue(BankViewModel.ToolbarState.AccountInProcess)
        // On a successful login, ActivationSuccessHandler navigates to the successful-activation
        // screen.
        model.getTokenAndLogin().doOnSuccess(ActivationSuccessHandler(model))
    }
}

internal fun BankViewModel.reloadOrderSuccess(): suspend (OrderStatus) -> Unit = { OrderStatusHandler(this)(it) }
