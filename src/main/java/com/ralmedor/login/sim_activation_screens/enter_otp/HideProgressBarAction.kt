/*
 * Callback taking a coroutine scope whose sole effect is hiding the view model's progress bar.
 */
package com.ralmedor.login.sim_activation_screens.enter_otp

import kotlinx.coroutines.CoroutineScope

class HideProgressBarAction(private val viewModel: EnterOTPViewModel) : (CoroutineScope) -> Unit {
    override fun invoke(scope: CoroutineScope) {
        viewModel.hideProgressBar()
    }

}
