/*
 * An empty view model; all its behaviour comes from BaseViewModel.
 */
package com.ralmedor.bank.scheduled.successful_create_scheduled

import com.ralmedor.base.base.BaseViewModel

class SuccessfulCreateScheduledViewModel : BaseViewModel()
