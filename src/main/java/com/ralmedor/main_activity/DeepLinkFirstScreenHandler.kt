/*
 * Chooses what happens to a deep link action for the first screen: it runs at once, waits behind a
 * password or PIN screen opened for a result, or is dropped while the view model routes to the
 * screen. A check is needed on first start, or when the activity was stopped and the re-enter
 * delay has passed.
 */
package com.ralmedor.main_activity

import com.ralmedor.base.navigation.AppRouter
import com.ralmedor.enums.FirstScreen

internal class DeepLinkFirstScreenHandler(
    private val isFirstStart: Boolean, private val viewModel: MainViewModel, private val action: () -> Unit
) {
    operator fun invoke(screen: FirstScreen) {
        // Screens other than the five listed here never run the action. Their routing is left to
        // the view model.
        when (screen) {
            is FirstScreen.EnterPassword -> {
                // Ask for the password again before running the deep link action
                if (isFirstStart || (viewModel.isActivityStopped && viewModel.isAppLaunchedAfterReenterDelay())) {
                    // The action is not run here. It is handed to the result handler registered
                    // under the password result code.
                    viewModel.appRouter.openForResult(
                        viewModel.screenList.bankScreens.applyWithPassword(), AppRouter.RESULT_CODE_APPLY_WITH_PASSWORD,
                        DeepLinkActionResultHandler(action)
                    )
                } else
                    action.invoke()
            }
            is FirstScreen.PinCode -> {
                // Ask for the PIN again before running the deep link action
                if (isFirstStart || (viewModel.isActivityStopped && viewModel.isAppLaunchedAfterReenterDelay())) {
                    // This is the same condition as the password branch. Only the screen opened,
                    // the result code and the handler type differ.
                    viewModel.appRouter.openForResult(
                        viewModel.screenList.pinCode.approvePinCode(), AppRouter.RESULT_CODE_PIN_APPROVE,
                        DeepLinkActionPinResultHandler(action)
                    )
                } else
                    action.invoke()
            }
            is FirstScreen.CreatePassword,
            is FirstScreen.Telecom,
            is FirstScreen.Bank -> action.invoke()

            else -> viewModel.routeToFirstScreen(screen)
        }
    }
}
