/*
 * Adds nothing to BaseViewModel; exists as the fragment's view-model type argument.
 */
package com.ralmedor.bank.successful_added_to_gpay

import com.ralmedor.base.base.BaseViewModel

class SuccessfulAddedToGpayViewModel : BaseViewModel() {

}
