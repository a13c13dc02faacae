/*
 * Chooses the next screen from an order status string: in-process goes to the bank, completed logs
 * in first, and error opens the bank-creation error screen.
 */
package com.ralmedor.bank.pin

import com.ralmedor.models.order_status.OrderStatus
import kotlinx.coroutines.CoroutineScope

internal class NavigateBasedOnOrderStatus(
    private val viewModel: PinCodeViewModel,
) : suspend (CoroutineScope, OrderStatus) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, status: OrderStatus) {
        // The status is compared with enum constant names, so it must match one exactly, and any
        // other value matches no branch, so nothing happens and the progress bar is left as is.
        when (status.orderStatus) {
            com.ralmedor.enums.OrderStatus.IN_PROCESS.name -> {
                viewModel.hideProgressBar()
                viewModel.navigateToBank()
            }
            com.ralmedor.enums.OrderStatus.COMPLETED.name -> {
                // The progress bar stays up here until one of the two result handlers hides it,
                // and a failed login still falls back to the bank screen.
                viewModel.getTokenAndLoginInteractor.execute()
                    .doOnSuccess(block = NavigateToSuccessfulActivation(viewModel))
                    .doOnError(block = NavigateToBankOnError(viewModel))
            }
            com.ralmedor.enums.OrderStatus.ERROR.name -> {
                viewModel.hideProgressBar()
                viewModel.appRouter.navigateTo(viewModel.screenList.bankScreens.errorCreatingBank())
            }
        }
    }
}
