/*
 * Supplies the view model the success fragment injects, adding nothing to BaseViewModel.
 */
package com.ralmedor.bank.successful_change_pin_code

import com.ralmedor.base.base.BaseViewModel

class SuccessfulChangePinCodeViewModel : BaseViewModel() {
}
