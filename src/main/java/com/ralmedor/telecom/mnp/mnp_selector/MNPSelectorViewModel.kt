package com.ralmedor.telecom.mnp.mnp_selector

import com.ralmedor.base.base.BaseViewModel

/**
 * A view model with no members, supplying the type the selector fragment's base class requires.
 */
class MNPSelectorViewModel : BaseViewModel()
