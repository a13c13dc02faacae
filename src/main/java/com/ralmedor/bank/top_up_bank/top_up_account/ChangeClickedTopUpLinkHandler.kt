/*
 * Receives a top-up link, hides the progress bar and navigates to the telecom top-up payment
 * screen in bank top-up state, dated today, with the amount, fee and free bundle offer taken from
 * the view model's live data.
 */
package com.ralmedor.bank.top_up_bank.top_up_account

import com.ralmedor.enums.GlobalTopUpPaymentState
import com.ralmedor.extensions.toBigDecimalFromFormattedString
import com.ralmedor.models.dzing.DzingTopUpLink
import org.threeten.bp.LocalDate

internal class ChangeClickedTopUpLinkHandler(private val viewModel: TopUpAccountViewModel) :
    Function1<DzingTopUpLink, Unit> {
    override fun invoke(topUpLink: DzingTopUpLink) {
        viewModel.hideProgressBar()
        with(viewModel) {
            // amountLiveData and feeLiveData must already hold values or the non-null assertions
            // throw. The formatted amount string is parsed to BigDecimal and passed on as its
            // plain string form. The free bundle offer may be null.
            appRouter.navigateTo(
                screenList.telecomScreens.topUpPayment(
                    amount = amountLiveData.value!!.toBigDecimalFromFormattedString().toString(),
                    state = GlobalTopUpPaymentState.BANK_TOP_UP,
                    date = LocalDate.now(),
                    topupLink = topUpLink.topupLink,
                    feeAmount = feeLiveData.value!!,
                    freeBundleOffer = freeBundleOfferLiveData.value,
                    isFromTelecom = isFromTelecom
                )
            )
        }
    }
}
