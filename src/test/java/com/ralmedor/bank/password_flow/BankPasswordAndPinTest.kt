package com.ralmedor.bank.password_flow

import android.os.Looper
import com.ralmedor.bank.R
import com.ralmedor.bank.password_flow.enter_password.EnterPasswordViewModel
import com.ralmedor.bank.pin.PinCodeViewModel
import com.ralmedor.bank.pin.PinState
import com.ralmedor.base.navigation.AppRouter
import com.ralmedor.base.navigation.Screen
import com.ralmedor.base.navigation.ScreenList
import com.ralmedor.common.Event
import com.ralmedor.common.NetResult
import com.ralmedor.data.BackendRule
import com.ralmedor.data.features.app.AppRepository
import com.ralmedor.data.features.security_scenarios.SecurityScenariosRepository
import com.ralmedor.data.until
import com.ralmedor.di.EnterPasswordViewModelDefinition
import com.ralmedor.di.OtpToRestorePasswordViewModelFactory
import com.ralmedor.di.PinCodeViewModelFactory
import com.ralmedor.domain.interactors.GetTokenAndLoginInteractor
import com.ralmedor.enums.EnterPasswordScreenMode
import com.ralmedor.enums.PinMode
import com.ralmedor.login.error_screens.authorization_error_fragment.AuthorizationErrorFragment
import com.ralmedor.models.errors.LoginByPasswordFailed
import com.ralmedor.models.errors.LoginDisabledError
import com.ralmedor.resproviders.color.ColorProvider
import com.ralmedor.resproviders.color.ContextColorProvider
import com.ralmedor.resproviders.drawable.ContextDrawableProvider
import com.ralmedor.resproviders.drawable.DrawableProvider
import com.ralmedor.resproviders.string.ContextStringProvider
import com.ralmedor.resproviders.string.StringProvider
import com.ralmedor.utils.TimerUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.commands.Command
import ru.terrakok.cicerone.commands.Forward
import ru.terrakok.cicerone.commands.Replace
import java.lang.reflect.Proxy
import java.time.Duration
import kotlinx.coroutines.runBlocking

/**
 * The bank's password screen against the backend stand-in, and the rules of the password and PIN
 * screens: attempts counted from the server's message, PIN attempts, and PIN confirmation.
 */
@RunWith(RobolectricTestRunner::class)
class BankPasswordAndPinTest {

    @get:Rule
    val rule = BackendRule()

    private val router = AppRouter()
    private val navigation = mutableListOf<Command>()
    // Every screen the view models ask for, by the ScreenList member that made it.
    private val screens = mutableMapOf<String, Screen>()

