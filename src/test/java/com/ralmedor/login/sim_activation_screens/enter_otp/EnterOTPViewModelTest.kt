/*
 * Tests EnterOTPViewModel on its own, with no fragment. A real backend server is started, and Koin
 * is rebuilt with the app's API and repository modules plus providers made here. Navigation is
 * recorded rather than shown. setUp routes the backend's sent texts into sms and the router's
 * commands into commands. The test then sends a code through the telephony repository, reads the
 * code back from the last text, and feeds text changes straight to the view model. tearDown stops
 * Koin and closes the server, so each test starts from a fresh graph and a fresh server.
 */
package com.ralmedor.login.sim_activation_screens.enter_otp

import android.text.SpannableStringBuilder
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.ralmedor.analytics.AmplitudeNotifyer
import com.ralmedor.backend.Backend
import com.ralmedor.base.navigation.AppRouter
import com.ralmedor.base.navigation.Screen
import com.ralmedor.base.navigation.ScreenList
import com.ralmedor.data.until
import com.ralmedor.di.apiServicesModule
import com.ralmedor.di.repositoriesModule
import com.ralmedor.enums.EnterOTPScreenMode
import com.ralmedor.extensions.authScopeName
import com.ralmedor.gson_type_adapters.LocalDateAdapter
import com.ralmedor.gson_type_adapters.LocalDateTimeAdapter
import com.ralmedor.login.R
import com.ralmedor.login.error_screens.authorization_error_fragment.AuthorizationErrorFragment
import com.ralmedor.resproviders.color.ColorProvider
import com.ralmedor.resproviders.color.ContextColorProvider
import com.ralmedor.resproviders.common.CommonProvider
import com.ralmedor.resproviders.common.ContextCommonProvider
import com.ralmedor.resproviders.drawable.ContextDrawableProvider
import com.ralmedor.resproviders.drawable.DrawableProvider
import com.ralmedor.resproviders.string.ContextStringProvider
import com.ralmedor.resproviders.string.StringProvider
import com.ralmedor.utils.TimerUtil
import com.ralmedor.utils.connectivity.ConnectivityMonitor
import com.ralmedor.utils.connectivity.ConnectivityMonitorFactory
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import retrofit2.Converter
import retrofit2.converter.gson.GsonConverterFactory
import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.commands.Command
import ru.terrakok.cicerone.commands.Replace
import java.lang.reflect.Proxy

/**
 * The sign-in code screen checks the code the backend stand-in sent by text: a wrong one shows the
 * backend's reason under the digits, the right one asks for the terms and then opens the new user's
 * home (the bank, as no registration type was chosen).
 */
@RunWith(RobolectricTestRunner::class)
class EnterOTPViewModelTest : KoinComponent {

    /**
     * Started in setUp and closed in tearDown, on the same port in every test.
     */
    private lateinit var backend: Backend
    /**
     * Each text the backend sends is appended here in order. The test reads the code from the last
     * one.
     */
    private val sms = mutableListOf<String>()
    /**
     * Each batch of commands the router delivers is appended here in order. The test checks that
     * the last command is a Replace carrying bank.
     */
    private val commands = mutableListOf<Command>()
    /**
     * The one Screen handed out for the bank. It is compared by identity, so only this exact
     * object passes.
     */
    private val bank = Screen(AuthorizationErrorFragment.newInstance())

