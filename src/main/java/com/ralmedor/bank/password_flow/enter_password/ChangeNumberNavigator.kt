/*
 * After a successful change-number step, hides the progress bar and navigates to the enter-phone
 * screen among the settings screens.
 */
package com.ralmedor.bank.password_flow.enter_password

import kotlinx.coroutines.CoroutineScope

class ChangeNumberNavigator(val viewModel: EnterPasswordViewModel) : suspend CoroutineScope.(Unit) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, unit: Unit) {
        viewModel.hideProgressBar()
        viewModel.appRouter.navigateTo(viewModel.screenList.settingsScreens.enterPhone())
    }
}
