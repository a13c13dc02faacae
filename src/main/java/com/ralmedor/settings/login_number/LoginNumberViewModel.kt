/*
 * Backs the login-number settings screen: when the view is created it reads cached customer info
 * and fills the model's title and main phone number. Tapping change requests an OTP for the main
 * phone number. On success, or on an OTPRepeatedRequestError, it restarts the shared timer with
 * the server's repeat delay and opens OTP entry in CHANGING_NUMBER mode. Any other failure goes to
 * processRequestErrorForResult.
 */
package com.ralmedor.settings.login_number

import androidx.lifecycle.viewModelScope
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.common.NetResult
import com.ralmedor.common.asSuccess
import com.ralmedor.data.features.customer.CustomerScenariosRepository
import com.ralmedor.data.features.phone.PhoneRepository
import com.ralmedor.data.features.telephony.TelephonyScenariosRepository
import com.ralmedor.enums.EnterOTPScreenMode
import com.ralmedor.enums.RequestType
import com.ralmedor.models.customer_info.CustomerInfo
import com.ralmedor.models.errors.OTPRepeatedRequestError
import com.ralmedor.settings.R
import com.ralmedor.utils.TimerUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoginNumberViewModel(
    private val timer: TimerUtil,

    private val customerScenariosRepository: CustomerScenariosRepository,
    private val telephonyScenariosRepository: TelephonyScenariosRepository,
    private val phoneRepository: PhoneRepository
) : BaseViewModel() {

    val model = LoginNumberModel()

    override fun launchOnViewCreated() = viewModelScope.launch {
        val result = customerScenariosRepository.getCustomerInfo(RequestType.CACHED)
        // On success, pair the customer info with the phone prefix
        val resultWithMask: NetResult<Pair<CustomerInfo, String>> = when (result) {
            is NetResult.Loading -> result
            is NetResult.Error -> result
            is NetResult.Success -> (result.data to phoneMask()).asSuccess()
        }
        resultWithMask.doOnSuccess { (customer, _) ->
            customer.main?.let { main ->
                model.labelTitleLoginNumber.set(
                    stringProvider.getString(
                        R.string.login_number_title,
                        main.mainPhoneNumber
                    )
                )
                model.mainPhoneNumber.set(main.mainPhoneNumber)
            }
        }
    }

    /**
     * The prefix lookup runs on the IO dispatcher, off the caller's thread.
     */
    private suspend fun phoneMask() = withContext(Dispatchers.IO) { phoneRepository.getPhonePrefix() }

    fun onChangeLoginNumberClicked() {
        sendOtp()
    }

    private fun sendOtp() = viewModelScope.launch {

        telephonyScenariosRepository
            .sendMainPhoneNumberOTP()
            .doOnSuccess {
                // Cancelling first leaves a single countdown running; the seconds become
                // milliseconds, for example 60 becomes 60000.
                timer.cancelTimer()
                timer.startTimer(it.repeatedRequestSec * 1000L)
                val screen = screenList.authScreens.enterOTP(screenMode = EnterOTPScreenMode.CHANGING_NUMBER)
                appRouter.navigateTo(screen)

            }
            .doOnError {
                // A parsed error carries a typed error body, which may be a repeated-request error
                // handled separately below.
                if (it is NetResult.Error.RequestParsedError) {
                    onRequestParsedError(it)
                } else {
                    processRequestErrorForResult(it)
                }
            }
    }

    private fun onRequestParsedError(parsedError: NetResult.Error.RequestParsedError) {
        when (val error = parsedError.error) {
            is OTPRepeatedRequestError -> {
                // A repeated-request error is handled like success, but the timer uses the wait
                // time that the error reports.
                timer.cancelTimer()
                timer.startTimer(error.repeatedRequestSec * 1000L)
                val screen = screenList.authScreens.enterOTP(screenMode = EnterOTPScreenMode.CHANGING_NUMBER)
                appRouter.navigateTo(screen)
            }
            else -> {
                // Other parsed errors fall back to the generic error handling.
                processRequestErrorForResult(parsedError)
            }
        }
    }

}
