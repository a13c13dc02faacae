/*
 * Runs a PIN keypad screen as a small state machine keyed by PinState. Digits build pinCode
 * through numClicked and backspaceClicked. onPinEntered then lets the current state decide what
 * the entered PIN means, and moveToState clears input, records previousState and redraws the
 * labels in model through processState. Create and change flows keep the first entry in newPinCode
 * and compare the second entry against it; verification compares against the PIN stored in
 * appRepository, which also holds the attempt counter and fingerprint flag. One-shot UI actions
 * reach the screen as Event-wrapped Commands on commandBusLiveDate, and a successful login
 * continues through token refresh, registration checks and order or customer lookups before
 * routing.
 */
package com.ralmedor.bank.pin

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK
import androidx.biometric.BiometricManager.BIOMETRIC_SUCCESS
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralmedor.analytics.Analytics
import com.ralmedor.bank.bank_screen.BankViewModel
import com.ralmedor.base.R
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.base.navigation.AppRouter
import com.ralmedor.common.Event
import com.ralmedor.common.doOnSuccess
import com.ralmedor.data.features.app.AppRepository
import com.ralmedor.data.features.app.AppStorage
import com.ralmedor.data.features.auth.AuthRepository
import com.ralmedor.data.features.customer.CustomerScenariosRepository
import com.ralmedor.data.features.dzing.DzingRepository
import com.ralmedor.data.features.dzing.DzingUnsignedRepository
import com.ralmedor.data.features.order.OrderRepository
import com.ralmedor.data.features.registration.RegistrationRepository
import com.ralmedor.domain.interactors.GetTokenAndLoginInteractor
import com.ralmedor.enums.PinMode
import com.ralmedor.enums.RegistrationType
import com.ralmedor.enums.RequestType
import com.ralmedor.enums.WaitingFor
import com.ralmedor.extensions.asEvent
import com.ralmedor.extensions.bankScope
import com.ralmedor.extensions.isMainThread
import com.ralmedor.models.sealeds.PinCodeState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * pinMode is fixed for the instance; it picks the starting state and what a verified or confirmed
 * PIN leads to.
 */
