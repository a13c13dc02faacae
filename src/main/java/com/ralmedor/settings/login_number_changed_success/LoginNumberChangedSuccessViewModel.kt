/*
 * Fetches the MSISDN once, when the view model is created, in a viewModelScope coroutine and
 * publishes it through msisdnLiveData. postValue allows the value to be set from any thread.
 */
package com.ralmedor.settings.login_number_changed_success

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.data.features.telephony.TelephonyScenariosRepository
import kotlinx.coroutines.launch

class LoginNumberChangedSuccessViewModel(
    telephonyScenariosRepository: TelephonyScenariosRepository,
) : BaseViewModel() {

    val msisdnLiveData: MutableLiveData<String> = MutableLiveData()

    init {
        viewModelScope.launch {
            msisdnLiveData.postValue(telephonyScenariosRepository.getMSISDN())
        }
    }
}
