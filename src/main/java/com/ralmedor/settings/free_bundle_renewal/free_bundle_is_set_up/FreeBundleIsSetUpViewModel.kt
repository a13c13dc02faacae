/*
 * An empty view model for the free-bundle confirmation screen.
 */
package com.ralmedor.settings.free_bundle_renewal.free_bundle_is_set_up

import com.ralmedor.base.base.BaseViewModel

class FreeBundleIsSetUpViewModel : BaseViewModel()
