/*
 * On a network error result, opens the view model's backend error screen and does nothing else.
 */
package com.ralmedor.bank.top_up_bank.top_up_account

import com.ralmedor.common.NetResult

internal class SimStatusErrorHandler(private val viewModel: TopUpAccountViewModel) : Function1<NetResult.Error, Unit> {
    override fun invoke(error: NetResult.Error) {
        viewModel.openBackendError()
    }
}