    private fun screenList(): ScreenList = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ScreenList::class.java)) { _, group, _ ->
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(group.returnType)) { _, m, _ ->
            screens.getOrPut(m.name) { Screen(AuthorizationErrorFragment.newInstance()) }
        }
    } as ScreenList

    private fun navigatedTo(name: String) = navigation.any {
        (it as? Forward)?.screen === screens[name] || (it as? Replace)?.screen === screens[name]
    }

    @Before
    fun setUp() {
        val context = RuntimeEnvironment.getApplication()
        rule.koin.loadModules(listOf(module {
            single<StringProvider> { ContextStringProvider(context) }
            single<ColorProvider> { ContextColorProvider(context) }
            single<DrawableProvider> { ContextDrawableProvider(context) }
            single { router }
            single { screenList() }
            // As commonModule (still out of the build) gives it.
            factory(named("OTP_TIMER_UTIL")) { TimerUtil() }
        }))
        Cicerone.create(router).navigatorHolder.setNavigator { navigation += it }
    }

    private fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    private fun <T> events(live: androidx.lifecycle.LiveData<Event<T>>) =
        mutableListOf<T>().also { list -> live.observeForever { list += it.peekContent() } }

    private fun passwordScreen(mode: EnterPasswordScreenMode) =
        EnterPasswordViewModelDefinition(rule.koin.scopeRegistry.rootScope, parametersOf(mode, 0))

    private fun pinScreen(mode: PinMode) =
        PinCodeViewModelFactory(rule.koin.scopeRegistry.rootScope, parametersOf(mode))

    private fun PinCodeViewModel.type(pin: String) {
        pin.forEach { numClicked(it.digitToInt()) }
        // The error display, or the move to the next step, runs out its delays.
        idle(1500)
    }

    /**
     * A customer with a password signs in by code, then types a wrong password (the backend
     * counts it, the title shows the attempts left and nothing opens) and the right one, which logs in and offers to set a PIN.
     */
    @Test
    fun aWrongPasswordIsCountedAndTheRightOneLogsIn() {
        rule.backend.state.password = "Secret-42"
        rule.signIn()
        val viewModel = passwordScreen(EnterPasswordScreenMode.AUTHORIZATION)
        val commands = events(viewModel.commandBusLiveData)

        viewModel.passwordLiveData.value = "wrong-one"
        viewModel.onContinueClicked()
        until(300) { commands.lastOrNull() !is EnterPasswordViewModel.Command.HideKeyboard }
        assertEquals(1, rule.backend.state.wrongPassAttempts)
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.enter_password_title, "2"), viewModel.titleLiveData.value)
        assertTrue(commands.none { it is EnterPasswordViewModel.Command.ShowSetPinDialog })

        viewModel.passwordLiveData.value = "Secret-42"
        viewModel.onContinueClicked()
        until(300) { commands.last() is EnterPasswordViewModel.Command.ShowSetPinDialog }
        assertEquals(0, rule.backend.state.wrongPassAttempts)
        assertTrue(rule.koin.get<AppRepository>().isAuthTokenLoadedAfterLoginAndTokenUpdate)
    }

    /** A restore by texted code drops the password: signed in again by code, the customer gets no bank session. */
    @Test
    fun afterARestoreTheBankGivesNoSessionWithoutAPassword() = runBlocking {
        val security = rule.koin.get<SecurityScenariosRepository>()
        rule.openBank()
        assertTrue(security.restorePassword("447700900123", "") is NetResult.Success)
        assertTrue(security.validateRestorePasswordOtp("447700900123", rule.otp()) is NetResult.Success)
        rule.signIn()
        assertTrue(rule.koin.get<GetTokenAndLoginInteractor>().execute() is NetResult.Error)
    }

    /**
     * Wrong restore codes until the attempts run out: the last refusal names neither an expired
     * nor a wrong code, and still shows the wrong-code text, which gives the field back.
     */
    @Test
    fun aRestoreCodeOutOfAttemptsStillShowsAnError() {
        rule.signIn()
        runBlocking { assertTrue(rule.koin.get<SecurityScenariosRepository>().restorePassword("447700900123", "") is NetResult.Success) }
        val wrong = if (rule.otp() == "0000") "1111" else "0000"
        val viewModel = OtpToRestorePasswordViewModelFactory(rule.koin.scopeRegistry.rootScope, parametersOf())
        val errors = mutableListOf<String>()
        viewModel.otpError.observeForever { errors += it }

        repeat(3) { viewModel.checkOTP(wrong); until { errors.size == it + 1 } }
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.otp_to_restore_error_otp_invalid), errors.last())
    }

    /**
     * The last word of the server's message is the count of wrong passwords: the title shows
     * the attempts left, the third closes the screen to the login-disabled one, and a disabled
     * login goes there at once.
     */
    @Test
    fun wrongPasswordCountComesFromTheServerMessage() {
        val viewModel = passwordScreen(EnterPasswordScreenMode.AUTHORIZATION)
        val commands = events(viewModel.commandBusLiveData)

        viewModel.processAuthorizationError(NetResult.Error.RequestParsedError(LoginByPasswordFailed(400, "LOGIN_BY_PASSWORD_FAILED", "Wrong password 2")))
        val context = RuntimeEnvironment.getApplication()
        assertEquals(context.getString(R.string.enter_password_title, "1"), viewModel.titleLiveData.value)
        assertTrue(commands.last() is EnterPasswordViewModel.Command.ShowErrorState)
        assertTrue(commands.none { it is EnterPasswordViewModel.Command.Close })

        viewModel.processAuthorizationError(NetResult.Error.RequestParsedError(LoginByPasswordFailed(400, "LOGIN_BY_PASSWORD_FAILED", "Wrong password 3")))
        commands.filterIsInstance<EnterPasswordViewModel.Command.Close>().single().action()
        idle()
        assertTrue(navigatedTo("loginDisabledError"))

        navigation.clear()
        viewModel.processAuthorizationError(NetResult.Error.RequestParsedError(LoginDisabledError(429, "TOO_MANY_REQUESTS", "Login disabled")))
        idle()
        assertTrue(navigatedTo("loginDisabledError"))
    }

    /**
     * Each wrong PIN takes an attempt; the third clears the PIN and opens password entry.
     */
    @Test
    fun threeWrongPinsClearThePinAndAskForThePassword() {
        val appRepository = rule.koin.get<AppRepository>()
        appRepository.setPinCode("2580")
        appRepository.setFingerPrintEnabled(true)
        val viewModel = pinScreen(PinMode.ENTER_CURRENT_PIN)
        val commands = events(viewModel.commandBusLiveDate)

        viewModel.type("1111")
        assertEquals(2, appRepository.getPinAttemptsLeft())
        viewModel.type("1111")
        assertEquals(1, appRepository.getPinAttemptsLeft())
        assertEquals(PinState.CURRENT_PIN, viewModel.stateLiveData.value)
        viewModel.type("1111")

        assertNull(appRepository.getPinCode())
        assertTrue(!appRepository.isFingerPrintEnabled())
        commands.filterIsInstance<PinCodeViewModel.Command.Close>().single().action()
        idle()
        assertTrue(navigatedTo("enterPassword"))
    }

    /**
     * A right PIN refills the attempts and, when approving, hands true back to the asking screen.
     */
    @Test
    fun aRightPinRefillsAttemptsAndApproves() {
        val appRepository = rule.koin.get<AppRepository>()
        appRepository.setPinCode("2580")
        var approved: Any? = null
        router.setResultListener(AppRouter.RESULT_CODE_PIN_APPROVE) { approved = it }
        val viewModel = pinScreen(PinMode.APPROVE_WITH_PIN)
        val commands = events(viewModel.commandBusLiveDate)

        viewModel.type("1111")
        assertEquals(2, appRepository.getPinAttemptsLeft())
        viewModel.type("2580")
        assertEquals(3, appRepository.getPinAttemptsLeft())
        commands.filterIsInstance<PinCodeViewModel.Command.Close>().single().action()
        assertEquals(true, approved)
    }

    /**
     * A confirmation that differs from the first entry starts the new PIN over; a matching one
     * stores it.
     */
    @Test
    fun aNewPinMustBeConfirmed() {
        val appRepository = rule.koin.get<AppRepository>()
        val viewModel = pinScreen(PinMode.CREATE_PIN)

        viewModel.type("1357")
        assertEquals(PinState.REENTER_PIN, viewModel.stateLiveData.value)
        viewModel.type("1358")
        assertEquals(PinState.CREATE_PIN, viewModel.stateLiveData.value)
        assertNull(appRepository.getPinCode())

        viewModel.type("1357")
        viewModel.type("1357")
        assertEquals("1357", appRepository.getPinCode())
        assertTrue(navigatedTo("pinCreatedSuccess"))
    }
}
