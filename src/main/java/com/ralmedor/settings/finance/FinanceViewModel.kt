/*
 * Empty view model for the finance screen, adding nothing to BaseViewModel.
 */
package com.ralmedor.settings.finance

import com.ralmedor.base.base.BaseViewModel

class FinanceViewModel : BaseViewModel() {
}
