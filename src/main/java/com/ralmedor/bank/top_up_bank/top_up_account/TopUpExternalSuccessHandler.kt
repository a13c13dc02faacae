/*
 * After a successful external top-up, hides the progress bar and navigates to the bank's
 * successful top-up screen. It passes the amount given at construction, the current fee, the free
 * bundle offer and isFromTelecom.
 */
package com.ralmedor.bank.top_up_bank.top_up_account

import com.ralmedor.models.dzing.DzingExternalTopUp
import java.math.BigDecimal

internal class TopUpExternalSuccessHandler(
    private val viewModel: TopUpAccountViewModel,
    private val amount: BigDecimal
) : Function1<DzingExternalTopUp, Unit> {
    override fun invoke(externalTopUp: DzingExternalTopUp) {
        viewModel.hideProgressBar()
        with(viewModel) {
            // The qualified this selects the handler's own amount rather than any amount member of
            // the view model inside with. feeLiveData must already hold a value.
            appRouter.navigateTo(
                screenList.bankScreens.successfulTopUp(
                    this@TopUpExternalSuccessHandler.amount,
                    feeLiveData.value!!,
                    freeBundleOfferLiveData.value,
                    isFromTelecom
                )
            )
        }
    }
}
