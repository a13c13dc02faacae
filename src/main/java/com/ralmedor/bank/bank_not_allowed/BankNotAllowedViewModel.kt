/*
 * A view model with no members of its own beyond BaseViewModel.
 */
package com.ralmedor.bank.bank_not_allowed

import com.ralmedor.base.base.BaseViewModel

class BankNotAllowedViewModel : BaseViewModel()
