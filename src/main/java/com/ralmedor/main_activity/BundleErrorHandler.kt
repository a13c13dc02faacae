/*
 * Sends any failed bundle request to the backend error screen without inspecting the error.
 */
package com.ralmedor.main_activity

import com.ralmedor.common.NetResult

internal class BundleErrorHandler(
    private val model: MainViewModel
) {

    suspend operator fun invoke(error: NetResult.Error) {
        model.openBackendError()
    }
}
