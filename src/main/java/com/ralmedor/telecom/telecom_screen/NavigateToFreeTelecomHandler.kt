/*
 * Opens the free SIM flow on a new router chain rooted at the telecom screen. A GetFreeSim model
 * leads straight to the SIM order screen, with a free order type built from its offer. Any other
 * model opens free SIM onboarding instead.
 */
package com.ralmedor.telecom.telecom_screen

import androidx.lifecycle.viewModelScope
import com.ralmedor.enums.DataUnit
import com.ralmedor.models.BundleSize
import com.ralmedor.models.sealeds.SimOrderType
import com.ralmedor.models.sealeds.TelecomSimOrderModel

import kotlinx.coroutines.CoroutineScope

private class NavigateToFreeTelecomHandler(
    private val viewModel: TelecomViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope, simOrder: TelecomSimOrderModel) {
        when (simOrder) {
            is TelecomSimOrderModel.GetFreeSim -> {
                val offerId = simOrder.offer.offerId
                // The offer's bundleValue is read as gigabytes when the bundle size is built.
                val size = BundleSize.from(simOrder.offer.bundleValue, DataUnit.GIGABYTE)
                val code = simOrder.offer.bundleCode
                // The offer id becomes the bundle id, and isFromTelecom is always true on this
                // path.
                val type = SimOrderType.Free(
                    bundleId = offerId,
                    bundleSize = size,
                    isFromTelecom = true,
                    bundleCode = code,
                )
                viewModel.appRouter.newChain(
                    viewModel.screenList.telecomScreens.telecom(),
                    viewModel.screenList.telecomScreens.simOrder(type = type)
                )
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

internal fun TelecomViewModel.navigateToFreeTelecomSuccess(): suspend (TelecomSimOrderModel) -> Unit = { NavigateToFreeTelecomHandler(this)(viewModelScope, it) }
