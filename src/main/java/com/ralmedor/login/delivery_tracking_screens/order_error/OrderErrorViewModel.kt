/*
 * Empty view model: the order-error screen keeps no state of its own.
 */
package com.ralmedor.login.delivery_tracking_screens.order_error

import com.ralmedor.base.base.BaseViewModel

class OrderErrorViewModel : BaseViewModel() {
}
