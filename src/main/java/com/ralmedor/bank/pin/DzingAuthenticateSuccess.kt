/*
 * Runs with the login token once authentication succeeds: it hides the progress bar, then calls
 * authenticateDzingNavigateNext.
 */
package com.ralmedor.bank.pin

import com.ralmedor.models.dzing.DzingLoginToken

internal class DzingAuthenticateSuccess(
    private val viewModel: PinCodeViewModel
) : (DzingLoginToken) -> Unit {
    override fun invoke(loginToken: DzingLoginToken) {
        viewModel.hideProgressBar()
        viewModel.authenticateDzingNavigateNext()
    }
}
