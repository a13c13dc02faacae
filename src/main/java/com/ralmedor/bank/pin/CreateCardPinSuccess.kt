/*
 * Runs when the create-PIN init call succeeds: it hides the progress bar, then posts a Close
 * command carrying a CreateCardPinOtpScreen built from the view model, the stored pin state and
 * the returned card.
 */
package com.ralmedor.bank.pin

import com.ralmedor.extensions.asEvent
import com.ralmedor.models.dzing.DzingInitCreatePinCard
import com.ralmedor.models.sealeds.PinCodeState

internal class CreateCardPinSuccess(
    private val viewModel: PinCodeViewModel,
    private val pinCodeState: PinCodeState.CreateCardPinState
) : (DzingInitCreatePinCard) -> Unit {
    override fun invoke(card: DzingInitCreatePinCard) {
        viewModel.hideProgressBar()
        // The same pinCodeState given to this handler is passed on unchanged to the OTP screen.
        viewModel.commandBusLiveDate.value =
            PinCodeViewModel.Command.Close(
                    CreateCardPinOtpScreen(
                        viewModel = viewModel,
                        pinCodeState = pinCodeState,
                        card = card
                    )
                ).asEvent()
    }
}
