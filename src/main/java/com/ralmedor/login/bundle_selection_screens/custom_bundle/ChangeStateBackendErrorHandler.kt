/*
 * Reacts to any NetResult.Error, whatever its kind, by calling the view model's openBackendError;
 * the error itself is never read.
 */
package com.ralmedor.login.bundle_selection_screens.custom_bundle

import com.ralmedor.common.NetResult

internal class ChangeStateBackendErrorHandler(private val viewModel: CustomBundleViewModel) :
    (NetResult.Error) -> Unit {
    override fun invoke(it: NetResult.Error) {
        viewModel.openBackendError()
    }
}
