/*
 * The screen's view model; it adds nothing to BaseViewModel.
 */
package com.ralmedor.bank.successful_unpin_recent

import com.ralmedor.base.base.BaseViewModel

class SuccessfulUnpinRecentViewModel : BaseViewModel() {
}
