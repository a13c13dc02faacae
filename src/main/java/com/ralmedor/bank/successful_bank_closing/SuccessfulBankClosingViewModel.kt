/*
 * Declares a view model with no members of its own beyond BaseViewModel.
 */
package com.ralmedor.bank.successful_bank_closing

import com.ralmedor.base.base.BaseViewModel

class SuccessfulBankClosingViewModel() : BaseViewModel()
