/*
 * Koin-provided view model for this screen that adds nothing to BaseViewModel.
 */
package com.ralmedor.telecom.reactivate_renewals

import com.ralmedor.base.base.BaseViewModel

class ReactivateRenewalsViewModel : BaseViewModel()