class PinCodeViewModel(
    val pinMode: PinMode,
    private val dzingRepository: DzingRepository,
    private val customerScenariosRepository: CustomerScenariosRepository,
    internal val getTokenAndLoginInteractor: GetTokenAndLoginInteractor,
    private val dzingUnsignedRepository: DzingUnsignedRepository,
    private val authRepository: AuthRepository,
    private val appRepository: AppRepository,
    private val orderRepository: OrderRepository,
    private val registrationRepository: RegistrationRepository
) : BaseViewModel() {

    /**
     * Holds the current PinState. currentState reads it with !!, so it must hold a value before
     * any state logic runs, which init ensures.
     */
    val stateLiveData: MutableLiveData<PinState> = MutableLiveData()

    /**
     * Receives Commands wrapped by asEvent; code that may run off the main thread checks
     * isMainThread and uses postValue instead of value.
     */
    val commandBusLiveDate: MutableLiveData<Event<Command>> = MutableLiveData()

    val model = PinCodeModel()
    /**
     * Read once at construction and used only for the hint flags; authenticateDzingNavigateNext
     * reads the repository again instead of this field.
     */
    val registrationType: RegistrationType? = registrationRepository.registrationType
    /**
     * Must be a ChangeCardPinState in CHANGE_CARD_PIN mode and a CreateCardPinState in
     * CREATE_CARD_PIN mode before confirmation, because processConfirmState casts it; the
     * DefaultState would throw a ClassCastException there.
     */
    var pinCodeState: PinCodeState =
        PinCodeState.DefaultState

    /**
     * Delayed transitions are posted to the main looper, so moveToState, which sets LiveData
     * values directly, runs on the main thread.
     */
    private var handler = Handler(Looper.getMainLooper())
    /**
     * Starts equal to the initial state. Modes not mapped to a create state begin by verifying the
     * current PIN, e.g. CHANGE_PIN starts in CURRENT_PIN and only reaches CREATE_PIN after the old
     * PIN matches.
     */
    private var previousState = when (pinMode) {
        PinMode.ENTER_CURRENT_PIN -> PinState.CURRENT_PIN
        PinMode.CREATE_PIN_BANKING -> PinState.CREATE_PIN_BANKING
        PinMode.CREATE_PIN -> PinState.CREATE_PIN
        PinMode.CHANGE_PIN -> PinState.CURRENT_PIN
        PinMode.ADD_TO_GPAY -> PinState.CURRENT_PIN
        PinMode.APPROVE_WITH_PIN -> PinState.CURRENT_PIN
        PinMode.CREATE_CARD_PIN -> PinState.CREATE_CARD_PIN
        PinMode.CHANGE_CARD_PIN -> PinState.CHANGE_CARD_PIN
        PinMode.NO_BANK -> PinState.CURRENT_PIN
        else -> PinState.CURRENT_PIN
    }

    /**
     * First entry of a create or change flow; the confirmation step compares pinCode against it.
     */
    private var newPinCode = ""
    private var currentPinCode = ""
    /**
     * Cleared on every moveToState; numClicked caps it at PIN_LENGTH characters.
     */
    internal var pinCode by PinCodeViewModelObservable("", this)

    /**
     * Throws if stateLiveData is empty; init sets it before the first read.
     */
    private val currentState get() =
        stateLiveData.value!!


    fun isNewPinCode() = appRepository.isNewPinCode()

    /**
     * The state must be published before processState runs, because processState reads
     * currentState.
     */
    init {
        stateLiveData.value = previousState
        processState()
    }

    /**
     * Digits after the fourth are ignored, e.g. "123" plus 4 gives "1234", and a later 5 changes
     * nothing and sends no progress command.
     */
    fun numClicked(num: Int) {
        if (pinCode.length < PIN_LENGTH) {
            commandBusLiveDate.value = Command.IncreaseProgress.asEvent()
            pinCode += num
        }
    }

    /**
     * An empty PIN sends no DecreaseProgress, so the screen's progress never steps below zero.
     */
    fun backspaceClicked() {
        if (pinCode.isNotEmpty()) {
            commandBusLiveDate.value = Command.DecreaseProgress.asEvent()
            pinCode = pinCode.dropLast(1)
        }
    }

    /**
     * The lambda first resets to CURRENT_PIN with progress cleared, then opens the forgot-PIN
     * screen matching approval mode or the change flow.
     */
    fun onForgotPinClicked() {
        commandBusLiveDate.value = Command.Close {
            moveToState(PinState.CURRENT_PIN, true)
            val screen = if (pinMode == PinMode.APPROVE_WITH_PIN) {
                screenList.bankScreens.forgotPinWhenDisablingPin()
            } else {
                screenList.bankScreens.forgotPinWhenChangingPin()
            }
            appRouter.navigateTo(screen)
        }.asEvent()
    }

    /**
     * When leaving ERROR, previousState holds the state in which the wrong PIN was typed, and
     * confirmation states map back to their create states. Example: a mismatch in CONFIRM_PIN
     * moves to ERROR; delayOnError then calls moveToState(CONFIRM_PIN), which becomes
     * CREATE_PIN_BANKING. A wrong PIN in CURRENT_PIN returns to CURRENT_PIN.
     */
    private fun moveToState(state: PinState, shouldResetProgress: Boolean = false) {
        var newState = state
        if (currentState == PinState.ERROR) {
            when (previousState) {
                PinState.REENTER_PIN -> newState = PinState.CREATE_PIN
                PinState.CONFIRM_PIN -> newState = PinState.CREATE_PIN_BANKING
                PinState.CONFIRM_CARD_PIN -> newState = PinState.CREATE_CARD_PIN
                PinState.CHANGE_CARD_PIN_CONFIRM -> newState = PinState.CHANGE_CARD_PIN
                else -> Unit
            }
        }

        // Input is cleared on every transition. previousState is updated before the new state is
        // published, so the state being left is what error recovery sees.
        pinCode = ""
        previousState = currentState

        if (shouldResetProgress) {
            commandBusLiveDate.value = Command.ResetProgress.asEvent()
        }

        stateLiveData.value = newState
        processState()
    }

    /**
     * Dispatches on the current state; in ERROR and unlisted states a completed PIN is ignored.
     * All three confirmation states share processConfirmState.
     */
    internal fun onPinEntered() {
        when (currentState) {
            PinState.CURRENT_PIN -> processCurrentPinState()
            PinState.CREATE_PIN -> processCreatePinState()
            PinState.REENTER_PIN -> processReenterPinState()
            PinState.CREATE_PIN_BANKING -> processCreatePinBankingState()
            PinState.CONFIRM_PIN -> processConfirmState()
            PinState.CREATE_CARD_PIN -> processCreateCardPinState()
            PinState.CONFIRM_CARD_PIN -> processConfirmState()
            PinState.CHANGE_CARD_PIN -> processChangeCardPin()
            PinState.CHANGE_CARD_PIN_CONFIRM -> processConfirmState()
            else -> {}
        }
    }

    /**
     * Keeps the first entry, then waits ANIMATION_DELAY (350 ms) before resetting progress and
     * asking for confirmation.
     */
    private fun processChangeCardPin() {
        newPinCode = pinCode
        handler.postDelayed({
            moveToState(PinState.CHANGE_CARD_PIN_CONFIRM, true)
        }, ANIMATION_DELAY)
    }

    /**
     * Same two-step pattern as processChangeCardPin, leading to CONFIRM_CARD_PIN.
     */
    private fun processCreateCardPinState() {
        newPinCode = pinCode
        handler.postDelayed({
            moveToState(PinState.CONFIRM_CARD_PIN, true)
        }, ANIMATION_DELAY)
    }

    /**
     * A mismatch goes to ERROR and delayOnError, which lands back in the matching create state. On
     * a match, pinMode rather than the state picks the action.
     */
    private fun processConfirmState() {
        if (pinCode != newPinCode) {
            moveToState(PinState.ERROR)
            delayOnError()
            return
        }

        when (pinMode) {
            PinMode.CHANGE_CARD_PIN -> {
                changeCardPin(pinCodeState as PinCodeState.ChangeCardPinState)
            }

            PinMode.CREATE_CARD_PIN -> {
                createCardPin(pinCodeState as PinCodeState.CreateCardPinState)
            }

            PinMode.CREATE_PIN_BANKING -> {
                createPinBanking()
            }

            PinMode.CREATE_PIN -> createPin()

            PinMode.CHANGE_PIN -> changePin()
            else -> {}
        }
    }

    /**
     * pinCode still holds the confirmed value here because no transition has run since the
     * comparison. The outcome goes to ChangeCardPinSuccess or ChangeCardPinError, both built with
     * this view model.
     */
    private fun changeCardPin(changeCardPinState: PinCodeState.ChangeCardPinState) {
        viewModelScope.launch {
            showProgressBar(withBlur = false)
            val result = dzingRepository.changePin(
                changeCardPinState.maskedPan,
                changeCardPinState.oldPin,
                pinCode
            )

            result.doOnSuccess(block = ChangeCardPinSuccess(this@PinCodeViewModel, changeCardPinState))
                .doOnError(block = ChangeCardPinError(this@PinCodeViewModel))
        }
    }

    /**
     * Sends only the new PIN and the masked PAN; the result is handled by CreateCardPinSuccess or
     * CreateCardPinError.
     */
    private fun createCardPin(pinCodeState: PinCodeState.CreateCardPinState) {
        viewModelScope.launch {
            showProgressBar(withBlur = false)
            val result = dzingRepository.initCreatePin(pinCodeState.maskedPan, pinCode)
            result.doOnSuccess(block = CreateCardPinSuccess(this@PinCodeViewModel, pinCodeState))
                .doOnError(block = CreateCardPinError(this@PinCodeViewModel))
        }
    }

    /**
     * Waits 400 ms, stores the confirmed PIN, then asks the screen to open the biometric dialog
     * instead of navigating.
     */
    private fun createPinBanking() {
        viewModelScope.launch {
            delay(400)
            appRepository.setPinCode(pinCode)
            commandBusLiveDate.value = Command.OpenBiometricDialog.asEvent()
        }
    }

    /**
     * Stores the first entry and, after ANIMATION_DELAY, logs the analytics event and moves to
     * CONFIRM_PIN with progress reset.
     */
    private fun processCreatePinBankingState() {
        newPinCode = pinCode
        handler.postDelayed({
            Analytics.sendAmplitudeEvent("fn_s_ConfirmPIN")
            moveToState(PinState.CONFIRM_PIN, true)
        }, ANIMATION_DELAY)
    }

    /**
     * A wrong PIN moves to ERROR, spends one attempt and locks input during the pause. A correct
     * PIN restores the full attempt count before pinMode decides what follows.
     */
    private fun processCurrentPinState() {

        viewModelScope.launch {
            if (!isPinCodeValid()) {
                moveToState(PinState.ERROR)
                processAttempts()
                delayOnError()
                Analytics.sendAmplitudeEvent("p_current_pin_error")
                return@launch
            }

            appRepository.setPinAttemptsLeft(AppStorage.MAX_PIN_ATTEMPTS)
            currentPinCode = pinCode
            when (pinMode) {
                PinMode.ADD_TO_GPAY -> {
                    val event: Event<Command> = Command.GPayClicked.asEvent()
                    // May run off the main thread, so postValue is used there.
                    if (commandBusLiveDate.isMainThread()) {
                        commandBusLiveDate.value = event
                    } else {
                        commandBusLiveDate.postValue(event)
                    }
                }

                PinMode.NO_BANK -> {
                    appRouter.navigateTo(screenList.telecomScreens.telecom())
                }

                PinMode.ENTER_CURRENT_PIN -> {
                    processPinEnteredSuccess()
                }

                // After verifying the old PIN, the change flow continues like creation; a mismatch
                // in REENTER_PIN returns to CREATE_PIN, not to CURRENT_PIN.
                PinMode.CHANGE_PIN -> {
                    handler.postDelayed({
                        moveToState(PinState.CREATE_PIN, shouldResetProgress = true)
                    }, ANIMATION_DELAY)
                }

                PinMode.APPROVE_WITH_PIN -> {
                    processPinEnteredSuccess()
                }

                else -> {}
            }
        }
    }

    /**
     * Login mode starts token refresh; approval mode closes the screen and returns
     * RESULT_CODE_PIN_APPROVE with true. Other modes do nothing here.
     */
    fun processPinEnteredSuccess() {
        when (pinMode) {
            PinMode.ENTER_CURRENT_PIN -> {
                authenticateDzing()
            }

            PinMode.APPROVE_WITH_PIN -> {
                commandBusLiveDate.value =
                    Command.Close { appRouter.exitWithResult(AppRouter.RESULT_CODE_PIN_APPROVE, true) }
                        .asEvent()
            }

            else -> {}
        }
    }

    /**
     * Called after each wrong current PIN. Example: with 2 attempts left it stores 1; on the next
     * wrong entry 1 is not above 1, so the stored PIN is cleared and the screen closes to password
     * entry.
     */
    private fun processAttempts() {
        val attemptsLeft = appRepository.getPinAttemptsLeft()
        if (attemptsLeft > 1) {
            appRepository.setPinAttemptsLeft(attemptsLeft - 1)
        } else {
            appRepository.setPinCode(null)
            commandBusLiveDate.value = Command.Close {
                appRouter.navigateTo(screenList.bankScreens.enterPassword())
            }.asEvent()
        }
    }

    /**
     * Same delayed move to REENTER_PIN as the other create steps; the analytics name depends on
     * isNewPinCode.
     */
    private fun processCreatePinState() {
        newPinCode = pinCode
        handler.postDelayed({
            moveToState(PinState.REENTER_PIN, true)
        }, ANIMATION_DELAY)
        viewModelScope.launch {
            val event =
                if (isNewPinCode()) "p_confirm_new_pin"
                else
                    "p_confirm-pin"
            Analytics.sendAmplitudeEvent(event)
        }
    }

    /**
     * Used by CREATE_PIN and CHANGE_PIN. A mismatch shows ERROR and returns to CREATE_PIN, so both
     * entries must be typed again.
     */
    private fun processReenterPinState() {
        if (pinCode != newPinCode) {
            moveToState(PinState.ERROR)
            delayOnError()
            viewModelScope.launch {
                val event =
                    if (isNewPinCode()) "p_confirm_new_pin_error"
                    else
                        "p_confirm-pin_error"
                Analytics.sendAmplitudeEvent(event)
            }
            return
        }

        when (pinMode) {
            PinMode.CREATE_PIN -> createPin()
            PinMode.CHANGE_PIN -> changePin()
            else -> {}
        }
    }

    /**
     * CREATE_CARD_PIN resets the stack to the bank screen, CHANGE_CARD_PIN returns to the card
     * list, and the three listed modes exit. Every other mode logs an event and replaces this
     * screen with successfulActivation.
     */
    fun onCancelClicked() {
        when (pinMode) {
            PinMode.CREATE_CARD_PIN -> appRouter.newRootScreen(screenList.bankScreens.bank())
            PinMode.CHANGE_CARD_PIN -> appRouter.backTo(screenList.bankScreens.yourCards())
            PinMode.ADD_TO_GPAY,
            PinMode.CREATE_PIN,
            PinMode.CHANGE_PIN -> {
                appRouter.exit()
            }
            else -> {
                Analytics.sendAmplitudeEvent("fn_c_SetPIN_backButton")
                appRouter.replaceScreen(screenList.bankScreens.successfulActivation())
            }
        }
    }

    /**
     * Runs in a new MainScope rather than viewModelScope, so clearing the view model does not
     * cancel the logout; the Job is returned.
     */
    fun onLogoutClicked() = MainScope().launch {
        showProgressBar(withBlur = false)
        authRepository.logout()
        hideProgressBar()
    }

    /**
     * Only writes model fields. Fields a branch does not set keep the value from the previous
     * state, e.g. logoutVisibility is set only in CURRENT_PIN branches.
     */
    private fun processState() {
        when (currentState) {
            PinState.CURRENT_PIN -> {
                when (pinMode) {
                    PinMode.ENTER_CURRENT_PIN -> {
                        // Built on entering the state, so after a wrong PIN the ERROR to
                        // CURRENT_PIN transition rebuilds it. The attempts line appears only when
                        // fewer than MAX_PIN_ATTEMPTS remain.
                        model.titleTop.set(buildString {
                            append(stringProvider.getString(R.string.pin_code_enter_pin_to_login))
                            append('\n')
                            val pinAttempts = appRepository.getPinAttemptsLeft()
                            if (pinAttempts < AppStorage.MAX_PIN_ATTEMPTS) {
                                append(stringProvider.getString(R.string.pin_code_enter_num_attempts_left, pinAttempts.toString()))
                                append('\n')
                            }
                        })
                        model.backVisibility.set(View.GONE)
                        model.logoVisibility.set(View.VISIBLE)
                        model.logoutVisibility.set(View.VISIBLE)
                        model.forgotPinVisibility.set(true)
                    }
                    PinMode.ADD_TO_GPAY -> {
                        model.titleTop.set(buildString {
                            append(stringProvider.getString(R.string.pin_code_enter_pin_to_continue))
                            append('\n')
                            val pinAttempts = appRepository.getPinAttemptsLeft()
                            if (pinAttempts < AppStorage.MAX_PIN_ATTEMPTS) {
                                append(stringProvider.getString(R.string.pin_code_enter_num_attempts_left, pinAttempts.toString()))
                                append('\n')
                            }
                        })
                        model.logoVisibility.set(View.VISIBLE)
                        model.cancelVisibility.set(View.VISIBLE)
                        model.backVisibility.set(View.GONE)
                        model.logoutVisibility.set(View.GONE)
                        model.forgotPinVisibility.set(false)
                    }

                    else -> {
                        // Covers CHANGE_PIN, APPROVE_WITH_PIN, NO_BANK and any other verifying
                        // mode: a plain title with back enabled.
                        model.titleTop.set(
                            stringProvider.getString(R.string.pin_code_enter_current_pin)
                        )
                        model.backVisibility.set(View.VISIBLE)
                        model.logoVisibility.set(View.GONE)
                        model.forgotPinVisibility.set(true)
                    }
                }
            }

            // The string takes PIN_LENGTH as text, i.e. "4".
            PinState.CREATE_PIN -> {
                model.titleTop.set(
                    stringProvider.getString(
                        R.string.pin_code_enter_pin,
                        PIN_LENGTH.toString()
                    )
                )
                model.backVisibility.set(View.GONE)
                model.logoVisibility.set(View.VISIBLE)
                model.forgotPinVisibility.set(false)
                model.cancelVisibility.set(View.VISIBLE)
            }

            PinState.REENTER_PIN -> {
                model.titleTop.set(stringProvider.getString(R.string.pin_code_confirm_your_pin))
                model.backVisibility.set(View.VISIBLE)
                model.logoVisibility.set(View.GONE)
                model.forgotPinVisibility.set(false)
                model.cancelVisibility.set(View.GONE)
            }

            PinState.CREATE_PIN_BANKING -> {
                model.titleTop.set(
                    stringProvider.getString(
                        R.string.pin_code_enter_four_digit_pin,
                        PIN_LENGTH.toString()
                    )
                )
                // Hints appear only for ONLY_CARD registrations; both alphas start at 0 on each
                // entry into this state.
                model.isHintCreateVisible.set(registrationType == RegistrationType.ONLY_CARD)
                model.isHintConfirmVisible.set(false)
                model.hintCreateAlpha.set(0.0f)
                model.hintConfirmAlpha.set(0.0f)
                model.backVisibility.set(View.GONE)
                // The logo gives way to the creation hint when it is shown
                model.logoVisibility.set(if (!model.isHintCreateVisible.get()) View.VISIBLE else View.GONE)
                model.forgotPinVisibility.set(false)
                model.cancelVisibility.set(View.VISIBLE)
            }

            PinState.CONFIRM_PIN -> {
                model.titleTop.set(stringProvider.getString(R.string.pin_code_confirm_your_pin))
                model.isHintCreateVisible.set(false)
                model.isHintConfirmVisible.set(registrationType == RegistrationType.ONLY_CARD)
                model.hintCreateAlpha.set(0.0f)
                model.hintConfirmAlpha.set(0.0f)
                model.backVisibility.set(View.VISIBLE)
                model.logoVisibility.set(View.GONE)
                model.forgotPinVisibility.set(false)
                model.cancelVisibility.set(View.GONE)
            }

            PinState.CREATE_CARD_PIN -> {
                model.titleTop.set(stringProvider.getString(R.string.pin_code_create_pin))
                model.backVisibility.set(View.VISIBLE)
                model.logoVisibility.set(View.GONE)
                model.forgotPinVisibility.set(false)
                model.cancelVisibility.set(View.GONE)
            }

            // The card-creation and card-change confirmations share one title and layout.
            PinState.CONFIRM_CARD_PIN, PinState.CHANGE_CARD_PIN_CONFIRM -> {
                model.titleTop.set(stringProvider.getString(R.string.pin_code_confirm_card_pin))
                model.backVisibility.set(View.VISIBLE)
                model.logoVisibility.set(View.GONE)
                model.forgotPinVisibility.set(false)
                model.cancelVisibility.set(View.GONE)
            }

            PinState.CHANGE_CARD_PIN -> {
                model.titleTop.set(stringProvider.getString(R.string.pin_code_change_pin))
                model.backVisibility.set(View.GONE)
                model.logoVisibility.set(View.GONE)
                model.forgotPinVisibility.set(false)
                model.cancelVisibility.set(View.VISIBLE)
            }

            else -> {}
        }
    }

    /**
     * Plain string equality against the PIN stored by setPinCode.
     */
    private fun isPinCodeValid() = pinCode == appRepository.getPinCode()

    /**
     * Waits 400 ms, stores the PIN, then replaces this screen with the created-success screen.
     */
    private fun createPin() {
        viewModelScope.launch {
            delay(400)
            appRepository.setPinCode(pinCode)
            appRouter.replaceScreen(screenList.pinCode.pinCreatedSuccess())
        }
    }

    /**
     * Same sequence as createPin, launched explicitly on Dispatchers.Main, ending on the
     * changed-success screen.
     */
    private fun changePin() {
        viewModelScope.launch(Dispatchers.Main) {
            delay(400)
            appRepository.setPinCode(pinCode)
            appRouter.replaceScreen(screenList.pinCode.pinChangedSuccess())
        }
    }

    /**
     * Confirmation states step back to their create state with progress reset; from any other
     * state the screen closes and navBack runs.
     */
    fun onBackClicked() {
        when (currentState) {
            PinState.REENTER_PIN -> moveToState(PinState.CREATE_PIN, true)
            PinState.CONFIRM_PIN -> {
                Analytics.sendAmplitudeEvent("fn_c_ConfirmPIN_backButton")
                moveToState(PinState.CREATE_PIN_BANKING, true)
            }

            PinState.CONFIRM_CARD_PIN -> moveToState(PinState.CREATE_CARD_PIN, true)
            PinState.CHANGE_CARD_PIN_CONFIRM -> moveToState(PinState.CHANGE_CARD_PIN, true)
            else -> {
                commandBusLiveDate.value = Command.Close{
                    navBack()
                }.asEvent()
            }
        }
    }

    /**
     * All three must hold: the biometric manager reports BIOMETRIC_SUCCESS for strong or weak
     * authenticators, the mode is ENTER_CURRENT_PIN or APPROVE_WITH_PIN, and the stored flag is
     * on. runBlocking blocks the calling thread until the answer is known.
     */
    fun isFingerPrintEnabled(): Boolean {
        return runBlocking {
            commonProvider.getBiometricManager().canAuthenticate(BIOMETRIC_STRONG or BIOMETRIC_WEAK) ==
                    BIOMETRIC_SUCCESS &&
                        (pinMode == PinMode.ENTER_CURRENT_PIN || pinMode == PinMode.APPROVE_WITH_PIN) &&
                            appRepository.isFingerPrintEnabled()
        }
    }

    /**
     * Hidden as soon as any digit is typed, so biometrics is offered only on an empty PIN.
     */
    fun isBiometryVisible(): Boolean {
        if (pinCode.isNotEmpty()) return false
        return isFingerPrintEnabled()
    }

    /**
     * Locks input, keeps ERROR on screen for 1000 ms, returns through moveToState with its
     * confirmation-to-create mapping, then unlocks 200 ms later. It runs in viewModelScope and
     * stops if the view model is cleared.
     */
    private fun delayOnError() {
        viewModelScope.launch {
            commandBusLiveDate.value = Command.PinInputAvailable(false).asEvent()
            delay(1000)
            moveToState(previousState, true)
            delay(200)
            commandBusLiveDate.value = Command.PinInputAvailable(true).asEvent()
        }
    }

    /**
     * Commands sent to the screen through commandBusLiveDate.
     */
    sealed class Command {
        /**
         * Carries the action to pair with closing, such as router navigation or a state reset.
         */
        class Close(val action: () -> Unit) : Command()
        object IncreaseProgress : Command()
        object DecreaseProgress : Command()
        object ResetProgress : Command()
        object OpenBiometricDialog : Command()
        object GPayClicked : Command()
        /**
         * false while an error pause is running, true once it ends.
         */
        class PinInputAvailable(val isInputAvailable: Boolean) : Command()
    }

    companion object {
        /**
         * Also used as text when formatting the create titles.
         */
        const val PIN_LENGTH = 4
        /**
         * Milliseconds before every move from a create step to its confirmation, and from verified
         * old PIN to CREATE_PIN.
         */
        private const val ANIMATION_DELAY = 350L
    }

    /**
     * Uses cached customer info; the success handler, built with this view model, runs on
     * Dispatchers.IO.
     */
    private suspend fun checkBankProduct() {
        val result = customerScenariosRepository.getCustomerInfo(RequestType.CACHED)
        result.doOnSuccess(Dispatchers.IO, CheckBankProductAndNavigate(this))
    }

    /**
     * The stored order short code is used to fetch the order; its status decides the next screen.
     */
    internal suspend fun navigateToScreenBasedOnOrderStatus() {
        showProgressBar(false)

        // The order is fetched with the stored short code, and the success handler runs on
        // Dispatchers.Main.
        val orderShortCode = orderRepository.getOrderShortCode()
        orderRepository.getDzingOrderByShortCode(orderShortCode)
            .doOnSuccess(Dispatchers.Main, NavigateBasedOnOrderStatus(this))
    }

    /**
     * Stores the fingerprint flag, then makes the bank-creation waiting screen the new root, which
     * is also where onSkipClicked goes.
     */
    fun enableFingerprint() = viewModelScope.launch {
        appRepository.setFingerPrintEnabled(true)
        appRouter.newRootScreen(screenList.authScreens.waiting(WaitingFor.BANK_CREATION))
    }

    fun onSkipClicked() {
        appRouter.newRootScreen(screenList.authScreens.waiting(WaitingFor.BANK_CREATION))
    }

        // Registered users must confirm the bank creation and the documents before reaching the bank
        fun authenticateDzingNavigateNext() {
            // For CARD_AND_SIM and ONLY_CARD, bank creation confirmation is checked before docs
            // review, and navigateToBank runs only when both are done. Every other type, including
            // null, goes through checkBankProduct. postValue is used so any thread can call this.
            when (registrationRepository.registrationType) {
                RegistrationType.CARD_AND_SIM, RegistrationType.ONLY_CARD -> when {
                    !registrationRepository.wasBankCreationConfirmed ->
                        commandBusLiveDate.postValue(Command.Close(NavigateToBankCreationScreen(this)).asEvent())

                    !registrationRepository.wasDocsReviewConfirmedOrCanceled ->
                        commandBusLiveDate.postValue(Command.Close(NavigateToDocsReviewScreen(this)).asEvent())

                    else -> navigateToBank()
                }

                else -> viewModelScope.launch { checkBankProduct() }
            }
        }

    /**
     * The progress bar is shown on the calling thread and the token refresh runs on
     * Dispatchers.IO. The error handler is given the coroutine's own context.
     */
    private fun authenticateDzing() {
        showProgressBar(false)
        viewModelScope.launch(Dispatchers.IO) {
            dzingUnsignedRepository.refreshToken().doOnSuccess(block = DzingAuthenticateSuccess(this@PinCodeViewModel))
                .doOnError(coroutineContext, DzingAuthenticateError(this@PinCodeViewModel))
        }
    }

    /**
     * Resolves BankViewModel from the Koin bank scope before navigating. The Close event is set
     * directly on the main thread and posted from any other.
     */
    internal fun navigateToBank() {
        getKoin().bankScope().get<BankViewModel>()
        val event: Event<Command> =
            Command.Close { appRouter.newRootScreen(screenList.bankScreens.bank()) }.asEvent()
        if (commandBusLiveDate.isMainThread()) {
            commandBusLiveDate.value = event
        } else {
            commandBusLiveDate.postValue(event)
        }
    }
}
