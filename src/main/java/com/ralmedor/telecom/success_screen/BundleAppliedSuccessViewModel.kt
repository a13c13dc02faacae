/*
 * Supplies fixed string resources for the bundle-applied success screen; its button first awaits
 * the repository's onAction and then makes the telecom screen the new navigation root.
 */
package com.ralmedor.telecom.success_screen

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralmedor.data.features.telephony.EnjoyRalmeDorRepository
import com.ralmedor.telecom.R
import kotlinx.coroutines.launch

class BundleAppliedSuccessViewModel (
    private val enjoyRalmeDorRepository: EnjoyRalmeDorRepository
): SuccessViewModel() {
    override val titleLiveData: MutableLiveData<Int> = MutableLiveData(R.string.bundle_applied)
    override val successfulLiveData: MutableLiveData<Int> = MutableLiveData(R.string.successfuly)
    override val buttonLabelLiveData: MutableLiveData<Int> = MutableLiveData(R.string.lbl_thanks)
    override val titleAfterHighlightedLiveData: MutableLiveData<String> = MutableLiveData(stringProvider.getString(R.string.lbl_space))
    override fun onStart() = Unit
    override fun onBtnClicked() {
        viewModelScope.launch {
            // This runs before navigation in the same coroutine, so the root screen changes only
            // after onAction returns, and an exception here skips navigation.
            enjoyRalmeDorRepository.onAction()
            appRouter.newRootScreen(screenList.telecomScreens.telecom())
        }
    }
}
