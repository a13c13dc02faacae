/*
 * Logs a failed network result's string form at error level through Timber; being a function type,
 * it can be passed wherever an error handler is expected.
 */
package com.ralmedor.data.features.dzing

import com.ralmedor.common.NetResult
import timber.log.Timber

internal object GetClientFromApiErrorLogger : (NetResult.Error) -> Unit {
    override fun invoke(error: NetResult.Error) {
        Timber.e(error.toString())
    }
}
