/*
 * Reacts to the choice made on an error screen, logging each handled case under the PAYMENT tag.
 */
package com.ralmedor.telecom.top_up_payment_fragment

import com.ralmedor.base.screens.error.ErrorScreenResult
import timber.log.Timber

class ErrorScreenResultHandler(private val model: TopUpPaymentViewModel) {
        operator fun invoke(errorScreenResult: ErrorScreenResult) {
            when (errorScreenResult) {
                ErrorScreenResult.BACK -> {
                    Timber.tag("PAYMENT").e("ErrorScreenResult.BACK")
                    // BACK leaves the current screen through the app router.
                    model.appRouter.exit()
                }
                // RETRY is only logged, and no navigation happens in this handler.
                ErrorScreenResult.RETRY -> {
                    Timber.tag("PAYMENT").e("ErrorScreenResult.RETRY")
                }
                else -> {}
            }
        }
    }
