/*
 * Reacts to a failed telecom data load by hiding the loader first, then branching on the kind of
 * error.
 */
package com.ralmedor.telecom.telecom_screen

import com.ralmedor.common.NetResult

import timber.log.Timber

private class LoadTelecomDataErrorHandler(
    val viewModel: TelecomViewModel,
) : (NetResult.Error) -> Unit {
    override fun invoke(error: NetResult.Error) {
        viewModel.showLoaderLiveData.value = false
        // A RequestError cancels loadingJob when one is set; every other error kind is only logged
        // under the TELECOM_MODEL tag.
        when (error) {
            is NetResult.Error.RequestError -> {
                viewModel.loadingJob?.cancel()
            }

            else -> {
                Timber.tag("TELECOM_MODEL").e(error.toString())
            }
        }
    }
}

internal fun TelecomViewModel.loadTelecomDataError(): suspend (NetResult.Error) -> Unit = { LoadTelecomDataErrorHandler(this)(it) }
