package com.ralmedor.settings.enter_email_otp

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.common.Event
import com.ralmedor.data.features.telephony.TelephonyScenariosRepository
import com.ralmedor.extensions.asEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class EnterEmailOTPViewModel constructor(
    private val telephonyScenariosRepository: TelephonyScenariosRepository
) : BaseViewModel() {
    val confirmClickedLiveData = MutableLiveData<Event<Unit>>()
    fun onConfirmClick() {
        confirmClickedLiveData.postValue(Unit.asEvent())
    }

    /**
     * On success the progress bar is hidden and the password screen opens. On error it is hidden
     * and the error screen opens over this one. The 100 ms wait comes before the progress bar and
     * the validation call.
     */
    fun checkMainPhoneNumberOTP(otp: String) {
        viewModelScope.launch {
            delay(100)
            showProgressBar()
            telephonyScenariosRepository.validateMainPhoneNumberOTP(otp)
                .doOnSuccess {
                    hideProgressBar()
                    appRouter.navigateTo(screenList.settingsScreens.enterPassword())
                }
                .doOnError {
                    hideProgressBar()
                    processRequestErrorForResult(it)
                }
        }
    }
}
