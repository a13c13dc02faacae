/*
 * Empty view model for the deletion confirmation screen that adds nothing to BaseViewModel.
 */
package com.ralmedor.bank.scheduled.successful_delete_regular

import com.ralmedor.base.base.BaseViewModel

class SuccessfulDeleteRegularViewModel : BaseViewModel()
