/*
 * Handles a failed result by returning the user to the first screen, ignoring the error details.
 */
package com.ralmedor.main_activity

import com.ralmedor.common.NetResult

internal class BundleSuccessFallbackHandler(
    private val model: MainViewModel
) {

    suspend operator fun invoke(error: NetResult.Error) {
        model.showFirstScreen()
    }
}
