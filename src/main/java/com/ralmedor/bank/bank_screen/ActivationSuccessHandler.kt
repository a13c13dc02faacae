/*
 * Reacts to a successful login response by routing to the successful-activation bank screen; the
 * response's contents are not read.
 */
package com.ralmedor.bank.bank_screen

import com.ralmedor.data.features.dzing.responses.DzingLoginResponse

internal class ActivationSuccessHandler(private val model: BankViewModel) :
    (DzingLoginResponse) -> Unit {

    override fun invoke(it: DzingLoginResponse) {
        model.appRouter.navigateTo(model.screenList.bankScreens.successfulActivation())
    }
}
