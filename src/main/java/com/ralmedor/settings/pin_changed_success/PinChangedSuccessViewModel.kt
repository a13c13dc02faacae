/*
 * Adds no state or behaviour beyond BaseViewModel, and the fragment obtains it through Koin.
 */
package com.ralmedor.settings.pin_changed_success

import com.ralmedor.base.base.BaseViewModel

class PinChangedSuccessViewModel : BaseViewModel()
