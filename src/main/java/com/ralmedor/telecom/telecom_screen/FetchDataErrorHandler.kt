/*
 * Builds a suspend callback that hides this view model's loader when fetching data fails.
 */
package com.ralmedor.telecom.telecom_screen

import com.ralmedor.common.NetResult

private class FetchDataErrorHandler(
    private val viewModel: TelecomViewModel,
) : (NetResult.Error) -> Unit {
    override fun invoke(error: NetResult.Error) {
        // postValue lets this update come from a background thread.
        viewModel.showLoaderLiveData.postValue(false)
    }
}

internal fun TelecomViewModel.fetchDataError(): suspend (NetResult.Error) -> Unit = { FetchDataErrorHandler(this)(it) }
