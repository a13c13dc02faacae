/*
 * An empty view model for this screen, with nothing added to BaseViewModel.
 */
package com.ralmedor.bank.incorrect_card_number

import com.ralmedor.base.base.BaseViewModel

class IncorrectCardNumberViewModel : BaseViewModel()
