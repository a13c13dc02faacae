/*
 * Resets the stack to the telecom screen, with a follow-up screen on top chosen from the number
 * info and the customer info.
 */
package com.ralmedor.main_activity

import com.ralmedor.models.customer_info.CustomerInfo
import com.ralmedor.models.msisdn_info.MsisdnInfo

internal class FreeBundleRenewalRouteHandler(private val viewModel: MainViewModel) :
    (Pair<MsisdnInfo, CustomerInfo>) -> Unit {
    override fun invoke(info: Pair<MsisdnInfo, CustomerInfo>) {
        val (msisdnInfo, customerInfo) = info
        // PAYG takes priority. Opt-in needs freeTelecom enabled to be exactly true, so a null
        // roles or freeTelecom falls through to opt-out.
        val screen = if (msisdnInfo.isPAYG()) {
            viewModel.screenList.telecomScreens.optInPayg()
        } else if (customerInfo.roles?.freeTelecom?.enabled == true) {
            viewModel.screenList.telecomScreens.optIn()
        } else {
            viewModel.screenList.telecomScreens.optOutSignUp(false)
        }

        viewModel.appRouter.newRootChain(
            viewModel.screenList.telecomScreens.telecom(),
            screen
        )
    }
}
