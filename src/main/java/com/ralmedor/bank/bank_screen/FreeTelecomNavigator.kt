/*
 * Decides where the bank screen sends the user from a telecom SIM-order result. A free-SIM offer
 * opens the SIM order screen, filled in from that offer. Any other result opens the free-SIM
 * onboarding screen. Both paths go through the view model's router and screen list.
 */
package com.ralmedor.bank.bank_screen

import com.ralmedor.enums.DataUnit
import com.ralmedor.models.BundleSize
import com.ralmedor.models.sealeds.SimOrderType
import com.ralmedor.models.sealeds.TelecomSimOrderModel

class FreeTelecomNavigator(
    private val viewModel: BankViewModel,
) {
    fun navigate(it: TelecomSimOrderModel) {
        if (it is TelecomSimOrderModel.GetFreeSim) {
            val simOrderType = SimOrderType.Free(
                bundleId = it.offer.offerId,
                bundleSize = BundleSize.from(it.offer.bundleValue, DataUnit.GIGABYTE),
                isFromTelecom = false,
                bundleCode = it.offer.bundleCode,
            )
            viewModel.appRouter.navigateTo(
                viewModel.screenList.telecomScreens.simOrder(type = simOrderType)
            )
        } else {
            viewModel.appRouter.navigateTo(
                viewModel.screenList.telecomScreens.freeSimOnboarding()
            )
        }
    }
}
