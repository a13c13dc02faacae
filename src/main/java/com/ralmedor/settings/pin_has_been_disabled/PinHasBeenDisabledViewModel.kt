/*
 * Declares no members beyond those inherited from BaseViewModel.
 */
package com.ralmedor.settings.pin_has_been_disabled

import com.ralmedor.base.base.BaseViewModel

class PinHasBeenDisabledViewModel : BaseViewModel()
