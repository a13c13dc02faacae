/*
 * Drives the phone-entry screen for both signing in and changing the main number, picking colors,
 * texts and navigation targets by the mode passed in. On view creation it loads the dial prefix,
 * publishes it as the mask and styles the screen. As the user types, afterTextChanged checks the
 * input length against that mask to enable Next. onNextClicked builds and stores the formatted
 * MSISDN and emits an availability event; the SIM-status requests (onPhoneValid,
 * isPhoneNumberAvailable) then read that stored number and lead to an OTP screen, a call screen or
 * an error. UI state is shared through the model object and LiveData streams, and one-shot actions
 * are wrapped as Event values.
 */
package com.ralmedor.login.enter_phone_new

import android.text.Editable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralmedor.analytics.Analytics
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.common.Event
import com.ralmedor.common.NetResult
import com.ralmedor.data.features.order.OrderRepository
import com.ralmedor.data.features.phone.PhoneRepository
import com.ralmedor.data.features.registration.RegistrationRepository
import com.ralmedor.data.features.telephony.TelephonyScenariosRepository
import com.ralmedor.enums.EnterOTPScreenMode
import com.ralmedor.enums.EnterPhoneScreenMode
import com.ralmedor.enums.RegistrationType
import com.ralmedor.extensions.asEvent
import com.ralmedor.extensions.formatPhoneForSendAllPhones
import com.ralmedor.extensions.isMainThread
import com.ralmedor.login.R
import com.ralmedor.models.errors.OTPRepeatedRequestError
import com.ralmedor.models.order_status.OrderStatus
import com.ralmedor.utils.TimerUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class EnterPhoneNewViewModel(
    private val timer: TimerUtil,
    private val telephonyScenariosRepository: TelephonyScenariosRepository,
    private val orderRepository: OrderRepository,
    private val phoneRepository: PhoneRepository,
    private val mode: EnterPhoneScreenMode,
    registrationRepository: RegistrationRepository
) : BaseViewModel() {

    /**
     * Lazy so the color provider is only asked once it is first used, and so this is resolved
     * before _rootBackgroundColorLiveData below takes it as its initial value.
     */
    private val blackColor: Int by lazy { colorProvider.getColor(R.color.black_1E1F22) }
    private val whiteColor: Int by lazy { colorProvider.getColor(R.color.white_FFFFFF) }

    /**
     * Observable fields that the layout reads directly; the LiveData streams below carry values
     * the view must handle itself.
     */
    val model = EnterPhoneNewModel()
    val pasteMSISDNLiveData: MutableLiveData<Event<String?>>
        get() = _pasteMSISDNLiveData

    val commandBusLiveDate: MutableLiveData<Event<Command>>
        get() = _commandBusLiveDate

    val statusThemeLiveData: MutableLiveData<Event<Boolean>>
        get() = _statusThemeLiveData

    val isPhoneAvailableLiveData: MutableLiveData<Event<Boolean>>
        get() = _isPhoneAvailableLiveData

    val rootBackgroundColorLiveData: MutableLiveData<Int>
        get() = _rootBackgroundColorLiveData

    val btnTextLD: MutableLiveData<Event<String>>
        get() = _btnTextLD

    val btnNextColorLD: MutableLiveData<Int>
        get() = _btnNextColorLD

    val phoneMask: MutableLiveData<Event<String>>
        get() = _phoneMask

    private val _pasteMSISDNLiveData = MutableLiveData<Event<String?>>()
    private val _commandBusLiveDate = MutableLiveData<Event<Command>>()

    private val _statusThemeLiveData = MutableLiveData<Event<Boolean>>()
    private val _isPhoneAvailableLiveData = MutableLiveData<Event<Boolean>>()
    /**
     * Starts dark, matching the AUTHENTICATION styling, until setupViewsBasedOnMode sets the color
     * for the actual mode.
     */
    private val _rootBackgroundColorLiveData = MutableLiveData(blackColor)
    private val _btnTextLD = MutableLiveData<Event<String>>()
    private val _btnNextColorLD = MutableLiveData<Int>()
    private val _phoneMask = MutableLiveData<Event<String>>()

    /**
     * Public flag, true only while onPhoneValid is waiting for the SIM-status response; the
     * success and error branches both reset it.
     */
    var isRequestSending = false

    /**
     * Read once at construction; later changes in the repository are not seen by this view model.
     */
    val registrationType: RegistrationType? = registrationRepository.registrationType
    /**
     * Toggle used by openMakeACall to alternate between the insert-SIM screen and the
     * backend-error screen.
     */
    private var isMakeCallWasOpened: Boolean = false
    /**
     * Empty until onNextClicked fills it; the SIM-status and OTP requests all send this value, so
     * onNextClicked must run before them.
     */
    private var formattedMsisnd: String = ""


    /**
     * The prefix must load first because setupViewsBasedOnMode runs in the same coroutine only
     * after the suspend call returns. For example, a prefix value of "+49 XXX" shows "+49" in the
     * prefix field.
     */
    override fun launchOnViewCreated(): Job = viewModelScope.launch {
        model.phonePrefixText.set(phoneMask().substringBefore(" "))
        setupViewsBasedOnMode(mode)
    }

    private fun setupViewsBasedOnMode(mode: EnterPhoneScreenMode) {
        when (mode) {
            EnterPhoneScreenMode.AUTHENTICATION -> {
                // LiveData value may only be set on the main thread, so other threads fall back to
                // postValue, which hands the update to the main thread.
                if (_rootBackgroundColorLiveData.isMainThread()) {
                    _rootBackgroundColorLiveData.value = blackColor
                } else {
                    _rootBackgroundColorLiveData.postValue(blackColor)
                }
                model.backButtonTextColor.set(colorProvider.getColor(R.color.white_E7E7E8))
                model.titleTextColor.set(whiteColor)
                model.prefixTextColor.set(whiteColor)
                model.phoneNumberTextColor.set(whiteColor)
                model.titleText.set(stringProvider.getString(R.string.login_welcome_text))
                model.isPasteTTMNumberVisible.set(false)
                // Assigned with value directly, which needs the main thread; this holds when it is
                // reached from launchOnViewCreated's viewModelScope coroutine.
                _btnTextLD.value = stringProvider.getString(R.string.bs_continue).asEvent()
            }
            EnterPhoneScreenMode.CHANGING_NUMBER -> {
                if (_rootBackgroundColorLiveData.isMainThread()) {
                    _rootBackgroundColorLiveData.value = whiteColor
                } else {
                    _rootBackgroundColorLiveData.postValue(whiteColor)
                }
                model.backButtonTextColor.set(colorProvider.getColor(R.color.black_23262C))
                model.titleTextColor.set(blackColor)
                model.prefixTextColor.set(blackColor)
                model.phoneNumberTextColor.set(blackColor)
                model.titleText.set(stringProvider.getString(R.string.change_number_new_phone))
                model.isPasteTTMNumberVisible.set(true)
                _btnTextLD.value = stringProvider.getString(R.string.bs_confirm).asEvent()
            }
        }
    }

    /**
     * Runs in viewModelScope's context, which is main-thread based, so _phoneMask can be assigned
     * directly. Returns the full prefix string, including the mask part after the first space.
     */
    private suspend fun phoneMask(): String {
        return withContext(viewModelScope.coroutineContext) {
            val phonePrefix = phoneRepository.getPhonePrefix()
            _phoneMask.value = phonePrefix.asEvent()
            phonePrefix
        }
    }

    /**
     * Used for the change-number flow: an available SIM moves on to the change-number OTP request,
     * and an unavailable one only shows the inline error text.
     */
    fun isPhoneNumberAvailable() = viewModelScope.launch {
        showProgressBar(false, false)
        val simStatusResult = telephonyScenariosRepository.fetchSimStatus(formattedMsisnd)
        simStatusResult.doOnSuccess { simStatus ->
            hideProgressBar()
            if (simStatus.isAvailable) {
                // Not awaited; it starts its own coroutine, and its first step hides the progress
                // bar again.
                sendOtpChangeMainPhoneNumber()
            } else {
                model.isErrorTextVisible.set(true)
            }
        }.doOnError {
            hideProgressBar()
            openBackendError()
        }
    }

    /**
     * Sign-in flow. The MSISDN is saved as soon as any status arrives, before the branch is
     * chosen.
     */
    fun onPhoneValid() = viewModelScope.launch {
        showProgressBar(false, false)
        isRequestSending = true
        val simStatusResult = telephonyScenariosRepository.fetchSimStatus(formattedMsisnd)
        simStatusResult.doOnSuccess(coroutineContext) { status ->
            hideProgressBar()
            isRequestSending = false
            telephonyScenariosRepository.saveMSISDN(formattedMsisnd)
            // Checks run in order, so a status with both isCallNeeded and
            // isAuthorizationByOtpNeeded opens the call screen. If no flag is set, nothing is
            // navigated.
            when {
                status.isCallNeeded -> { openMakeACall() }
                status.isAuthorizationByOtpNeeded -> {
                    sendOtp()
                }
                status.isError ->
                    appRouter.navigateTo(screenList.errorScreens.simStatusError())
            }
        }.doOnError { error ->
            hideProgressBar()
            isRequestSending = false
            processRequestErrorForResult(error)
        }
    }

    /**
     * On success the resend timer restarts from the server's wait time, and the number is saved
     * after navigating to the OTP screen in CHANGED_NUMBER mode.
     */
    private fun sendOtpChangeMainPhoneNumber() = viewModelScope.launch {
        hideProgressBar()
        val sendOTPChangeMsisdnResult =
            telephonyScenariosRepository.sendOTPChangeMainPhoneNumber(formattedMsisnd)
        sendOTPChangeMsisdnResult.doOnSuccess(Dispatchers.Main) {
            timer.cancelTimer()
            // Seconds are converted to milliseconds, so 30 becomes 30000.
            timer.startTimer(it.repeatedRequestSec * 1000L)
            val enterOTPScreen = screenList.authScreens.enterOTP(screenMode = EnterOTPScreenMode.CHANGED_NUMBER)
            appRouter.navigateTo(enterOTPScreen)
            telephonyScenariosRepository.saveMSISDN(formattedMsisnd)
        }.doOnError { error ->
            when (error) {
                is NetResult.Error.RequestParsedError -> {
                    onRequestParsedError(error, EnterOTPScreenMode.CHANGED_NUMBER)
                }
                is NetResult.Error.RequestError -> {
                    // A plain request error is shown inline as the error text rather than through
                    // the shared error handling.
                    model.isErrorTextVisible.set(true)
                }
                else -> {
                    processRequestErrorForResult(error)
                }
            }
        }
    }

    /**
     * Same success path as the change-number request, but uses the AUTHENTICATION OTP mode and
     * does not save the number again, because onPhoneValid already saved it.
     */
    private fun sendOtp() = viewModelScope.launch {
        val sendOTPResult = telephonyScenariosRepository.sendOTP(formattedMsisnd)
        sendOTPResult.doOnSuccess {
            timer.cancelTimer()
            timer.startTimer(it.repeatedRequestSec * 1000L)
            val enterOTPScreen = screenList.authScreens.enterOTP(screenMode = EnterOTPScreenMode.AUTHENTICATION)
            appRouter.navigateTo(enterOTPScreen)
        }.doOnError { error ->
            when (error) {
                is NetResult.Error.RequestParsedError -> {
                    onRequestParsedError(error, EnterOTPScreenMode.AUTHENTICATION)
                }
                else -> {
                    processRequestErrorForResult(error)
                }
            }
        }
    }

    /**
     * A repeated-request error still means an OTP is pending, so it restarts the timer from the
     * server's wait time and opens the OTP screen as if the request had succeeded. Any other
     * parsed error goes to the common handler.
     */
    private fun onRequestParsedError(
        parsedError: NetResult.Error.RequestParsedError,
        mode: EnterOTPScreenMode
    ) {
        when(val error = parsedError.error) {
            is OTPRepeatedRequestError -> {
                timer.cancelTimer()
                timer.startTimer(error.repeatedRequestSec * 1000L)
                val enterOTPScreen = screenList.authScreens.enterOTP(screenMode = mode)
                appRouter.navigateTo(enterOTPScreen)
            }
            else -> processRequestErrorForResult(parsedError)
        }
    }


    /**
     * On the first call-needed status it opens the insert-SIM screen; on the next one it shows the
     * backend error and resets the flag, so the two screens alternate on later calls.
     */
    private fun openMakeACall() {
        if (isMakeCallWasOpened) {
            val backendErrorScreen = screenList.errorScreens.backendError()
            appRouter.navigateTo(backendErrorScreen)
            isMakeCallWasOpened = false
        } else {
            val insertSimScreen = screenList.authScreens.insertSim(true)
            appRouter.navigateTo(insertSimScreen)
            isMakeCallWasOpened = true
        }
    }


    fun onBackClicked() {
        // runBlocking holds the caller until the suspend lookup of the order short code returns.
        runBlocking {
            when (mode) {
                EnterPhoneScreenMode.AUTHENTICATION -> {
                    if (registrationType == RegistrationType.ONLY_CARD) Analytics.sendAppsFlyerEvent("click_card_phone_number_back")
                    val orderShortCode = orderRepository.getOrderShortCode()
                    // With no pending order the view receives a Close command carrying the exit
                    // action; otherwise the login screen becomes the new root.
                    if (orderShortCode.isBlank()) {
                        _commandBusLiveDate.postValue(Command.Close { appRouter.exit() }.asEvent())
                    } else {
                        appRouter.newRootScreen(screenList.orderScreens.loginScreen())
                    }
                }
                EnterPhoneScreenMode.CHANGING_NUMBER -> {
                    appRouter.exit()
                }
            }
        }
    }

    /**
     * Formats the typed number with the dial code before the first space of the mask. A null field
     * is treated as "0".
     */
    fun onNextClicked() {
        Analytics.sendAmplitudeEvent("c_enter_ttm_number_next")
        if (registrationType == RegistrationType.ONLY_CARD) Analytics.sendAppsFlyerEvent("click_card_phone_number_continue")
        val phoneNumber: String = model.phoneNumberText.get() ?: "0"
        formattedMsisnd = phoneMask.value?.peekContent()
            ?.let { phoneNumber.formatPhoneForSendAllPhones(it.substringBefore(" ")) }
            .toString()
        viewModelScope.launch {
            phoneRepository.setPhoneNumber(formattedMsisnd)
        }
        // Only emits an event (true for AUTHENTICATION, false for CHANGING_NUMBER); the network
        // check itself is not started here.
        isPhoneAvailable()
        timer.cancelTimer()
        // 1 * 60 * 1000 gives 60000 ms, a one-minute timer.
        timer.startTimer(1 * 60 * 1000L)
    }

    /**
     * Emits true for the dark AUTHENTICATION screen and false for the light CHANGING_NUMBER
     * screen.
     */
    fun setupStatusBar() {
        when (mode) {
            EnterPhoneScreenMode.AUTHENTICATION -> {
                val event = true.asEvent()
                if (_statusThemeLiveData.isMainThread()) {
                    _statusThemeLiveData.value = event
                } else {
                    _statusThemeLiveData.postValue(event)
                }
            }
            EnterPhoneScreenMode.CHANGING_NUMBER -> {
                val event = false.asEvent()
                if (_statusThemeLiveData.isMainThread()) {
                    _statusThemeLiveData.value = event
                } else {
                    _statusThemeLiveData.postValue(event)
                }
            }
        }
    }

    /**
     * Each mode opens the prefix picker from its own screen group.
     */
    fun onPhonePrefixClicked() {
        when (mode) {
            EnterPhoneScreenMode.AUTHENTICATION -> {
                appRouter.navigateTo(screenList.authScreens.phonePrefix())
            }
            EnterPhoneScreenMode.CHANGING_NUMBER -> {
                appRouter.navigateTo(screenList.settingsScreens.phonePrefix())
            }
        }

    }

    private fun isPhoneAvailable() {
        when (mode) {
            EnterPhoneScreenMode.AUTHENTICATION -> {
                val event = true.asEvent()
                if (_isPhoneAvailableLiveData.isMainThread()) {
                    _isPhoneAvailableLiveData.value = event
                } else {
                    _isPhoneAvailableLiveData.postValue(event)
                }
            }
            EnterPhoneScreenMode.CHANGING_NUMBER -> {
                val event = false.asEvent()
                if (_isPhoneAvailableLiveData.isMainThread()) {
                    _isPhoneAvailableLiveData.value = event
                } else {
                    _isPhoneAvailableLiveData.postValue(event)
                }
            }
        }
    }


    /**
     * The returned result is not used; the effect comes from the LiveData posts inside
     * checkCustomerOrders.
     */
    fun onPasteTTMNumberClicked() = viewModelScope.launch {
        checkCustomerOrders()
    }

    fun afterTextChanged(s: Editable?) {
        when (mode) {
            EnterPhoneScreenMode.AUTHENTICATION -> {
                model.phoneNumberTextColor.set(whiteColor)
            }
            EnterPhoneScreenMode.CHANGING_NUMBER -> {
                model.phoneNumberTextColor.set(blackColor)
            }
        }
        // A full-length number enables Next, shows the green button and hides the paste option.
        // Otherwise the button is grey and disabled, and in CHANGING_NUMBER mode the paste option
        // returns and the error text is cleared.
        if (isMaskEquals(s)) {
            model.isPasteTTMNumberVisible.set(false)
            model.isBtnNextEnabled.set(true)
            _btnNextColorLD.value = colorProvider.getColor(R.color.green_00FFD1)
        }
        else {
            when (mode) {
                EnterPhoneScreenMode.AUTHENTICATION -> {
                    model.isPasteTTMNumberVisible.set(false)
                }
                EnterPhoneScreenMode.CHANGING_NUMBER -> {
                    model.isPasteTTMNumberVisible.set(true)
                    model.isErrorTextVisible.set(false)
                }
            }
            _btnNextColorLD.value = colorProvider.getColor(R.color.grey_85878A)
            model.isBtnNextEnabled.set(false)
        }
    }

    /**
     * Returns false until a mask has been loaded. As a side effect it updates the field's max
     * length, so typing the first character can change the allowed length.
     */
    private fun isMaskEquals(s: Editable?): Boolean {
        if (s == null) return false

        val phoneMaskRaw: String = phoneMask.value?.peekContent() ?: return false
        val numberMask = phoneMaskRaw.substringAfter(" ")
        val dialPrefix = phoneMaskRaw.substringBefore(" ")
        // For "+49", input not starting with '0' is valid at 12 or 13 characters with max 13.
        // Input starting with '0' is valid at 13 or 14 with max 14.
        return if (dialPrefix == "+49") {
            val firstChar = s.firstOrNull()
            if (firstChar != '0') {
                model.maxLengthPhoneNumber.set(13)
                s.length in 12..13
            } else {
                model.maxLengthPhoneNumber.set(14)
                s.length in 13..14
            }
        } else if (dialPrefix == "+358") {
            val firstChar = s.firstOrNull()
            if (firstChar != '0') {
                model.maxLengthPhoneNumber.set(12)
                s.length == 12
            } else {
                model.maxLengthPhoneNumber.set(13)
                s.length == 13
            }
        } else {
            // Other prefixes need exactly the length of the mask part after the first space. For
            // example, "+1 XXX XXX XXXX" needs 12 characters.
            model.maxLengthPhoneNumber.set(numberMask.length)
            s.length == numberMask.length
        }
    }


    private suspend fun checkCustomerOrders(): NetResult<List<OrderStatus>> {
        // Runs on the IO dispatcher, so results are delivered through postValue. When several
        // posts happen before the main thread runs, LiveData delivers only the last one.
        return withContext(Dispatchers.IO) {
            val checkCustomerOrderResult = orderRepository.getCustomerOrders()
            checkCustomerOrderResult.doOnSuccess(Dispatchers.IO) { listOfOrders ->
                for (order in listOfOrders) {
                    // Every order that has a mobile-client order and is completed posts its
                    // MSISDN, which may be null, and saves it when not null.
                    if (order.haveMobileClientOrder && order.isCompletedOrder) {
                        _pasteMSISDNLiveData.postValue(
                            order.data.msisdn.asEvent()
                        )
                        order.data.msisdn?.let { telephonyScenariosRepository.saveMSISDN(it) }
                    }
                }

            }
        }

    }

    /**
     * One-shot commands for the view. Close carries the action the view should run, here the
     * router exit.
     */
    sealed class Command {
        class Close(val action: () -> Unit) : Command()
    }

}
