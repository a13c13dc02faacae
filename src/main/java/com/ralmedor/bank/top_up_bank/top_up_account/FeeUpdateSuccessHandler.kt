/*
 * Takes a fee response, hides the progress bar and publishes the fee, paired with the currently
 * selected currency, as the view model's fee.
 */
package com.ralmedor.bank.top_up_bank.top_up_account

import com.ralmedor.models.CurrencyAmount
import com.ralmedor.models.dzing.DzingClientGetFee

internal class FeeUpdateSuccessHandler(private val viewModel: TopUpAccountViewModel) :
    Function1<DzingClientGetFee, Unit> {
    override fun invoke(clientFee: DzingClientGetFee) {
        viewModel.hideProgressBar()
        // postValue lets this run off the main thread. selectedCurrencyLiveData must already hold
        // a value or the assertion throws.
        viewModel.feeLiveData.postValue(
            CurrencyAmount(
                clientFee.fee,
                viewModel.selectedCurrencyLiveData.value!!
            )
        )
    }
}
