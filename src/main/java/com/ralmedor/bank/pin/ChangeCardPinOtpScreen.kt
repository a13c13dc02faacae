/*
 * Opens the OTP entry step that confirms a card PIN change, carrying the masked PAN, the otpId,
 * the old PIN and the new PIN.
 */
package com.ralmedor.bank.pin

import com.ralmedor.models.dzing.DzingChangePin
import com.ralmedor.models.sealeds.BankingOTPState
import com.ralmedor.models.sealeds.PinCodeState

internal class ChangeCardPinOtpScreen(
    private val viewModel: PinCodeViewModel,
    private val changeCardPinState: PinCodeState.ChangeCardPinState,
    private val dzingChangePin: DzingChangePin
) : () -> Unit {
    override fun invoke() {
        // newPinCode is read from viewModel.pinCode when invoke runs, not when this object is
        // built, so it takes whatever value the view model holds at that moment.
        viewModel.appRouter.replaceScreen(
            viewModel.screenList.bankScreens.sendEnterOTP(
                30000L, BankingOTPState.ChangeCardPinState(
                    maskedPan = changeCardPinState.maskedPan,
                    otpId = dzingChangePin.otpId,
                    oldPinCode = changeCardPinState.oldPin,
                    newPinCode = viewModel.pinCode
                )
            )
        )
    }
}
