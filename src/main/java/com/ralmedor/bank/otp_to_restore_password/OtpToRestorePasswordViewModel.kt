/*
 * Runs the screen where a user enters an SMS code to restore a password: it counts down to the
 * next allowed resend, asks for a new code and checks the entered one. Ticks from TimerUtil
 * rewrite the resend button text, and its finish callback enables the button; onViewCreated
 * replays that callback when the countdown has already ended. resendOTP restarts the countdown
 * from the server's resend interval. checkOTP moves on to the instruction screen on success;
 * otherwise it splits errors into a network retry screen, an otpError text, or a generic error
 * screen whose result chooses between retrying and otpCheckEndedLiveData.
 */
package com.ralmedor.bank.otp_to_restore_password

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralmedor.bank.R
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.base.screens.error.ErrorScreenResult
import com.ralmedor.common.NetResult
import com.ralmedor.constants.Constants
import com.ralmedor.data.features.security_scenarios.SecurityScenariosRepository
import com.ralmedor.data.features.telephony.TelephonyScenariosRepository
import com.ralmedor.utils.TimerUtil
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.launch

class OtpToRestorePasswordViewModel(
    private val timer: TimerUtil,
    private val securityScenariosRepository: SecurityScenariosRepository,
    private val telephonyScenariosRepository: TelephonyScenariosRepository,
) : BaseViewModel() {

    /**
     * This substring is looked for in server error messages to choose the expired text; any other
     * error gets the wrong-code text.
     */
    companion object {
        const val ERROR_SUBSTRING_EXPIRED = "EXPIRED"
    }

    /**
     * Text shown for a rejected code; only processOtpValidationError sets it, for server errors.
     */
    val otpError = MutableLiveData<String>()
    /** Set when a check's error screen is left without a retry, so the code field is free again. */
    val otpCheckEndedLiveData = MutableLiveData<Unit>()
    val resendButtonTextLiveData = MutableLiveData<String>()
    /**
     * Starts false, so resend stays off until the countdown finishes or a failed resend is closed
     * without retry.
     */
    val isResendButtonEnabledLiveData = MutableLiveData(false)

    init {
        // Each tick passes the remaining milliseconds, so the button text follows the countdown.
        timer.onTick = ::setSendButtonTextWithMillis
        timer.onFinish = {
            resendButtonTextLiveData.value = stringProvider.getString(R.string.otp_to_restore_resend_sms)
            isResendButtonEnabledLiveData.value = true
        }
    }

    override fun onCleared() {
        // Stops further ticks and finish calls from writing into a cleared view model; clearing
        // onFinish drops the lambda that captures it.
        timer.cancelTimer()
        timer.onFinish = null
        super.onCleared()
    }

    fun onViewCreated() {
        // Restores the enabled "resend" state after the view is rebuilt once the timer has ended;
        // the safe call covers onFinish set to null.
        if (timer.isFinished) timer.onFinish?.invoke()
    }

    fun startCountDownTimer(timerDuration: Long) {
        // Cancelling first stops any running countdown before the new one starts on the same
        // timer.
        timer.cancelTimer()
        timer.startTimer(timerDuration)
    }

    fun setSendButtonTextWithMillis(millis: Long) {
        // The remaining time is formatted in UTC so the local offset does not shift it; for
        // example, 90000 ms shows as 01:30.
        resendButtonTextLiveData.value = stringProvider.getString(
            R.string.otp_to_restore_password_resend_sms,
            SimpleDateFormat("mm:ss", Locale.UK).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(millis)),
        )
    }

    fun resendOTP() {
        viewModelScope.launch {
            val msisdn = telephonyScenariosRepository.getMSISDN()
            // The server interval is in seconds: a repeatedRequestSec of 60 starts a 60000 ms
            // countdown, first shown as 01:00.
            securityScenariosRepository
                .restorePassword(msisdn = msisdn, hash = Constants.SMS_RETRIEVER_HASH)
                .doOnSuccess { response ->
                    startCountDownTimer(response.repeatedRequestSec * 1000L)
                }
                .doOnError { error ->
                    processRequestErrorForResult(error) { result ->
                        when (result) {
                            ErrorScreenResult.RETRY -> {
                                // Retry calls resendOTP again in a new coroutine; any other result
                                // enables the button for a manual resend.
                                resendOTP()
                            }
                            else -> isResendButtonEnabledLiveData.value = true
                        }
                    }
                }
        }
    }

    fun checkOTP(otp: String) {
        viewModelScope.launch {
            val msisdn = telephonyScenariosRepository.getMSISDN()
            securityScenariosRepository.validateRestorePasswordOtp(
                msisdn = msisdn,
                otp = otp,
            )
                .doOnSuccess { authResponse ->
                    appRouter.replaceScreen(
                        screenList.bankScreens.restorePasswordInstruction(
                            email = authResponse,
                        ),
                    )
                }
                .doOnError { error ->
                    when (error) {
                        is NetResult.Error.NetworkError -> {
                            // Retrying from the network error screen checks the same code again.
                            openNetworkErrorForResult {
                                checkOTP(otp)
                            }
                        }
                        is NetResult.Error.ServerError -> {
                            // The server's message decides which error text is shown under the
                            // code field.
                            processOtpValidationError(error.message)
                        }
                        else -> {
                            // Other errors go to the generic error screen; closing it without
                            // retry sets otpCheckEndedLiveData.
                            processRequestErrorForResult(error) {
                                when (it) {
                                    ErrorScreenResult.RETRY -> {
                                        checkOTP(otp)
                                    }
                                    else -> otpCheckEndedLiveData.value = Unit
                                }
                            }
                        }
                    }
                }
        }
    }

    fun processOtpValidationError(message: String?) {
        // EXPIRED is checked first, so a message containing both words shows the expired text.
        // Matching ignores case. A null message, or one with neither word (attempts run out),
        // shows the wrong-code text as INVALID does, so otpError always turns the field back on.
        if (message != null && message.contains(ERROR_SUBSTRING_EXPIRED, ignoreCase = true)) {
            otpError.value = stringProvider.getString(R.string.otp_to_restore_error_otp_expired)
        } else {
            otpError.value = stringProvider.getString(R.string.otp_to_restore_error_otp_invalid)
        }
    }
}
