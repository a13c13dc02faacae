/*
 * Callback for a Unit result: hides the progress bar, then pushes a GPayClicked command event onto
 * the view model's command bus.
 */
package com.ralmedor.bank.password_flow.enter_password

import com.ralmedor.bank.password_flow.enter_password.EnterPasswordViewModel.Command
import com.ralmedor.extensions.asEvent

class GPayClickHandler(private val viewModel: EnterPasswordViewModel): (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        viewModel.hideProgressBar()
        // setValue is called directly here, so this callback must be invoked on the main thread.
        viewModel.commandBusLiveData
            .setValue(Command.GPayClicked.asEvent())
    }
}
