/*
 * Loads the customer's email from the cached customer info for display. On continue, it asks the
 * telephony repository to email an OTP and opens the email-OTP entry screen. On success, and on a
 * repeated-request error, it restarts the shared timer with the server's wait, so a countdown runs
 * before another request. All other errors go to the base handler.
 */
package com.ralmedor.settings.email_otp

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.common.NetResult
import com.ralmedor.data.features.customer.CustomerScenariosRepository
import com.ralmedor.data.features.telephony.TelephonyScenariosRepository
import com.ralmedor.enums.RequestType
import com.ralmedor.models.errors.OTPRepeatedRequestError
import com.ralmedor.utils.TimerUtil
import kotlinx.coroutines.launch

class EmailOTPViewModel(
    private val timer: TimerUtil,
    private val customerScenariosRepository: CustomerScenariosRepository,
    private val telephonyScenariosRepository: TelephonyScenariosRepository
) : BaseViewModel() {

    val customerEmailLiveData = MutableLiveData<String>()

    override fun launchOnViewCreated() = viewModelScope.launch {
        customerScenariosRepository.getCustomerInfo(RequestType.CACHED)
            .doOnSuccess { customerInfo ->
                customerEmailLiveData.postValue(customerInfo.roles?.email?.email)
            }
    }

    fun onContinueClicked() {
        sendOTPViaEmail()
    }

    private fun sendOTPViaEmail() = viewModelScope.launch {
        telephonyScenariosRepository.sendMainPhoneNumberOTPViaEmail()
            .doOnSuccess { info ->
                timer.cancelTimer()
                // Converts seconds to milliseconds; 60 gives 60000 ms, and the Long literal keeps
                // the product a Long. Cancelling first leaves one countdown running.
                timer.startTimer(info.repeatedRequestSec * 1000L)
                appRouter.navigateTo(screenList.settingsScreens.enterEmailOTP())
            }
            .doOnError { error ->
                if (error is NetResult.Error.RequestParsedError) {
                    onRequestParsedError(error)
                } else {
                    processRequestErrorForResult(error)
                }
            }
    }

    private fun onRequestParsedError(parsedError: NetResult.Error.RequestParsedError) {
        val error = parsedError.error
        when (error) {
            is OTPRepeatedRequestError -> {
                timer.cancelTimer()
                timer.startTimer(error.repeatedRequestSec * 1000L)
                appRouter.navigateTo(screenList.settingsScreens.enterEmailOTP())
            }
            else -> {
                processRequestErrorForResult(parsedError)
            }
        }
    }

}
