/*
 * Adds nothing to BaseViewModel; the fragment obtains it through Koin's viewModel delegate.
 */
package com.ralmedor.settings.update_details_via_support

import com.ralmedor.base.base.BaseViewModel

class UpdateDetailsViaSupportViewModel : BaseViewModel() {
}
