/*
 * Adds no state or behavior beyond what BaseViewModel provides.
 */
package com.ralmedor.telecom.telecom_screen.autorenewal.opt_out.tier1.verify

import com.ralmedor.base.base.BaseViewModel

class OptOutTier1VerifyViewModel : BaseViewModel()
