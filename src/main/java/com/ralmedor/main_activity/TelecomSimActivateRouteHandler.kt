/*
 * Chooses where to go after SIM activation from the telecom state. Orders that are ORDERED_ON or
 * DISPATCHED, and activated numbers in REGISTERED_IN_TTMM, get a new root chain with the telecom
 * screen under the insert-SIM screen. Most other cases fall back to the first screen.
 */
package com.ralmedor.main_activity

import com.ralmedor.enums.OrderStatus
import com.ralmedor.enums.SimStatusEnum
import com.ralmedor.models.sealeds.TelecomModel

internal class TelecomSimActivateRouteHandler(private val viewModel: MainViewModel) {
    operator fun invoke(model: TelecomModel) = when (model) {
        is TelecomModel.Order -> {
            when (model.status) {
                OrderStatus.ORDERED_ON,
                OrderStatus.DISPATCHED -> viewModel.appRouter.newRootChain(
                    viewModel.screenList.telecomScreens.telecom(),
                    viewModel.screenList.authScreens.insertSim()
                )
                else -> viewModel.showFirstScreen()
            }
        }
        is TelecomModel.Activated -> {
            when (model.msisdnInfo.simStatus) {
                SimStatusEnum.REGISTERED_IN_TTMM -> viewModel.appRouter.newRootChain(
                    viewModel.screenList.telecomScreens.telecom(),
                    viewModel.screenList.authScreens.insertSim()
                )
                // NOT_ACTIVATED, TERMINATED, SUSPENDED and NONE show the first screen. Any other
                // SIM status does nothing, so navigation stays as it is.
                SimStatusEnum.NOT_ACTIVATED,
                SimStatusEnum.TERMINATED,
                SimStatusEnum.SUSPENDED,
                SimStatusEnum.NONE -> viewModel.showFirstScreen()
                else -> {}
            }
        }
        else -> viewModel.showFirstScreen()
    }
}
