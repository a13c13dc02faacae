/*
 * Searches postcode suggestions for a partial postcode and publishes each NetResult through
 * LiveData for the screen to observe. It also records that navigation entered from the postcode
 * flow. Both calls run in viewModelScope, so they are cancelled when the view model is cleared.
 */
package com.ralmedor.login.address_selection.postcode_selection_screen

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.common.NetResult
import com.ralmedor.data.features.navigation.NavigationRepository
import com.ralmedor.data.features.telephony.TelephonyScenariosRepository
import com.ralmedor.enums.NavigationFlowEntry
import com.ralmedor.models.PostcodeAutocomplete
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class PostcodeSelectionViewModel(
    private val navigationRepository: NavigationRepository
) :
    BaseViewModel(), KoinComponent {

    /**
     * Cancelling this before each new search keeps an older, slower request from overwriting newer
     * results, as long as getPostcodes honours cancellation.
     */
    private var searchJob: Job? = null

    /**
     * Koin resolves this lazily on first use, unlike the navigation repository, which comes
     * through the constructor.
     */
    private val telephonyScenariosRepository by inject<TelephonyScenariosRepository>()

    val listOfAddressesLiveData = MutableLiveData<NetResult<List<PostcodeAutocomplete>>>()

    fun loadAddress(partialPostcode: String) {
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            val result = telephonyScenariosRepository.getPostcodes(partialPostcode)
            // viewModelScope runs on the main dispatcher, so value can be set directly.
            listOfAddressesLiveData.value = result
        }
    }

    fun setNavigationFlow() {
        viewModelScope.launch {
            navigationRepository.setNavigationFlowEntry(NavigationFlowEntry.FROM_POST_CODE)
        }
    }
}
