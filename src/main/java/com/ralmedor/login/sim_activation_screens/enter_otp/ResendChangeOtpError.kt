/*
 * Handles a failed network result by opening the view model's backend error view, passing it the
 * settings enter-phone screen.
 */
package com.ralmedor.login.sim_activation_screens.enter_otp

import com.ralmedor.common.NetResult

class ResendChangeOtpError(private val viewModel: EnterOTPViewModel) : (NetResult.Error) -> Unit {
    override fun invoke(error: NetResult.Error) {
        viewModel.openBackendError(viewModel.screenList.settingsScreens.enterPhone())
    }

}
