/*
 * Declares a view model that adds nothing to BaseViewModel.
 */
package com.ralmedor.bank.error_accounts_are_not_empty

import com.ralmedor.base.base.BaseViewModel

class ErrorAccountsNotEmptyViewModel : BaseViewModel()