    /**
     * Builds a ScreenList from two dynamic proxies. getBankScreens returns the inner proxy, and
     * the inner proxy's bank method returns bank. Any other method of either proxy throws
     * UnsupportedOperationException with the method's name, so a route to any other screen fails
     * the test and names the screen it asked for.
     */
    private fun screenList(): ScreenList {
        val bankScreens = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ScreenList.BankScreens::class.java)) { _, m, _ ->
            if (m.name == "bank") bank else throw UnsupportedOperationException(m.name)
        }
        return Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ScreenList::class.java)) { _, m, _ ->
            if (m.name == "getBankScreens") bankScreens else throw UnsupportedOperationException(m.name)
        } as ScreenList
    }

    @Before
    fun setUp() {
        // Constants keep the first base URL they read, so every test shares the run's one port.
        backend = Backend().start(java.net.URI(com.ralmedor.data.BackendRule.baseUrl).port)
        backend.state.onSms = { sms += it }
        val router = AppRouter()
        val context = RuntimeEnvironment.getApplication()
        stopKoin() // the App started the app's own Koin
        startKoin {
            androidContext(context)
            modules(apiServicesModule, repositoriesModule, module {
                single { Gson() }
                // The converter that commonModule (still out of the build) gives Retrofit: the
                // answers' dates through the app's adapters.
                single<Converter.Factory> {
                    GsonConverterFactory.create(GsonBuilder()
                        .registerTypeAdapter(LocalDate::class.java, LocalDateAdapter())
                        .registerTypeAdapter(LocalDateTime::class.java, LocalDateTimeAdapter())
                        .create())
                }
                single<CommonProvider> { ContextCommonProvider(context) }
                single<ConnectivityMonitor> { ConnectivityMonitorFactory.provide(context) }
                single<ColorProvider> { ContextColorProvider(context) }
                single<StringProvider> { ContextStringProvider(context) }
                single<DrawableProvider> { ContextDrawableProvider(context) }
                // The same router instance goes to Koin and to Cicerone below, so the commands the
                // view model issues reach the navigator that records them.
                single { router }
                single { screenList() }
                // The sign-in closes the auth scope that the view-model module declares.
                scope(named(authScopeName)) {}
            })
        }
        // Set after Koin has started. Each command array the router applies is added to commands.
        Cicerone.create(router).navigatorHolder.setNavigator { commands += it }
    }

    @After
    fun tearDown() {
        // setUp also calls stopKoin before starting its own graph, so each test begins with only
        // the modules declared above.
        stopKoin()
        backend.close()
    }

    @Test
    fun aWrongCodeShowsTheReasonAndTheSentCodeOpensHome() {
        runBlocking {
            // Both calls use the same number, saveMSISDN first. The text from sendOTP is expected
            // in sms by the time runBlocking returns, because the next line reads it at once.
            get<com.ralmedor.data.features.telephony.TelephonyScenariosRepository>().run {
                saveMSISDN("447700900123")
                sendOTP("447700900123")
            }
        }
        // The code is the digits after "code is" in the last text. The !! fails the test if no
        // text matched.
        val code = Regex("code is (\\d+)").find(sms.last())!!.groupValues[1]
        // Each get() is resolved from the graph built in setUp. TimerUtil, the analytics notifier
        // and the OTP provider are made here directly.
        val viewModel = EnterOTPViewModel(
            TimerUtil(), EnterOTPViewModel.Parameters(null, EnterOTPScreenMode.AUTHENTICATION),
            get(), get(), get(), get(), AmplitudeNotifyer(), get(), OneSignalProviderOTP(), get()
        )

        // A code that can never equal the sent one: 1111 when the sent code is 0000, otherwise
        // 0000.
        viewModel.afterTextChanged(SpannableStringBuilder(if (code == "0000") "1111" else "0000"))
        until { viewModel.model.isErrorVisible.get() == true }
        // The backend's refusal reaches the model as the otp_code_incorrect string, compared here
        // against the app's own resources.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.otp_code_incorrect), viewModel.model.errorText.get())

        viewModel.afterTextChanged(SpannableStringBuilder(code))
        // A user who has not yet accepted the terms is asked for them before home opens.
        until { viewModel.bottomDialogLiveData.value != null }
        // Invoking the dialog's callback with true lets the flow go on to home.
        viewModel.bottomDialogLiveData.value!!(true)
        until { commands.isNotEmpty() }
        // The command must be a Replace, so the code screen is swapped out rather than stacked,
        // and its screen must be the very bank object.
        assertSame(bank, (commands.last() as Replace).screen)
    }
}
