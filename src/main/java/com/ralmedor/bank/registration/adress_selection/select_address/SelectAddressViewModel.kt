/*
 * Serves the address screen. getAddresses runs the repository lookup in viewModelScope and stores
 * the NetResult in addressesLiveData, which the fragment observes. registrationType is read from
 * the registration repository once, when the view model is built.
 */
package com.ralmedor.bank.registration.adress_selection.select_address

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.common.NetResult
import com.ralmedor.data.features.registration.RegistrationRepository
import com.ralmedor.data.features.telephony.TelephonyScenariosRepository
import com.ralmedor.enums.RegistrationType
import com.ralmedor.models.Address
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SelectAddressViewModel(
    private val registrationRepository: RegistrationRepository,
    private val telephonyScenariosRepository: TelephonyScenariosRepository
) : BaseViewModel() {

    /**
     * This is a snapshot; later changes to the repository's value are not reflected here.
     */
    val registrationType: RegistrationType? = registrationRepository.registrationType
    val addressesLiveData = MutableLiveData<NetResult<List<Address>>>()

    /**
     * viewModelScope runs on the main thread, so assigning value directly is allowed. Each call
     * overwrites the previous result.
     */
    fun getAddresses(postCode: String): Job = viewModelScope.launch {
        addressesLiveData.value = telephonyScenariosRepository.getAddresses(postCode)
    }

    fun clearWasAddressAddedManually() {
        registrationRepository.wasAddressAddedManually = false
    }
}
