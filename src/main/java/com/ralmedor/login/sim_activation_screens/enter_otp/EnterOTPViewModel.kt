/*
 * Drives a screen where the user types a one-time code sent by SMS, in one of three modes:
 * authentication, changing the main number, or after the number was changed. A 4-character entry
 * triggers validation through the telephony repository, and resend requests go through it as well.
 * Each outcome goes to a small handler object that receives this view model and calls back into
 * its internal members. The injected timer counts down to the next allowed resend and drives the
 * resend button text and its enabled state. A successful authentication ends on the password
 * screen or, after customer info and orders are loaded, on the home flow.
 */
package com.ralmedor.login.sim_activation_screens.enter_otp

import android.text.Editable
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.ralmedor.analytics.AmplitudeNotifyer
import com.ralmedor.analytics.Analytics
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.base.screens.error.ErrorScreenResult
import com.ralmedor.common.NetResult
import com.ralmedor.common.asSuccess
import com.ralmedor.data.features.auth.AuthRepository
import com.ralmedor.data.features.customer.CustomerScenariosRepository
import com.ralmedor.data.features.customer.requests.NotificationsRequest
import com.ralmedor.data.features.order.OrderRepository
import com.ralmedor.data.features.phone.PhoneRepository
import com.ralmedor.data.features.registration.RegistrationRepository
import com.ralmedor.data.features.telephony.TelephonyScenariosRepository
import com.ralmedor.enums.EnterOTPScreenMode
import com.ralmedor.enums.PinMode
import com.ralmedor.enums.RegistrationType
import com.ralmedor.enums.RequestType
import com.ralmedor.login.R
import com.ralmedor.models.ValidateOTP
import com.ralmedor.models.customer_info.CustomerInfo
import com.ralmedor.models.order_status.OrderStatus
import com.ralmedor.utils.SpanFormatter
import com.ralmedor.utils.TimerUtil
import com.ralmedor.utils.applySpan
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Most UI state lives in the observable fields of model, which the screen reads. The internal
 * members exist so the outcome handler objects can reach repositories, the timer, the error text
 * and navigation.
 */
