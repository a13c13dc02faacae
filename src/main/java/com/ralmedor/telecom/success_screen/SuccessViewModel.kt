/*
 * Defines the contract for success-screen view models: three LiveData carry string resource ids,
 * one carries finished text, and two hooks handle start and button clicks.
 */
package com.ralmedor.telecom.success_screen

import androidx.lifecycle.MutableLiveData
import com.ralmedor.base.base.BaseViewModel

abstract class SuccessViewModel: BaseViewModel() {
    abstract fun onBtnClicked()
    abstract fun onStart()
    abstract val titleLiveData: MutableLiveData<Int>
    abstract val successfulLiveData: MutableLiveData<Int>
    abstract val buttonLabelLiveData: MutableLiveData<Int>
    abstract val titleAfterHighlightedLiveData: MutableLiveData<String>
}
