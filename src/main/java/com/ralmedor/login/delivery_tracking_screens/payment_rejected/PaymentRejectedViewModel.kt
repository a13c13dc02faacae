/*
 * Empty view model for this screen; it adds nothing beyond BaseViewModel.
 */
package com.ralmedor.login.delivery_tracking_screens.payment_rejected

import com.ralmedor.base.base.BaseViewModel

class PaymentRejectedViewModel : BaseViewModel()
