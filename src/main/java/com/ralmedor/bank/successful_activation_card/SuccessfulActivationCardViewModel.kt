/*
 * Empty view model; the fragment holds all of this screen's logic.
 */
package com.ralmedor.bank.successful_activation_card

import com.ralmedor.base.base.BaseViewModel

class SuccessfulActivationCardViewModel : BaseViewModel()
