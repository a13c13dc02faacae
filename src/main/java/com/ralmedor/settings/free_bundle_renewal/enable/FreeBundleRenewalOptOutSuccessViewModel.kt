/*
 * Empty view model with no state or logic of its own.
 */
package com.ralmedor.settings.free_bundle_renewal.enable

import com.ralmedor.base.base.BaseViewModel

class FreeBundleRenewalOptOutSuccessViewModel : BaseViewModel() {
}
