/*
 * Declares a view model that adds no members of its own to BaseViewModel.
 */
package com.ralmedor.bank.error_backend_bank

import com.ralmedor.base.base.BaseViewModel

class ErrorBackendBankViewModel : BaseViewModel()
