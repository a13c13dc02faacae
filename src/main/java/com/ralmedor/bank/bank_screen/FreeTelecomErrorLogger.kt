/*
 * Logs each failed free-telecom request under the TELECOM_MODEL Timber tag and does nothing else.
 */
package com.ralmedor.bank.bank_screen

import com.ralmedor.common.NetResult
import timber.log.Timber

object FreeTelecomErrorLogger : (NetResult.Error) -> Unit {
    override fun invoke(it: NetResult.Error) {
        Timber.tag("TELECOM_MODEL").e(it.toString())
    }
}
