/*
 * Hides the progress bar and stores the received OPC in GooglePay.opc. It then opens Google Pay
 * PIN-code entry if the repository reports a PIN is available, or password entry otherwise.
 */
package com.ralmedor.bank.bank_screen

import com.ralmedor.base.utils.GooglePay
import com.ralmedor.models.dzing.DzingOpc

class OpcReceivedHandler(
    private val viewModel: BankViewModel,
) : (DzingOpc) -> Unit {
    override fun invoke(result: DzingOpc) {
        viewModel.hideProgressBar()
        GooglePay.opc = result.opc
        if (viewModel.appRepository.isPinCodeAvailable()) {
            viewModel.appRouter.navigateTo(viewModel.screenList.pinCode.enterPinCodeGpay())
        } else viewModel.appRouter.navigateTo(viewModel.screenList.bankScreens.enterPasswordGpay())
    }
}
