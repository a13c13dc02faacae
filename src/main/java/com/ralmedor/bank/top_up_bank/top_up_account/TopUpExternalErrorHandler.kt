/*
 * On a network error result, hides the view model's progress bar and then opens its backend error
 * screen.
 */
package com.ralmedor.bank.top_up_bank.top_up_account

import com.ralmedor.common.NetResult

internal class TopUpExternalErrorHandler(private val viewModel: TopUpAccountViewModel) :
    Function1<NetResult.Error, Unit> {
    override fun invoke(error: NetResult.Error) {
        viewModel.hideProgressBar()
        viewModel.openBackendError()
    }
}
