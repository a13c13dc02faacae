/*
 * Declares the screen's view model, which adds nothing beyond BaseViewModel.
 */
package com.ralmedor.telecom.usage_history.usage_custom_period

import com.ralmedor.base.base.BaseViewModel

class UsageCustomPeriodViewModel : BaseViewModel()
