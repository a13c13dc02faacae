/*
 * Adds no state or behavior of its own to BaseViewModel.
 */
package com.ralmedor.bank.verification_request_declined

import com.ralmedor.base.base.BaseViewModel

class VerificationRequestDeclinedViewModel : BaseViewModel()
