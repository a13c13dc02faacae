/*
 * Empty view model with no state or behavior beyond BaseViewModel.
 */
package com.ralmedor.telecom.data_added_to_bundle_success

import com.ralmedor.base.base.BaseViewModel

class DataAddedToBundleSuccessViewModel : BaseViewModel()
