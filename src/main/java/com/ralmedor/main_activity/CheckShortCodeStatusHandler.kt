/*
 * Turns the order status returned for a short code into a new root screen, after storing that
 * short code in the order repository.
 */
package com.ralmedor.main_activity

import com.ralmedor.enums.OrderStatus.COMPLETED
import com.ralmedor.enums.OrderStatus.ORDER_ERROR
import com.ralmedor.enums.OrderStatus.PAYING
import com.ralmedor.enums.OrderStatus.PAYMENT_DECLINED
import com.ralmedor.models.order_status.OrderStatus

internal class CheckShortCodeStatusHandler(
    private val model: MainViewModel,
    private val shortCode: String
) {

    suspend operator fun invoke(status: OrderStatus) {
        // Runs first for every status, so the short code is stored whichever screen opens.
        model.orderRepository.setOrderShortCodeSuspend(shortCode)
        when (status.data.status) {
            COMPLETED -> {
                // The MSISDN is saved only when the completed order carries one; a null value
                // skips saving but still routes to the activation screen.
                status.data.msisdn?.let { model.telephonyScenariosRepository.saveMSISDN(it) }
                model.appRouter.newRootScreen(model.screenList.orderScreens.simHasBeenActivated())
            }
            PAYING -> {
                model.appRouter.newRootScreen(model.screenList.orderScreens.paymentProcessing())
            }
            ORDER_ERROR -> {
                model.appRouter.newRootScreen(model.screenList.orderScreens.orderError())
            }
            PAYMENT_DECLINED -> {
                model.appRouter.newRootScreen(model.screenList.orderScreens.paymentRejected())
            }
            else -> {
                // Any status not matched above, such as one with no dedicated screen, falls back
                // to the telecom root screen.
                model.appRouter.newRootScreen(model.screenList.telecomScreens.telecom())
            }
        }
    }

}
