/*
 * Runs a password-entry screen whose behaviour is chosen by an EnterPasswordScreenMode: it works
 * out how many password attempts remain, sets the title to match, checks the typed password
 * through SecurityScenariosRepository, and then moves on or reports the error. Every effect on the
 * screen leaves as a one-shot Event<Command> on commandBusLiveData, and navigation is usually
 * wrapped in Command.Close so the observer runs it. Creation calls proceedInitialAttempts, and
 * onContinueClicked reads passwordLiveData to pick the mode's validation coroutine. Attempt
 * counts, whether they come from the constructor, the user profile or a parsed error message, all
 * pass through checkBlockPass and setupTitle.
 */
package com.ralmedor.bank.password_flow.enter_password

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralmedor.bank.R
import com.ralmedor.bank.bank_screen.BankViewModel
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.common.Event
import com.ralmedor.common.NetResult
import com.ralmedor.common.asSuccess
import com.ralmedor.constants.Constants
import com.ralmedor.data.features.app.AppRepository
import com.ralmedor.data.features.auth.AuthRepository
import com.ralmedor.data.features.customer.CustomerScenariosRepository
import com.ralmedor.data.features.dzing.DzingUnsignedRepository
import com.ralmedor.data.features.navigation.NavigationRepository
import com.ralmedor.data.features.registration.RegistrationRepository
import com.ralmedor.data.features.security_scenarios.SecurityScenariosRepository
import com.ralmedor.data.features.telephony.TelephonyScenariosRepository
import com.ralmedor.data.features.token.TokenRepository
import com.ralmedor.domain.interactors.GetTokenAndLoginInteractor
import com.ralmedor.enums.EnterPasswordScreenMode
import com.ralmedor.enums.NavigationFlowEntry
import com.ralmedor.enums.RegistrationType
import com.ralmedor.enums.RequestType
import com.ralmedor.enums.WaitingFor
import com.ralmedor.extensions.asEvent
import com.ralmedor.extensions.bankScope
import com.ralmedor.extensions.isMainThread
import com.ralmedor.models.customer_info.CustomerInfo
import com.ralmedor.models.errors.GetDzingTokenErrorResponse
import com.ralmedor.models.errors.LoginByPasswordFailed
import com.ralmedor.models.errors.LoginDisabledError
import com.ralmedor.utils.TimerUtil
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The screen mode is fixed for the life of the instance. wrongAttemptsDuringAuthorization is read
 * only in AUTHORIZATION mode; every other mode fetches the count from the user profile instead.
 */
