/*
 * Has no members of its own; everything comes from BaseViewModel.
 */
package com.ralmedor.bank.error_added_gpay

import com.ralmedor.base.base.BaseViewModel

class ErrorAddedGpayViewModel : BaseViewModel()
