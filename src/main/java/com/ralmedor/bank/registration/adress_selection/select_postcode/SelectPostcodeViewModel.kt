/*
 * Drives an address lookup screen: postcode searches post their results to searchResultsLiveData,
 * and picking a result fetches its details behind a progress bar, posting them as an Event or
 * opening the backend error on failure. The registration repository supplies the registration type
 * and holds the manual-address flag this class resets.
 */
package com.ralmedor.bank.registration.adress_selection.select_postcode

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.common.Event
import com.ralmedor.common.NetResult
import com.ralmedor.data.features.postcode.PostcodeRepository
import com.ralmedor.data.features.registration.RegistrationRepository
import com.ralmedor.enums.RegistrationType
import com.ralmedor.extensions.asEvent
import com.ralmedor.models.postcode.DetailsResult
import com.ralmedor.models.postcode.SearchResult
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SelectPostcodeViewModel(
    private val postcodeRepository: PostcodeRepository,
    private val registrationRepository: RegistrationRepository
) : BaseViewModel() {

    private var searchJob: Job? = null

    val registrationType: RegistrationType? = registrationRepository.registrationType
    val searchResultsLiveData = MutableLiveData<NetResult<List<SearchResult>>>()
    val detailsResultLiveData = MutableLiveData<Event<DetailsResult>>()

    fun search(query: String, countryCode: String) {
        // Each new search cancels the previous job, so a still-pending older query does not
        // overwrite newer results, as long as the repository call suspends cooperatively.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            searchResultsLiveData.value = postcodeRepository.search(query, countryCode)
        }
    }

    fun details(id: String, countryCode: String) {
        showProgressBar(false)
        viewModelScope.launch {
            // Both branches hide the progress bar, so it clears however the call ends.
            postcodeRepository.details(id, countryCode).doOnSuccess {
                hideProgressBar()
                detailsResultLiveData.value = it.asEvent()
            }.doOnError {
                hideProgressBar()
                openBackendError()
            }
        }
    }

    fun clearWasAddressAddedManually() {
        registrationRepository.wasAddressAddedManually = false
    }

}
