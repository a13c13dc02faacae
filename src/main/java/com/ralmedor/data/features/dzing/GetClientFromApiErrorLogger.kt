/*
 * Logs a NetResult.Error as text at error level, for use as an error callback.
 */
package com.ralmedor.data.features.dzing

import com.ralmedor.common.NetResult
import timber.log.Timber

internal object GetClientFromApiErrorLogger : (NetResult.Error) -> Unit {
    override fun invoke(p1: NetResult.Error) {
        Timber.e(p1.toString())
    }
}
