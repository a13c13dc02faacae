/*
 * Backs the error screen and adds nothing to BaseViewModel.
 */
package com.ralmedor.bank.card_close.error_card_close

import com.ralmedor.base.base.BaseViewModel

class ErrorSomethingWentWrongViewModel : BaseViewModel()
