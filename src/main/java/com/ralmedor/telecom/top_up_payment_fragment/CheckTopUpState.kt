/*
 * Exposes isTopUpState as an internal suspend extension on the view model and returns its result
 * unchanged.
 */
package com.ralmedor.telecom.top_up_payment_fragment

internal suspend fun TopUpPaymentViewModel.checkTopUpState() =
    isTopUpState()
