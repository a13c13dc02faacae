/*
 * Leaves this screen by routing back to the your-cards screen.
 */
package com.ralmedor.bank.unblock_pin_cvc

import com.ralmedor.base.base.BaseViewModel

class UnblockPinCvcViewModel : BaseViewModel() {

    fun onOkClicked() {
        appRouter.backTo(screenList.bankScreens.yourCards())
    }

}
