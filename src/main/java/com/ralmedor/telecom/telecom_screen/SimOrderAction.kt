/*
 * Navigates through the fragment's router to the custom bundle order screen in the purchase
 * selecting state.
 */
package com.ralmedor.telecom.telecom_screen

import com.ralmedor.models.sealeds.BundleSelectingState

internal class SimOrderAction(
    private val fragment: TelecomFragment
) : Function0<Unit> {
    override fun invoke() {
        fragment.appRouter.navigateTo(
            fragment.screenList.orderScreens.customBundle(BundleSelectingState.Purchase)
        )
    }
}
