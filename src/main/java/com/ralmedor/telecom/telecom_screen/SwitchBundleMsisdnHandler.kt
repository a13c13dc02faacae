/*
 * Decides where a switch-bundle click goes once the number's info has loaded. Pay-as-you-go
 * numbers go to the custom bundle screen. Other numbers either switch at once or get a
 * confirmation dialog, depending on the remaining traffic.
 */
package com.ralmedor.telecom.telecom_screen

import com.ralmedor.models.msisdn_info.MsisdnInfo
import com.ralmedor.models.sealeds.BundleSelectingState

internal class SwitchBundleMsisdnHandler(
    private val viewModel: TelecomViewModel,
) : (MsisdnInfo) -> Unit {
    override fun invoke(msisdnInfo: MsisdnInfo) {
        // PAYG opens the custom bundle screen with the Payg selecting state.
        if (msisdnInfo.isPAYG()) {
            viewModel.appRouter.navigateTo(
                viewModel.screenList.orderScreens
                    .customBundle(BundleSelectingState.Payg, false)
            )
        } else {
            // Below 1 remaining traffic the bundle switches with no dialog; a missing traffic bar
            // value shows the dialog.
            if (viewModel.trafficBarLiveData.value?.remainingTraffic?.let { it < 1f } == true) {
                viewModel.switchBundleClick()
            } else {
                viewModel.showSwitchBundleDialog()
            }
        }
    }
}

internal fun TelecomViewModel.onSwitchBundleSuccess(): suspend (MsisdnInfo) -> Unit = { SwitchBundleMsisdnHandler(this)(it) }
