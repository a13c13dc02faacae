/*
 * Handles the success screen's two actions by routing through appRouter.
 */
package com.ralmedor.bank.exchange.exchange_success

import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.models.dzing.DzingConvert

class ExchangeSuccessViewModel(private val convertInfo: DzingConvert) : BaseViewModel() {

    fun onOkClicked() {
        // The bank screen becomes the new root instead of being pushed onto the existing screens.
        appRouter.newRootScreen(screenList.bankScreens.bank())
    }

    fun onReceiptClicked() {
        appRouter.navigateTo(screenList.bankScreens.transactionDetails(convertInfo.referenceNumber))
    }
}
