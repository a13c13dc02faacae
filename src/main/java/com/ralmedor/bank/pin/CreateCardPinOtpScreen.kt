/*
 * Opens the OTP entry step that completes card PIN creation, built from the masked PAN, the otpId
 * from the create-PIN response and the chosen PIN.
 */
package com.ralmedor.bank.pin

import com.ralmedor.models.dzing.DzingInitCreatePinCard
import com.ralmedor.models.sealeds.BankingOTPState
import com.ralmedor.models.sealeds.PinCodeState

internal class CreateCardPinOtpScreen(
    private val viewModel: PinCodeViewModel,
    private val pinCodeState: PinCodeState.CreateCardPinState,
    private val card: DzingInitCreatePinCard
) : () -> Unit {
    override fun invoke() {
        // Only the new PIN is sent in this flow, and it is read from viewModel.pinCode at invoke
        // time, so the value comes from the view model when the command runs.
        viewModel.appRouter.replaceScreen(
            viewModel.screenList.bankScreens.sendEnterOTP(
                30000L,
                BankingOTPState.CompleteCreatePinCardState(
                    maskedPan = pinCodeState.maskedPan,
                    otpId = card.otpId,
                    pin = viewModel.pinCode
                )
            )
        )
    }
}
