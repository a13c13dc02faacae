/*
 * Timer tick callback that passes the remaining milliseconds to the view model to refresh the send
 * button text.
 */
package com.ralmedor.login.sim_activation_screens.enter_otp

class SendButtonTextUpdater(private val viewModel: EnterOTPViewModel) : (Long) -> Unit {
    override fun invoke(millis: Long) {
        viewModel.setSendButtonTextWithMillis(millis)
    }
}
