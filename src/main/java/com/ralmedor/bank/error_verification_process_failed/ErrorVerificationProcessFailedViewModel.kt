/*
 * Adds nothing to BaseViewModel; this screen's actions live in the fragment.
 */
package com.ralmedor.bank.error_verification_process_failed

import com.ralmedor.base.base.BaseViewModel

class ErrorVerificationProcessFailedViewModel : BaseViewModel() {
}
