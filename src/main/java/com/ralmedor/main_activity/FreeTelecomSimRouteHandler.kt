/*
 * Opens the telecom flow for a free SIM. A GetFreeSim model goes straight to SIM ordering with a
 * free order built from its offer, and any other model goes to free SIM onboarding. Both cases
 * start a new chain with the telecom screen beneath the target screen.
 */
package com.ralmedor.main_activity

import com.ralmedor.enums.DataUnit
import com.ralmedor.models.BundleSize
import com.ralmedor.models.sealeds.SimOrderType
import com.ralmedor.models.sealeds.TelecomSimOrderModel

internal class FreeTelecomSimRouteHandler(private val viewModel: MainViewModel) {
    operator fun invoke(model: TelecomSimOrderModel) {
        when (model) {
            is TelecomSimOrderModel.GetFreeSim -> {
                with(model) {
                    // The offer's bundle value is paired with DataUnit.GIGABYTE, so it is read in
                    // that unit. The order is also marked as coming from telecom and carries the
                    // offer's id and code.
                    val simOrderType = SimOrderType.Free(
                        bundleId = offer.offerId,
                        bundleSize = BundleSize.from(offer.bundleValue, DataUnit.GIGABYTE),
                        isFromTelecom = true,
                        bundleCode = offer.bundleCode
                    )
                    // The first parameter of simOrder keeps its default value
                    viewModel.appRouter.newChain(
                        viewModel.screenList.telecomScreens.telecom(),
                        viewModel.screenList.telecomScreens.simOrder(type = simOrderType)
                    )
                }
            }
            else -> {
                viewModel.appRouter.newChain(
                    viewModel.screenList.telecomScreens.telecom(),
                    viewModel.screenList.telecomScreens.freeSimOnboarding()
                )
            }
        }
    }
}
