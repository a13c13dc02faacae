/*
 * Turns the two buttons of a delivery-tracking logout prompt into results, each passed with the
 * same result code to the inherited appRouter's exitWithResult.
 */
package com.ralmedor.login.delivery_tracking_screens.deeplink_logout

import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.base.navigation.AppRouter

class DeliveryTrackingLogoutViewModel : BaseViewModel() {

    fun onCancelClicked() {
        appRouter.exitWithResult(AppRouter.RESULT_CODE_DELIVERY_TRACKING_LOGOUT, Result.Cancel)
    }

    fun onContinueClicked() {
        appRouter.exitWithResult(AppRouter.RESULT_CODE_DELIVERY_TRACKING_LOGOUT, Result.Continue)
    }

    /**
     * Sealed, so a when over the returned result can cover Cancel and Continue without an else
     * branch.
     */
    sealed class Result {
        object Cancel : Result()
        object Continue : Result()
    }
}