class EnterOTPViewModel(
    private val timer: TimerUtil,
    internal val parameters: Parameters,
    private val telephonyScenariosRepository: TelephonyScenariosRepository,
    private val customerScenariosRepository: CustomerScenariosRepository,
    private val orderRepository: OrderRepository,
    internal val registrationRepository: RegistrationRepository,
    private val amplitudeNotifier: AmplitudeNotifyer,
    private val phoneRepository: PhoneRepository,
    internal val oneSignalProviderOTP: OneSignalProviderOTP,
    internal val authRepository: AuthRepository
) : BaseViewModel() {

    /**
     * Captured once at construction. setTextViewTitleSpan reads the repository value again instead
     * of this copy.
     */
    val registrationType: RegistrationType? = registrationRepository.registrationType

    /**
     * Carries an action rather than data. setNavigationToPassword posts a lambda that replaces the
     * root screen with the password screen.
     */
    val onCloseLiveData: MutableLiveData<() -> Unit> = MutableLiveData()

    val bottomDialogLiveData: MutableLiveData<(isBottomShown: Boolean) -> Unit> = MutableLiveData()

    val model = EnterOTPModel()

    /**
     * Colors are resolved on first access, not at construction.
     */
    private val redColor by lazy { colorProvider.getColor(R.color.red_FF6231) }
    private val whiteColor by lazy { colorProvider.getColor(R.color.white_FFFFFF) }
    private val greenColor by lazy { colorProvider.getColor(R.color.green_00FFD1) }
    private val grayColor by lazy { colorProvider.getColor(R.color.gray_F3F3F3) }
    private val blackColor by lazy { colorProvider.getColor(R.color.black_0F1011) }

    init {
        // Below one second left, the countdown is ended by hand and onFinish runs at once, so the
        // label never shows 00:00. For example, a tick of 999 finishes the countdown, while a tick
        // of 61000 shows 01:01 and keeps resend disabled.
        timer.onTick = { millis: Long ->
            if (millis < 1000) {
                timer.cancelTimer()
                timer.onFinish?.invoke()
            } else {
                setSendButtonTextWithMillis(millis)
                toggleResendButton(false)
            }
        }
        // Called by onTick, by onViewCreated, or by the timer itself. It restores the plain resend
        // label and enables the button.
        timer.onFinish = {
            model.sendButtonText.set(stringProvider.getString(R.string.resend_sms))
            toggleResendButton(true)
        }

        // The title needs the MSISDN from a suspending call, so it is set inside a coroutine.
        viewModelScope.launch {
            model.visibleViews.set(View.VISIBLE)
            // The three modes set the same title. They differ only in whether the "can't receive
            // code" link is shown, and only CHANGING_NUMBER shows it.
            when (parameters.screenMode) {
                EnterOTPScreenMode.AUTHENTICATION -> {
                    setTextViewTitleSpan()
                    model.isCantReceiveCodeVisible.set(false)
                }
                EnterOTPScreenMode.CHANGING_NUMBER -> {
                    setTextViewTitleSpan()
                    model.isCantReceiveCodeVisible.set(true)
                }
                EnterOTPScreenMode.CHANGED_NUMBER -> {
                    setTextViewTitleSpan()
                    model.isCantReceiveCodeVisible.set(false)
                }
            }

            // Runs after the title is set. If the injected timer has already finished, the resend
            // button is enabled again instead of staying gray.
            launch(Dispatchers.Main) { onViewCreated() }
        }

        initViewsColor()
    }

    /**
     * The phone number is wrapped in a grey span inside the localized sentence. The extra hint is
     * filled only for ONLY_CARD registration, and is an empty string otherwise.
     */
    private suspend fun setTextViewTitleSpan() {
        model.titleText.set(
            SpanFormatter.format(
                stringProvider.getString(R.string.otp_we_sent_one_time_code_to),
                telephonyScenariosRepository.getMSISDN()
                    .applySpan(ForegroundColorSpan(colorProvider.getColor(R.color.grey_B6B7B9)))
            )
        )

        model.ukraineHintText.set(
            if (registrationRepository.registrationType == RegistrationType.ONLY_CARD) {
                stringProvider.getString(
                    R.string.otp_we_sent_one_time_code_to_ukraine_hint,
                    phoneRepository.getPhoneNumber()
                )
            } else {
                ""
            }
        )
    }

    /**
     * Authentication uses white on black, and both number-change modes use black on white. The
     * resend area always starts gray, meaning disabled, until the timer finishes.
     */
    private fun initViewsColor() {
        when (parameters.screenMode) {
            EnterOTPScreenMode.AUTHENTICATION -> {
                model.rootBackgroundColor.set(blackColor)
                model.backButtonColor.set(whiteColor)
                model.titleTextColor.set(whiteColor)
                model.verificationCodeColor.set(whiteColor)
            }
            EnterOTPScreenMode.CHANGING_NUMBER, EnterOTPScreenMode.CHANGED_NUMBER -> {
                model.rootBackgroundColor.set(whiteColor)
                model.backButtonColor.set(blackColor)
                model.titleTextColor.set(blackColor)
                model.verificationCodeColor.set(blackColor)
            }
        }

        model.resendButtonBackgroundColor.set(grayColor)
        model.vBottomBackgroundColor.set(grayColor)
    }

    /**
     * Keeps the button background, the bottom strip and the enabled flag in step, green when
     * enabled and gray when disabled.
     */
    internal fun toggleResendButton(isEnabled: Boolean) {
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

    data class Parameters(
        val pinMode: PinMode?,
        val screenMode: EnterOTPScreenMode
    )

    /**
     * Counts resend taps in this screen visit and is sent with each resend analytics event.
     * onBackClick resets it to 0.
     */
    var countResends = 0

    var pinSuccessful = false

    companion object {
        /**
         * afterTextChanged starts validation only when the entry is exactly this long. The three
         * strings below are the server error codes that setErrorText turns into messages.
         */
        private const val CODE_SIZE = 4
        private const val OTP_INVALID = "INVALID"
        private const val OTP_EXPIRED = "EXPIRED"
        private const val ATTEMPTS_NUMBER_EXCEEDED = "ATTEMPTS_NUMBER_EXCEEDED"
    }

    /**
     * The button is disabled before the request is sent, which blocks a second tap while it runs.
     * The resend helpers turn it back on if the request fails. The counter goes up when the
     * request is launched, not when it succeeds.
     */
    fun resendSmsClick() {
        toggleResendButton(false)
        model.verificationCodeText.set("")
        when (parameters.screenMode) {
            EnterOTPScreenMode.CHANGING_NUMBER -> resendMainPhoneNumberOTP()
            EnterOTPScreenMode.CHANGED_NUMBER -> resendChangeMainPhoneNumberOTP()
            EnterOTPScreenMode.AUTHENTICATION -> resendOTP()
        }
        ++countResends
        Analytics.sendAmplitudeEvent("c_enter_ttm_resend") {
            it.put("count", countResends)
        }
    }

    /**
     * Navigation happens first. The reset counter and the analytics events follow, and the
     * card-only flow gets an extra event.
     */
    fun onBackClick() {
        navBack()
        countResends = 0
        Analytics.sendAmplitudeEvent("c_enter_ttm_sent_message_back")
        if(registrationType == RegistrationType.ONLY_CARD) {
            Analytics.sendAppsFlyerEvent("click_card_otp_back")
        }
    }

    /**
     * Any edit clears a shown error and turns the code from red back to the mode's normal color.
     */
    fun onTextChanged() {
        hideErrorText()
        when (parameters.screenMode) {
            EnterOTPScreenMode.AUTHENTICATION -> model.verificationCodeColor.set(whiteColor)
            EnterOTPScreenMode.CHANGING_NUMBER -> model.verificationCodeColor.set(blackColor)
            EnterOTPScreenMode.CHANGED_NUMBER -> model.verificationCodeColor.set(blackColor)
        }
    }

    /**
     * Validation fires once, on reaching 4 characters. Typing a 5th character or deleting one does
     * not send a new request.
     */
    fun afterTextChanged(editable: Editable?) {
        val code = editable.toString()
        if (code.length == CODE_SIZE) {
            when (parameters.screenMode) {
                EnterOTPScreenMode.CHANGING_NUMBER -> checkMainPhoneNumberOTP(code)
                EnterOTPScreenMode.CHANGED_NUMBER -> checkChangeMainPhoneNumberOTP(code)
                EnterOTPScreenMode.AUTHENTICATION -> checkOTP(code)
            }
        }
    }

    /**
     * Covers the case where the countdown ran out before this point, so no onFinish would
     * otherwise arrive.
     */
    fun onViewCreated() {
        if (timer.isFinished) {
            timer.onFinish?.invoke()
        }
    }

    /**
     * Stops any running countdown before starting a new one, so two countdowns never tick into the
     * same label.
     */
    internal fun startCountDownTimer(timerDuration: Long) {
        timer.cancelTimer()
        timer.startTimer(timerDuration)
    }

    /**
     * Date(millis) is formatted in UTC so the value reads as a length of time, not a clock time.
     * For example, 65000 becomes "01:05". Values of an hour or more wrap around, because only
     * minutes and seconds are shown.
     */
    internal fun setSendButtonTextWithMillis(millis: Long) {
        model.sendButtonText.set(
            stringProvider.getString(
                R.string.resend_sms_with_placeholder,
                SimpleDateFormat("mm:ss", Locale.UK).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(millis))
            )
        )
    }

    /**
     * Asks for a new code for the current MSISDN. On failure the button is enabled again before
     * the error handler runs.
     */
    private fun resendChangeMainPhoneNumberOTP() = viewModelScope.launch {
        telephonyScenariosRepository.getMSISDN().let { requestedMsisdn ->
            telephonyScenariosRepository.sendOTPChangeMainPhoneNumber(requestedMsisdn)
                .doOnSuccess { ResendChangeOtpSuccess(this@EnterOTPViewModel)(it) }
                .doOnError { toggleResendButton(true); ResendChangeOtpError(this@EnterOTPViewModel)(it) }
        }
    }

    /**
     * Unlike the other two resend paths, this request passes no MSISDN.
     */
    private fun resendMainPhoneNumberOTP() = viewModelScope.launch {
        telephonyScenariosRepository.sendMainPhoneNumberOTP()
            .doOnSuccess { ResendMainOtpSuccess(this@EnterOTPViewModel)(it) }
            .doOnError { toggleResendButton(true); ResendMainOtpError(this@EnterOTPViewModel)(it) }
    }

    private fun resendOTP() = viewModelScope.launch {
        telephonyScenariosRepository.getMSISDN().let { requestedMsisdn ->
            telephonyScenariosRepository.sendOTP(requestedMsisdn)
                .doOnSuccess { ResendOtpSuccess(this@EnterOTPViewModel)(it) }
                .doOnError { toggleResendButton(true); ResendOTPErrorHandler(this@EnterOTPViewModel)(it) }
        }
    }

    /**
     * Waits 100 ms, shows progress, then validates the code against the current MSISDN. The
     * success handler runs on the main dispatcher and is given viewModelScope for further work.
     */
    private fun checkChangeMainPhoneNumberOTP(otp: String) {
        viewModelScope.launch {
            delay(100)
            showProgressBar()
            telephonyScenariosRepository.getMSISDN().let { requestedMsisdn ->
                telephonyScenariosRepository.validateOTPChangeMainPhoneNumber(otp, requestedMsisdn)
                    .doOnSuccess(Dispatchers.Main) {
                        CheckChangeMainPhoneNumberOtpSuccess(this@EnterOTPViewModel)(viewModelScope, it)
                    }
                    .doOnError { CheckChangeMainPhoneNumberOtpError(this@EnterOTPViewModel)(it) }
            }
        }
    }

    /**
     * Same sequence as the other checks, but validation takes only the code.
     */
    private fun checkMainPhoneNumberOTP(otp: String) {
        viewModelScope.launch {
            delay(100)
            showProgressBar()
            telephonyScenariosRepository.validateMainPhoneNumberOTP(otp)
                .doOnSuccess { CheckMainPhoneNumberOtpSuccess(this@EnterOTPViewModel)(it) }
                .doOnError { CheckMainPhoneNumberOtpError(this@EnterOTPViewModel)(it) }
        }
    }

    /**
     * The requested MSISDN is passed on to the success handler so a later navigateToNext can set
     * up analytics for that number.
     */
    fun checkOTP(otp: String) {
        viewModelScope.launch {
            delay(100)
            showProgressBar()
            telephonyScenariosRepository.getMSISDN().let { requestedMsisdn ->
                telephonyScenariosRepository.validateOTP(requestedMsisdn, otp)
                    .doOnSuccess { CheckOtpSuccess(this@EnterOTPViewModel, viewModelScope, requestedMsisdn)(it) }
                    .doOnError { CheckOtpError(this@EnterOTPViewModel)(it) }
            }
        }
    }

    /**
     * Acceptance is always recorded. Notifications are switched off only when the user left the
     * "receive" option unchecked.
     */
    internal fun onTermsAndConditionsAccepted(wasReceiveChecked: Boolean) {
        authRepository.onTermsAndConditionsAccepted()
        if (!wasReceiveChecked) {
            turnOffNotifications()
        }
    }

    /**
     * The flags are positional, so their meaning follows the NotificationsRequest constructor
     * order. The request result is not checked.
     */
    private fun turnOffNotifications() {
        viewModelScope.launch {
            customerScenariosRepository.updateNotifications(
                NotificationsRequest(
                    false, null, false, false, null, null, null, null,
                    false, null, false, false
                )
            )
        }
    }

    /**
     * Always shows the error area and paints the code red. A null or unknown server code leaves
     * the message text empty.
     */
    internal fun setErrorText(errorMessage: String? = null) {
        showErrorText()
        model.verificationCodeColor.set(redColor)
        model.errorText.set(
            when (errorMessage) {
                OTP_EXPIRED -> stringProvider.getString(R.string.otp_code_expired)
                OTP_INVALID -> stringProvider.getString(R.string.otp_code_incorrect)
                ATTEMPTS_NUMBER_EXCEEDED -> stringProvider.getString(R.string.otp_too_many_failed_attempts)
                null -> ""
                else -> ""
            }
        )
    }

    private fun showErrorText() {
        model.isErrorVisible.set(true)
    }

    private fun hideErrorText() {
        model.isErrorVisible.set(false)
    }

    /**
     * Launched in GlobalScope, so it keeps running after this view model is cleared. It waits for
     * one action from the channel and runs it.
     */
    internal fun getDelayedNotificationsRequest() = GlobalScope.launch {
        customerScenariosRepository.getDelayedNotificationRequestChannel().receive().invoke()
    }

    /**
     * A customer with a password goes to the password screen, with wrong attempts defaulting to 0.
     * Otherwise the OneSignal provider is notified and the home flow starts. In both cases the
     * form is hidden and the hint is cleared.
     */
    internal fun navigateToNext(validateOTP: ValidateOTP, msisdn: String) {
        if (validateOTP.hasPassword) setNavigationToPassword(validateOTP.wrongPassAttempts ?: 0)
        else {
            oneSignalProviderOTP.sendEmpty()
            setNavigationToHome()
        }
        Analytics.sendAmplitudeEvent("activation_status") {
            it.put("status", "authorized")
        }
        model.visibleViews.set(View.GONE)
        model.ukraineHintText.set("")
        amplitudeNotifier.setupAmplitude(msisdn, validateOTP.customerId)
    }

    /**
     * Loads customer info and orders in sequence into one result. Orders are fetched only after
     * customer info succeeds. A Loading or Error from either call is passed through by a cast,
     * since those variants carry no data. On error the form shows again, and choosing RETRY on the
     * error screen reruns the whole chain.
     */
    private fun setNavigationToHome() {
        showProgressBar(false)
        viewModelScope.launch {
            // Customer info and its orders are combined into one result
            customerScenariosRepository.getCustomerInfo(RequestType.FROM_API_TIMING).let { customerResult ->
                when (customerResult) {
                    is NetResult.Loading, is NetResult.Error -> customerResult as NetResult<Pair<CustomerInfo, List<OrderStatus>>>
                    is NetResult.Success -> {
                        orderRepository.getCustomerOrders(customerResult.data.id).let { orderResult ->
                            when (orderResult) {
                                is NetResult.Loading, is NetResult.Error -> orderResult as NetResult<Pair<CustomerInfo, List<OrderStatus>>>
                                is NetResult.Success -> asSuccess(customerResult.data to orderResult.data)
                            }
                        }
                    }
                }
            }.doOnSuccess { (localCustomer, localOrder) ->
                hideProgressBar()
                NavigationToHomeHandler(this@EnterOTPViewModel)(localCustomer to localOrder)
            }.doOnError {
                hideProgressBar()
                model.visibleViews.set(View.VISIBLE)
                processRequestErrorForResult(it) { result ->
                    if (result == ErrorScreenResult.RETRY) setNavigationToHome()
                }
            }
        }
    }

    private fun setNavigationToPassword(wrongAttempts: Int) {
        onCloseLiveData.postValue {
            appRouter.newRootScreen(screenList.bankScreens.authorizeWithPassword(wrongAttempts))
        }
    }

    /**
     * The server error message is itself a JSON string. The first parse extracts it, and the
     * second reads its message field, which holds a code such as EXPIRED or INVALID. That code is
     * then mapped by setErrorText.
     */
    internal fun handleErrorOTPResponse(serverError: NetResult.Error.ServerError) {
        val entireJSONResponseMessage = Gson().fromJson(serverError.message, ServerErrorResponse::class.java).message
        val text = Gson().fromJson(entireJSONResponseMessage, ValidateOTPErrorMessageResponse::class.java).message
        setErrorText(text)
    }

    /**
     * Offers the email OTP screen as the alternative when SMS does not arrive.
     */
    fun onCantReceiveCodeClick() {
        appRouter.navigateTo(screenList.settingsScreens.emailOTP())
    }

}