class EnterPasswordViewModel(
    private val authRepository: AuthRepository,
    internal val getTokenAndLoginInteractor: GetTokenAndLoginInteractor,
    internal val dzingUnsignedRepository: DzingUnsignedRepository,
    internal val customerScenariosRepository: CustomerScenariosRepository,
    private val securityScenariosRepository: SecurityScenariosRepository,
    private val telephonyScenariosRepository: TelephonyScenariosRepository,
    internal val tokenRepository: TokenRepository,
    internal val appRepository: AppRepository,
    internal val registrationRepository: RegistrationRepository,
    internal val timer: TimerUtil,
    private val navigationRepository: NavigationRepository,
    private val mode: EnterPasswordScreenMode,
    private val wrongAttemptsDuringAuthorization: Int
) : BaseViewModel() {

    /**
     * The single channel for UI commands. Each value is wrapped in an Event so the observer
     * handles it once.
     */
    val commandBusLiveData = MutableLiveData<Event<Command>>()
    /**
     * Set by the view. onContinueClicked does nothing when this is null or blank.
     */
    val passwordLiveData = MutableLiveData<String>()
    val titleLiveData = MutableLiveData<String>()

    init {
        // Runs during construction, so the title and any block redirect are emitted before the
        // view starts observing. LiveData keeps the latest value, so the observer still receives
        // it.
        proceedInitialAttempts()
    }

    /**
     * Public so error-retry paths can run the attempt lookup again.
     */
    fun proceedInitialAttempts() {
        when (mode) {
            EnterPasswordScreenMode.AUTHORIZATION ->
                setupWrongAttempts(wrongAttemptsDuringAuthorization)
            else -> fetchWrongAttempts()
        }
    }

    /**
     * Asks the user profile for the wrong-attempt count. The success and error results go to the
     * handler objects, which receive this ViewModel.
     */
    private fun fetchWrongAttempts() = viewModelScope.launch {
        showProgressBar(false, false)

        securityScenariosRepository
            .getUserProfile()
            .doOnSuccess { userProfile ->
                FetchWrongAttemptsSuccessHandler(this@EnterPasswordViewModel)(userProfile)
            }.doOnError {
                FetchWrongAttemptsErrorHandler(this@EnterPasswordViewModel)(it)
            }
    }

    /**
     * Turns wrong attempts into attempts left. For example, 1 wrong attempt gives 3 - 1 = 2, and
     * the title shows "2". Three wrong attempts give 0, which makes checkBlockPass redirect to the
     * login-disabled screen.
     */
    fun setupWrongAttempts(wrongAttempts: Int) {
        ALLOWED_NUMBER_OF_ATTEMPTS.minus(wrongAttempts).run {
            setupTitle(this)
            checkBlockPass(this)
        }
    }

    /**
     * The error is handed on inside a Close command, so it is handled after the screen closes
     * rather than inside this method.
     */
    fun proceedInitialAttemptsError(error: NetResult.Error) {
        // RETRY on the error screen fetches the attempts again.
        Command.Close { processRequestErrorForResult(error, onResult = ProceedInitialAttemptsErrorResultHandler(this)) }
            .asEvent<Command>()
            .run { commandBusLiveData.emitValue(this) }
    }

    /**
     * The default of -1 is used when no count is known. Only the AUTHORIZATION, AUTHENTICATION,
     * AUTHENTICATION_AFTER_QUITING_FINANCE, APPLY_WITH_PASSWORD, FORGOT_PIN and ADD_TO_GPAY
     * branches put the number into the text. Any mode not listed leaves the title unchanged.
     */
    private fun setupTitle(attempts: Int = -1) {
        when (mode) {
            EnterPasswordScreenMode.AUTHORIZATION,
            EnterPasswordScreenMode.AUTHENTICATION,
            EnterPasswordScreenMode.AUTHENTICATION_AFTER_QUITING_FINANCE -> {
                // With all 3 attempts still available, a dedicated title is used instead of the
                // numbered one.
                if (attempts == 3) {
                    titleLiveData.emitValue(
                        stringProvider.getString(R.string.enter_password_title_three_attempts)
                    )
                } else {
                    titleLiveData.emitValue(
                        stringProvider.getString(R.string.enter_password_title, attempts.toString())
                    )
                }
            }
            EnterPasswordScreenMode.APPLY_WITH_PASSWORD,
            EnterPasswordScreenMode.FORGOT_PIN_CHANGING_PIN,
            EnterPasswordScreenMode.FORGOT_PIN_DISABLING_PIN -> {
                titleLiveData.emitValue(
                    stringProvider.getString(
                        R.string.enter_current_password_title, attempts.toString()
                    )
                )
            }
            // This mode's title ignores the attempt count.
            EnterPasswordScreenMode.CHANGE_LOGIN_NUMBER_ADDITIONAL_SECURITY -> {
                titleLiveData.emitValue(
                    stringProvider.getString(R.string.enter_change_login_number_password_title)
                )
            }
            EnterPasswordScreenMode.ADD_TO_GPAY -> {
                // As in the authentication modes, a full count of 3 selects the GPay-specific
                // title and any other count uses the generic numbered title.
                if (attempts == 3) {
                    titleLiveData.emitValue(
                        stringProvider.getString(R.string.enter_password_gpay_title)
                    )
                } else {
                    titleLiveData.emitValue(
                        stringProvider.getString(R.string.enter_password_title, attempts.toString())
                    )
                }
            }
            else -> {
            }
        }
    }

    /**
     * Any value below 1 blocks, including negatives. This happens when the server reports more
     * than 3 wrong attempts.
     */
    private fun checkBlockPass(attemptsLeft: Int) {
        if (attemptsLeft < 1) {
            Command
                .Close { appRouter.navigateTo(screenList.bankScreens.loginDisabledError()) }
                .asEvent<Command>().run { commandBusLiveData.emitValue(this) }
        }
    }

    /**
     * A blank password is ignored silently. Otherwise the keyboard is hidden before the
     * mode-specific coroutine starts.
     */
    fun onContinueClicked() {
        passwordLiveData.value?.let {
            if (it.isBlank()) return@let

            Command.HideKeyboard
                .asEvent<Command>()
                .run { commandBusLiveData.emitValue(this) }

            when (mode) {
                // AUTHORIZATION uses the login endpoint. The other modes use the authentication
                // check.
                EnterPasswordScreenMode.AUTHORIZATION -> validateAndAuthorize(it)
                EnterPasswordScreenMode.AUTHENTICATION,
                EnterPasswordScreenMode.FORGOT_PIN_DISABLING_PIN,
                EnterPasswordScreenMode.FORGOT_PIN_CHANGING_PIN -> validateAndAuthenticate(it)
                EnterPasswordScreenMode.AUTHENTICATION_AFTER_QUITING_FINANCE ->
                    validateAndAuthenticateAfterQuitingFinance(it)
                EnterPasswordScreenMode.APPLY_WITH_PASSWORD -> validatePasswordAndReturn(it)
                EnterPasswordScreenMode.CHANGE_LOGIN_NUMBER_ADDITIONAL_SECURITY -> validatePasswordForChangingNumber(it)
                EnterPasswordScreenMode.ADD_TO_GPAY -> validatePasswordGPay(it)
            }
        }
    }

        /**
         * Shares the PIN-versus-home decision with validateAndAuthorize. The FORGOT_PIN modes skip
         * that decision: disabling goes home and changing always asks for a new PIN.
         */
        fun navigateNextAccordingToMode() {
            when (mode) {
                EnterPasswordScreenMode.FORGOT_PIN_DISABLING_PIN -> {
                    navigateToHome()
                }
                EnterPasswordScreenMode.FORGOT_PIN_CHANGING_PIN -> {
                    showSetPinDialog()
                }
                else -> {
                    // The PIN prompt appears only when no PIN exists and the user has not already
                    // skipped it during login.
                    if (!appRepository.isPinCodeAvailable() && !appRepository.didUserSkipSettingPinDuringLogin) {
                        showSetPinDialog()
                    } else {
                        navigateToHome()
                    }
                }
            }
        }

    /**
     * Validates the password, then loads cached customer info. Only when both succeed does it go
     * on.
     */
    private fun validateAndAuthenticate(password: String) = viewModelScope.launch {
        showProgressBar(withBlur = false)
        val dzingToken = securityScenariosRepository
            .validatePasswordDuringAuthentication(password)

        // On success the password result is combined with the cached customer info
        val result = when (dzingToken) {
            is NetResult.Loading, is NetResult.Error -> dzingToken
            is NetResult.Success -> {
                // A Loading or Error result from either call is passed on unchanged. This widens
                // the when result type, which is why the success branch casts back to Pair<Unit,
                // CustomerInfo>.
                when (val customerInfo = customerScenariosRepository.getCustomerInfo(RequestType.CACHED)) {
                    is NetResult.Loading, is NetResult.Error -> customerInfo
                    is NetResult.Success -> asSuccess(
                        data = dzingToken.data to customerInfo.data
                    )
                }
            }
        }

        result
            .doOnSuccess(context = this.coroutineContext) {
                // These resets and the token-loaded flag are applied before the success action
                // runs, so the action sees the updated repository state.
                dzingUnsignedRepository.clearAppealToDzingCache()
                appRepository.saveAppealToDzingSum("0")
                appRepository.isAuthTokenLoadedAfterLoginAndTokenUpdate = true
                ValidateAndAuthenticateInfoAction(this@EnterPasswordViewModel)(this, it as Pair<Unit, CustomerInfo>)
            }.doOnError { errorResult ->
                AuthenticationErrorHandler(this@EnterPasswordViewModel)(errorResult)
            }
    }

    /**
     * Follows the same validate-then-cached-customer-info sequence as validateAndAuthenticate, but
     * uses the authorization endpoint and its own error handler.
     */
    private fun validateAndAuthorize(password: String) = viewModelScope.launch {
        showProgressBar(withBlur = false)

        val dzingToken = securityScenariosRepository
            .validatePasswordDuringAuthorization(password)

        // On success the login result is combined with the cached customer info
        val result = when (dzingToken) {
            is NetResult.Loading, is NetResult.Error -> dzingToken
            is NetResult.Success -> {
                when (val customerInfo = customerScenariosRepository.getCustomerInfo(RequestType.CACHED)) {
                    is NetResult.Loading, is NetResult.Error -> customerInfo
                    is NetResult.Success -> asSuccess(
                        data = dzingToken.data to customerInfo.data
                    )
                }
            }
        }

        result
            .doOnSuccess(context = this.coroutineContext) {
                dzingUnsignedRepository.clearAppealToDzingCache()
                appRepository.saveAppealToDzingSum("0")
                appRepository.isAuthTokenLoadedAfterLoginAndTokenUpdate = true
                // Same rule as navigateNextAccordingToMode's default branch: no PIN and not
                // skipped means the set-PIN dialog, and anything else goes home.
                if (!appRepository.isPinCodeAvailable() && !appRepository.didUserSkipSettingPinDuringLogin) {
                    showSetPinDialog()
                } else {
                    navigateToHome()
                }
            }.doOnError { errorResult ->
                AuthorizationErrorHandler(this@EnterPasswordViewModel)(errorResult)
            }
    }

    /**
     * Only the password check is needed here. Customer info is not loaded.
     */
    private fun validatePasswordForChangingNumber(password: String) = viewModelScope.launch {
        showProgressBar(withBlur = false)

        val change = securityScenariosRepository
            .validatePasswordDuringAuthentication(password)

        change.doOnSuccess(context = this.coroutineContext) {
            Command
                .Close {
                    // The password screen is exited first, so the phone-entry screen replaces it
                    // in the back stack instead of sitting above it.
                    appRouter.exit()
                    appRouter.navigateTo(screenList.settingsScreens.enterPhone())
                }.asEvent<Command>().run { commandBusLiveData.emitValue(this) }
        }.doOnError { errorResult ->
            ChangeNumberErrorHandler(this@EnterPasswordViewModel)(errorResult)
        }
    }

    /**
     * On success the bank-scoped BankViewModel is resolved first, then the action runs in this
     * coroutine. On failure the error goes straight to processRequestErrorForResult without the
     * handler used by the default error path.
     */
    private fun validateAndAuthenticateAfterQuitingFinance(password: String) = viewModelScope.launch {
        showProgressBar(withBlur = false)

        securityScenariosRepository.validatePasswordDuringAuthentication(password).apply {
            doOnSuccess(context = this@launch.coroutineContext) {
                // Resolving the scoped instance creates it if it does not exist yet.
                initBank()
                ValidateAndAuthenticateAfterQuitingFinanceAction(this@EnterPasswordViewModel)(this@launch, Unit)
            }.doOnError { errorResult ->
                Command.Close { processRequestErrorForResult(errorResult) }
                    .asEvent<Command>()
                    .run { commandBusLiveData.emitValue(this) }
            }
        }
    }

    /**
     * Emits its own HideKeyboard on top of the one from onContinueClicked. It then waits 500 ms
     * before showing the progress bar.
     */
    private fun validatePasswordAndReturn(password: String) = viewModelScope.launch {
        Command.HideKeyboard
            .asEvent<Command>()
            .run { commandBusLiveData.emitValue(this) }

        delay(500)

        showProgressBar()

        securityScenariosRepository
            .validatePasswordDuringAuthentication(password)
            .doOnSuccess {
                PasswordReturnHandler(this@EnterPasswordViewModel, password)(Unit)
            }.doOnError { errorResult ->
                hideProgressBar()
                Command.Close { processRequestErrorForResult(errorResult) }
                    .asEvent<Command>()
                    .run { commandBusLiveData.emitValue(this) }
            }
    }

    private fun validatePasswordGPay(password: String) = viewModelScope.launch {
        showProgressBar()

        securityScenariosRepository
            .validatePasswordDuringAuthentication(password)
            .doOnSuccess {
                // The timer listener is removed and the GPay skip flag is cleared before the click
                // handler runs.
                timer.removeListener()
                appRepository.didUserSkipGPay = false

                GPayClickHandler(this@EnterPasswordViewModel)(Unit)
            }
            .doOnError { errorResult ->
                GPayErrorHandler(this@EnterPasswordViewModel)(errorResult)
            }
    }

    /**
     * Only a parsed GetDzingTokenErrorResponse is read here. Anything else goes to
     * processDefaultError.
     */
    fun processAuthenticationError(error: NetResult.Error) {
        if (error is NetResult.Error.RequestParsedError &&
            error.error is GetDzingTokenErrorResponse
        ) {
            // runCatching protects the message parsing. If the last word is not a number, toInt
            // throws, onSuccess is skipped, and the error falls through to processDefaultError.
            runCatching {
                val errorResponse = error.error
                // Matching is done by substring on the server message, so the email case is
                // checked before trying to parse a count.
                if (errorResponse.message.contains(EMAIL_IS_NOT_VERIFIED_ERROR_MESSAGE)) {
                    Command.Close {
                        appRouter.navigateTo(screenList.emailConfirmation.emailIsNotVerified())
                    }.run { commandBusLiveData.value = this.asEvent() }
                } else {
                    // The count is the last space-separated word of the message. For example, a
                    // message ending in " 2" gives 2 wrong attempts, so 1 attempt is left.
                    val wrongAttempts = errorResponse.message.split(" ").last().toInt()
                    val attemptsLeft = ALLOWED_NUMBER_OF_ATTEMPTS.minus(wrongAttempts)
                    checkBlockPass(attemptsLeft)
                    setupTitle(attemptsLeft)
                }
            }.onSuccess {
                // Runs after both the email branch and the count branch. In the email case,
                // ShowErrorState is emitted right after the Close command.
                Command
                    .ShowErrorState
                    .asEvent<Command>()
                    .run { commandBusLiveData.emitValue(this) }

                // Returns from processAuthenticationError itself, so the default error handling is
                // skipped.
                return
            }
        }

        processDefaultError(error)
    }

    /**
     * Parses a LoginByPasswordFailed message the same way as processAuthenticationError. A
     * LoginDisabledError is routed separately.
     */
    fun processAuthorizationError(error: NetResult.Error) {
        if (error is NetResult.Error.RequestParsedError &&
            error.error is LoginByPasswordFailed
        ) {
            runCatching {
                val errorResponse = error.error
                val wrongAttempts = errorResponse.message.split(" ").last().toInt()
                val attemptsLeft = ALLOWED_NUMBER_OF_ATTEMPTS.minus(wrongAttempts)
                checkBlockPass(attemptsLeft)
                setupTitle(attemptsLeft)
            }.onSuccess {
                Command
                    .ShowErrorState
                    .asEvent<Command>()
                    .run { commandBusLiveData.emitValue(this) }

                return
            }
        } else if (error is NetResult.Error.RequestParsedError &&
            error.error is LoginDisabledError
        ) {
            // Unlike the other branches, this navigates immediately and does not go through a
            // Close command.
            appRouter.navigateTo(screenList.bankScreens.loginDisabledError())
            return
        }

        processDefaultError(error)
    }

    /**
     * The fallback for every error that has not been parsed. The Close action hands the error to
     * processRequestErrorForResult, with ProcessDefaultErrorResultHandler receiving the result.
     */
    private fun processDefaultError(error: NetResult.Error) {
        Command.Close { processRequestErrorForResult(error, onResult = ProcessDefaultErrorResultHandler(this)) }
            .asEvent<Command>()
            .run { commandBusLiveData.emitValue(this) }
    }

    /**
     * For CARD_AND_SIM or ONLY_CARD registrations, it shows the bank-creation wait until creation
     * is confirmed, then the docs-review wait until review is confirmed or canceled, then the bank
     * screen. For example, ONLY_CARD with creation confirmed but review pending leads to
     * WaitingFor.DOCS_REVIEW. Every other registration type goes straight to the bank screen. Each
     * target replaces the root.
     */
    fun navigateToHome() {
        Command.Close {
            when (registrationRepository.registrationType) {
                RegistrationType.CARD_AND_SIM,
                RegistrationType.ONLY_CARD -> {
                    if (!registrationRepository.wasBankCreationConfirmed) {
                        appRouter.newRootScreen(
                            screenList.authScreens.waiting(WaitingFor.BANK_CREATION)
                        )
                    } else {
                        if (registrationRepository.wasDocsReviewConfirmedOrCanceled) {
                            appRouter.newRootScreen(screenList.bankScreens.bank())
                        } else {
                            appRouter.newRootScreen(
                                screenList.authScreens.waiting(WaitingFor.DOCS_REVIEW)
                            )
                        }
                    }
                }
                else -> {
                    appRouter.newRootScreen(screenList.bankScreens.bank())
                }
            }
        }.asEvent<Command>().run { commandBusLiveData.emitValue(this) }
    }

    /**
     * The dialog carries both choices as callbacks, so the view only reports which button was
     * pressed.
     */
    fun showSetPinDialog() {
        Command
            .ShowSetPinDialog(
                onYes = ::setPinFlow,
                onSkip = ::skipSettingPin
            ).asEvent<Command>().run { commandBusLiveData.emitValue(this) }
    }

    private fun setPinFlow() {
        // The flow entry is recorded before the Close is emitted, so it is already set when the
        // create-PIN screen becomes the new root.
        navigationRepository.setNavigationFlowEntry(NavigationFlowEntry.SET_PIN_CODE_FROM_LOGIN)

        Command
            .Close { appRouter.newRootScreen(screenList.pinCode.createPinCode()) }
            .asEvent<Command>()
            .run { commandBusLiveData.emitValue(this) }
    }

    /**
     * Resets the flow entry and records the skip, so later logins take the navigateToHome path. It
     * repeats navigateToHome's decision: the waiting-screen branches navigate right away, while
     * the bank branch goes through navigateToHome's Close command.
     */
    private fun skipSettingPin() {
        navigationRepository.setNavigationFlowEntry(NavigationFlowEntry.UNKNOWN)
        appRepository.didUserSkipSettingPinDuringLogin = true

        when (registrationRepository.registrationType) {
            RegistrationType.CARD_AND_SIM,
            RegistrationType.ONLY_CARD -> {
                if (!registrationRepository.wasBankCreationConfirmed) {
                    appRouter.newRootScreen(
                        screenList.authScreens.waiting(WaitingFor.BANK_CREATION)
                    )
                } else {
                    if (registrationRepository.wasDocsReviewConfirmedOrCanceled) {
                        navigateToHome()
                    } else {
                        appRouter.newRootScreen(
                            screenList.authScreens.waiting(WaitingFor.DOCS_REVIEW)
                        )
                    }
                }
            }
            else -> {
                navigateToHome()
            }
        }
    }

    /**
     * The resolved instance is not kept. The call only makes sure the bank-scoped BankViewModel
     * exists in that Koin scope.
     */
    fun initBank() {
        getKoin().bankScope().get<BankViewModel>()
    }

    fun onForgotPassClicked() {
        viewModelScope.launch {
            showProgressBar(withBlur = false)
            // The phone number and the SMS Retriever hash are sent together with the
            // password-restore request.
            val msIsdn = telephonyScenariosRepository.getMSISDN()
            val smsRetrieverHash = Constants.SMS_RETRIEVER_HASH
            securityScenariosRepository.restorePassword(msIsdn, smsRetrieverHash)
                .doOnSuccess {
                    ForgotPassSuccessHandler(this@EnterPasswordViewModel)(it)
                }
                .doOnError { error ->
                    Command.Close { ForgotPassErrorHandler(this@EnterPasswordViewModel)(error) }
                        .asEvent<Command>()
                        .run { commandBusLiveData.emitValue(this) }
                }
        }
    }

    /**
     * Launched in a fresh MainScope instead of viewModelScope, so the logout is not cancelled when
     * this ViewModel is cleared.
     */
    fun onLogOutClick() = MainScope().launch {
        showProgressBar()

        authRepository.logout()

        hideProgressBar()
    }

    /**
     * The sealed set of UI commands the view must handle.
     */
    sealed class Command {
        object HideKeyboard : Command()
        /**
         * Carries the follow-up work as a lambda instead of running it here, so whoever consumes
         * the event performs it.
         */
        class Close(
            val action: () -> Unit
        ) : Command()

        object ShowErrorState : Command()
        /**
         * Carries both callbacks, so the dialog result comes back to setPinFlow or skipSettingPin.
         */
        class ShowSetPinDialog(
            val onYes: () -> Unit,
            val onSkip: () -> Unit
        ) : Command()
        object GPayClicked : Command()
    }

    companion object {
        /**
         * The number of allowed attempts that every attempts-left value is measured against.
         */
        private const val ALLOWED_NUMBER_OF_ATTEMPTS = 3
        /**
         * Compared as a substring of the server error message.
         */
        private const val EMAIL_IS_NOT_VERIFIED_ERROR_MESSAGE = "Customer email is not verified"
    }
}

// Sets the value directly on the main thread and posts it from any other thread
private fun <T> MutableLiveData<T>.emitValue(value: T) {
    // setValue is only allowed on the main thread. postValue delivers later on the main thread,
    // and several values posted before it runs are merged into the last one.
    if (isMainThread()) {
        setValue(value)
    } else {
        postValue(value)
    }
}
