/*
 * Makes the waiting screen for document review the new root screen of the app router.
 */
package com.ralmedor.bank.pin

import com.ralmedor.enums.WaitingFor

internal class NavigateToDocsReviewScreen(
    private val viewModel: PinCodeViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.appRouter.newRootScreen(viewModel.screenList.authScreens.waiting(WaitingFor.DOCS_REVIEW))
    }
}
