/*
 * The suspend callback returned here runs when loading the SIM order fails: it hides the loader,
 * then opens the backend error.
 */
package com.ralmedor.telecom.telecom_screen

import com.ralmedor.common.NetResult

private class LoadSimOrderErrorHandler(
    val viewModel: TelecomViewModel,
) : (NetResult.Error) -> Unit {
    override fun invoke(error: NetResult.Error) {
        // setValue must be called on the main thread.
        viewModel.showLoaderLiveData.value = false
        viewModel.openBackendError()
    }
}

internal fun TelecomViewModel.loadSimOrderError(): suspend (NetResult.Error) -> Unit = { LoadSimOrderErrorHandler(this)(it) }
