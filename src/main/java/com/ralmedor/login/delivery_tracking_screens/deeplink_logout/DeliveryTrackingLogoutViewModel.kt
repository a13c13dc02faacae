/*
 * Both buttons close the screen with the same request code and differ only in the Result sent
 * back.
 */
package com.ralmedor.login.delivery_tracking_screens.deeplink_logout

import com.ralmedor.base.base.BaseViewModel

class DeliveryTrackingLogoutViewModel : BaseViewModel() {

    fun onCancelClicked() {
        appRouter.exitWithResult(32770, Result.Cancel)
    }

    fun onContinueClicked() {
        appRouter.exitWithResult(32770, Result.Continue)
    }

    /**
     * Sealed, so receivers can match every case exhaustively.
     */
    sealed class Result {
        object Cancel : Result()
        object Continue : Result()
    }
}
