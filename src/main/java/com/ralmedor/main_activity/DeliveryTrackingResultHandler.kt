/*
 * Handles the result of the delivery-tracking logout screen: cancel returns to the telecom root
 * screen, and continue runs the continue action for the stored short-code deep link on the main
 * dispatcher.
 */
package com.ralmedor.main_activity

import com.ralmedor.DeepLinkProcessor
import com.ralmedor.login.delivery_tracking_screens.deeplink_logout.DeliveryTrackingLogoutViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Implements a function type, so an instance can be passed directly as a result callback.
 */
internal class DeliveryTrackingResultHandler(
    private val model: MainViewModel,
    private val deepLink: DeepLinkProcessor.DeepLink.DeliveryTrackingShortCode
) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        // Results of any other type, including null, are ignored.
        if (result is DeliveryTrackingLogoutViewModel.Result) {
            when (result) {
                is DeliveryTrackingLogoutViewModel.Result.Cancel -> {
                    model.appRouter.newRootScreen(model.screenList.telecomScreens.telecom())
                }
                is DeliveryTrackingLogoutViewModel.Result.Continue -> {
                    // Runs the logout steps and checkShortCode in a coroutine without blocking
                    // the calling thread.
                    CoroutineScope(Dispatchers.Main).launch {
                        DeliveryTrackingContinueAction(model, deepLink)()
                    }
                }
            }
        }
    }
}
