/*
 * Drives the SIM activation code screen. It puts the activation number in the title, runs a resend
 * countdown through the injected timer, and checks the code as soon as it reaches full length. The
 * timer callbacks set up in init keep the resend button gray and disabled until the countdown ends
 * or a resend fails. A successful check notifies oneSignalProviderOTP, starts a background
 * notification request and navigates onward. Failures lead either to an error screen or to red
 * error text picked from the server's nested reason, and all view state goes through the shared
 * model.
 */
package com.ralmedor.login.sim_activation_screens.activation_otp

import android.graphics.Color
import android.text.Editable
import android.text.style.ForegroundColorSpan
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.ralmedor.analytics.Analytics
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.common.NetResult
import com.ralmedor.data.features.customer.CustomerScenariosRepository
import com.ralmedor.data.features.order.OrderRepository
import com.ralmedor.data.features.telephony.TelephonyScenariosRepository
import com.ralmedor.login.R
import com.ralmedor.login.sim_activation_screens.enter_otp.OneSignalProviderOTP
import com.ralmedor.login.sim_activation_screens.enter_otp.ServerErrorResponse
import com.ralmedor.login.sim_activation_screens.enter_otp.ValidateOTPErrorMessageResponse
import com.ralmedor.models.customer_info.CustomerInfo
import com.ralmedor.models.errors.MsisdnIsDisabledError
import com.ralmedor.utils.SpanFormatter
import com.ralmedor.utils.applySpan
import com.ralmedor.utils.TimerUtil
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SimActivationOTPViewModel(
    private val timer: TimerUtil,
    private val telephonyScenariosRepository: TelephonyScenariosRepository,
    private val customerScenariosRepository: CustomerScenariosRepository,
    private val orderRepository: OrderRepository,
    private val oneSignalProviderOTP: OneSignalProviderOTP
) : BaseViewModel() {
    /**
     * Sent with each resend analytics event and incremented after the request is launched; nothing
     * shown here resets it.
     */
    var countResends = 0
    val model = SimActivationOTPModel()
    /**
     * Lazy, so each colour is resolved on first access; for the gray one that happens during init
     * through initViewsColor.
     */
    private val redColor by lazy { colorProvider.getColor(R.color.red_FF6231) }
    private val greenColor by lazy { colorProvider.getColor(R.color.green_00FFD1) }
    private val grayColor by lazy { colorProvider.getColor(R.color.gray_F3F3F3) }


    init {
        // The tick callback receives the remaining milliseconds, which become the countdown label.
        timer.onTick = ::setSendButtonTextWithMillis
        timer.onFinish = {
            model.sendButtonText.set(stringProvider.getString(R.string.resend_sms))
            toggleResendButton(true)
        }
        // Launched in a coroutine because reading the activation number is a suspending call.
        viewModelScope.launch {
            setTextViewTitleSpan()
        }
        initViewsColor()
    }

    private fun initViewsColor() {
        model.resendButtonBackgroundColor.set(grayColor)
        model.vBottomBackgroundColor.set(grayColor)
    }

    private fun toggleResendButton(isEnabled: Boolean) {
        if (isEnabled) {
            model.resendButtonBackgroundColor.set(greenColor)
            model.vBottomBackgroundColor.set(greenColor)
            model.isResendButtonEnabled.set(true)
        } else {
            model.resendButtonBackgroundColor.set(grayColor)
            model.vBottomBackgroundColor.set(grayColor)
            model.isResendButtonEnabled.set(false)
        }
    }

    private suspend fun setTextViewTitleSpan() {
        model.titleText.set(
            SpanFormatter.format(
                stringProvider.getString(R.string.otp_we_sent_one_time_password_to),
                telephonyScenariosRepository.getSimActivationMsisdn().applySpan(ForegroundColorSpan(colorProvider.getColor(R.color.grey_B6B7B9)))
            )
        )
    }

    fun resendSmsClick() {
        // Disabled before the request so it can't be resent twice. The timer's onFinish, or a
        // failed request, enables it again.
        toggleResendButton(false)
        resendOTP()
        countResends++
        Analytics.sendAmplitudeEvent("c_enter_ttm_resend") { it.put("count", countResends) }
    }

    fun onBackClick() {
        appRouter.newRootScreen(screenList.telecomScreens.telecom())
        Analytics.sendAmplitudeEvent("c_enter_ttm_sent_message_back")
    }

    //For hiding error text and reset color when the user changes the text
    fun onTextChanged() {
        hideErrorText()
        model.verificationCodeColor.set(Color.BLACK)
    }

    fun afterTextChanged(s: Editable?) {
        s.toString().let {
            // Validation starts only when the length equals CODE_SIZE exactly; shorter or longer
            // input is ignored.
            if (it.length == CODE_SIZE) checkOTP(it)
        }
    }

    //If timer 0:00
    fun onViewCreated() {
        // Replays the finish callback when the countdown already ended, so a recreated view still
        // gets the resend label and the green, enabled button.
        if (timer.isFinished) timer.onFinish?.invoke()
    }

    private fun setSendButtonTextWithMillis(tillFinished: Long) {
        // Treats the millis as a UTC epoch time, so 65000 becomes "01:05"; only minutes and
        // seconds are shown, so anything past an hour wraps around.
        val timeFormat = SimpleDateFormat("mm:ss", Locale.UK).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(tillFinished))
        model.sendButtonText.set(stringProvider.getString(R.string.resend_sms_with_placeholder, timeFormat))
    }

    private fun resendOTP() = viewModelScope.launch {
        telephonyScenariosRepository.sendSimActivationOTP().doOnSuccess {
            timer.cancelTimer()
            // Converts the server's seconds to milliseconds, for example 60 becomes 60000, and
            // cancels first so only one countdown runs.
            timer.startTimer(it.repeatedRequestSec * 1000L)
        }.doOnError {
            toggleResendButton(true)
            openBackendError()
        }
    }


    private fun checkOTP(otp: String) {
        viewModelScope.launch {
            delay(100L)
            showProgressBar()
            // The success block runs on IO, which is why each navigation below switches to Main.
            telephonyScenariosRepository.validateSimActivationOTP(otp).doOnSuccess(Dispatchers.IO) {
                hideProgressBar()
                oneSignalProviderOTP.sendSuccess()
                getDelayedNotificationsRequest()

                // Free SIM orders go forward to the spending goal screen; other orders reset the
                // stack to the telecom root.
                if (orderRepository.isFreeSim) withContext(Dispatchers.Main) { appRouter.navigateTo(screenList.authScreens.spendingGoal()) }
                else withContext(Dispatchers.Main) { appRouter.newRootScreen(screenList.telecomScreens.telecom(true)) }

            }.doOnError(Dispatchers.Main) {
                hideProgressBar()
                // Parsed request errors replace the screen: a disabled MSISDN gets its own screen
                // and every other parsed error goes to the bank login disabled screen. Server
                // errors are decoded into a reason, and anything else shows red text with an empty
                // message.
                if (it is NetResult.Error.RequestParsedError) {
                    when (it.error) {
                        is MsisdnIsDisabledError -> appRouter.replaceScreen(screenList.authScreens.msisdnLoginDisabledError())
                        else -> appRouter.replaceScreen(screenList.bankScreens.loginDisabledError())
                    }
                } else if (it.isServerError()) handleErrorOTPResponse(it as NetResult.Error.ServerError)
                else setErrorText()
            }
        }
    }

    private fun setErrorText(errorMessage: String? = null) {
        showErrorText()
        model.verificationCodeColor.set(redColor)
        // A null or unrecognised reason still shows the error state and the red code, but with
        // empty text.
        when (errorMessage) {
            ATTEMPTS_NUMBER_EXCEEDED -> model.errorText.set(stringProvider.getString(R.string.otp_too_many_failed_attempts))
            OTP_INVALID -> model.errorText.set(stringProvider.getString(R.string.otp_code_incorrect))
            OTP_EXPIRED -> model.errorText.set(stringProvider.getString(R.string.otp_code_expired))
            else -> model.errorText.set("")
        }
    }

    private fun showErrorText() {
        model.isErrorVisible.set(true)
    }

    private fun hideErrorText() {
        model.isErrorVisible.set(false)
    }

    /**
     * Runs in GlobalScope, so it is not cancelled with the view model; it waits for a function on
     * the repository channel and then invokes it.
     */
    private fun getDelayedNotificationsRequest() = GlobalScope.launch {
        (customerScenariosRepository.getDelayedNotificationRequestChannel().receive())()
    }

    @Deprecated("unused")
    private fun setTrustPilotLocalPush(customerInfo: CustomerInfo) {}

    @Deprecated("unused")
    private fun setWelcomeLocalPush(customerInfo: CustomerInfo) {

    }

    private fun handleErrorOTPResponse(serverError: NetResult.Error.ServerError) {
        // The server error message holds a nested JSON object with the actual reason
        val errorMessage = runCatching { Gson().fromJson(serverError.message, ServerErrorResponse::class.java) }.getOrNull()
        // Two-stage decode: if the inner object's message is "EXPIRED", the expired text is shown.
        // If either parse fails, the reason is null and the error text is empty.
        val errorReason = runCatching { Gson().fromJson(errorMessage?.message, ValidateOTPErrorMessageResponse::class.java) }.getOrNull()
        setErrorText(errorReason?.message)
    }


    companion object {
        private const val ATTEMPTS_NUMBER_EXCEEDED = "ATTEMPTS_NUMBER_EXCEEDED"
        /**
         * Compared against the reason decoded in handleErrorOTPResponse, not against any user
         * input.
         */
        private const val OTP_INVALID = "INVALID"
        private const val OTP_EXPIRED = "EXPIRED"
        private const val CODE_SIZE = 4
    }

}
