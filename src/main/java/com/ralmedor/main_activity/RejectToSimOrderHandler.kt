/*
 * Routes after a rejection. On a first start, a stored temporary order id is cleared and the
 * telecom screen becomes root, or the first screen is shown if none is stored. Otherwise the
 * payment-rejected screen is pushed with the order details screen.
 */
package com.ralmedor.main_activity

internal class RejectToSimOrderHandler(
    private val firstStart: Boolean,
    private val viewModel: MainViewModel,
) {
    operator fun invoke() {
        if (firstStart) {
            if (viewModel.orderRepository.getOrderIdTempStatus().isNotEmpty()) {
                viewModel.orderRepository.saveOrderIdTempStatus("")
                viewModel.appRouter.newRootScreen(viewModel.screenList.telecomScreens.telecom())
            } else {
                viewModel.showFirstScreen()
            }
        } else {
            viewModel.appRouter.navigateTo(viewModel.screenList.errorScreens.paymentRejected(viewModel.screenList.orderScreens.orderDetails()))
        }
    }
}
