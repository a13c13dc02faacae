/*
 * Empty view model that supplies the change-PIN fragment's view model type.
 */
package com.ralmedor.bank.view_change_pin

import com.ralmedor.base.base.BaseViewModel

class ViewChangePinViewModel : BaseViewModel() {


}
