/*
 * Reacts to a successful change-PIN request by hiding the progress bar and posting a Close command
 * onto the view model's command bus.
 */
package com.ralmedor.bank.pin

import com.ralmedor.extensions.asEvent
import com.ralmedor.models.dzing.DzingChangePin
import com.ralmedor.models.sealeds.PinCodeState

internal class ChangeCardPinSuccess(
    private val viewModel: PinCodeViewModel,
    private val changeCardPinState: PinCodeState.ChangeCardPinState
) : (DzingChangePin) -> Unit {
    override fun invoke(dzingChangePin: DzingChangePin) {
        viewModel.hideProgressBar()
        // The OTP navigation is not run here: it is wrapped in a ChangeCardPinOtpScreen built with
        // the returned otpId, and it runs only when the consumer of the Close event invokes it.
        viewModel.commandBusLiveDate.value =
            PinCodeViewModel.Command.Close(
                    ChangeCardPinOtpScreen(
                        viewModel = viewModel,
                        changeCardPinState = changeCardPinState,
                        dzingChangePin = dzingChangePin
                    )
                ).asEvent()
    }
}
