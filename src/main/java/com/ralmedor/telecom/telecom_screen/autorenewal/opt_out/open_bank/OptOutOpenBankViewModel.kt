/*
 * Declares no members beyond what BaseViewModel provides.
 */
package com.ralmedor.telecom.telecom_screen.autorenewal.opt_out.open_bank

import com.ralmedor.base.base.BaseViewModel

class OptOutOpenBankViewModel : BaseViewModel()
