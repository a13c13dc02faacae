/*
 * Callback for a Unit result: hides the progress bar and sends a Close command that carries the
 * password, choosing setValue or postValue according to the current thread.
 */
package com.ralmedor.bank.password_flow.enter_password

import com.ralmedor.bank.password_flow.enter_password.EnterPasswordViewModel.Command
import com.ralmedor.extensions.asEvent
import com.ralmedor.extensions.isMainThread

class PasswordReturnHandler(val viewModel: EnterPasswordViewModel, val password: String) :
    (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        viewModel.hideProgressBar()
        val commandBusLiveData = viewModel.commandBusLiveData
        // The exit is only built here; exitWithResult runs later, when the Close command's
        // PasswordReturnExit is invoked.
        val event = Command.Close(PasswordReturnExit(viewModel, password)).asEvent<Command>()
        // setValue is only allowed on the main thread, otherwise post the event
        if (commandBusLiveData.isMainThread()) {
            commandBusLiveData.setValue(event)
        } else {
            commandBusLiveData.postValue(event)
        }
    }
}
