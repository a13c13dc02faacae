/*
 * Empty view model for the card issuing confirmation screen.
 */
package com.ralmedor.bank.successful_card_issuing

import com.ralmedor.base.base.BaseViewModel

class SuccessfulCardIssuingViewModel : BaseViewModel()
