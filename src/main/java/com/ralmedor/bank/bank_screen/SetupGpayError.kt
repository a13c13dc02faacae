/*
 * Ends a failed setup by only hiding the progress bar; the error itself is never read.
 */
package com.ralmedor.bank.bank_screen

import com.ralmedor.common.NetResult

internal fun BankViewModel.setupGpayError(error: NetResult.Error) {
    hideProgressBar()
}
