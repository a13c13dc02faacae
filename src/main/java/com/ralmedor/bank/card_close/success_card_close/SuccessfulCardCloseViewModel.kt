package com.ralmedor.bank.card_close.success_card_close

import com.ralmedor.base.base.BaseViewModel

/**
 * Adds no state or logic of its own beyond BaseViewModel.
 */
class SuccessfulCardCloseViewModel : BaseViewModel() {

}
