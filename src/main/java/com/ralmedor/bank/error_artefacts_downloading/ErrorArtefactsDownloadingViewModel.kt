/*
 * An empty view model that only inherits BaseViewModel for the fragment.
 */
package com.ralmedor.bank.error_artefacts_downloading

import com.ralmedor.base.base.BaseViewModel

class ErrorArtefactsDownloadingViewModel : BaseViewModel() {
}
