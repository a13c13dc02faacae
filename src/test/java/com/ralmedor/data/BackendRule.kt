package com.ralmedor.data

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.ralmedor.enums.BeneficiaryType
import com.ralmedor.enums.CardAvailabilityForClient
import com.ralmedor.enums.CardStatus
import com.ralmedor.enums.ClientStatus
import com.ralmedor.enums.CurrencyCode
import com.ralmedor.enums.FieldType
import com.ralmedor.enums.MaterialCardType
import com.ralmedor.gson_type_adapters.BeneficiaryTypeAdapter
import com.ralmedor.gson_type_adapters.CardAvailabilityForClientAdapter
import com.ralmedor.gson_type_adapters.CardStatusAdapter
import com.ralmedor.gson_type_adapters.ClientStatusAdapter
import com.ralmedor.gson_type_adapters.CurrencyCodesAdapter
import com.ralmedor.gson_type_adapters.FieldTypesAdapter
import com.ralmedor.gson_type_adapters.LocalDateAdapter
import com.ralmedor.gson_type_adapters.LocalDateTimeAdapter
import com.ralmedor.gson_type_adapters.MaterialCardTypeAdapter
import com.ralmedor.backend.Backend
import com.ralmedor.common.NetResult
import com.ralmedor.data.features.auth.AuthRepository
import com.ralmedor.data.features.dzing.DzingRepository
import com.ralmedor.data.features.dzing_scenarios.DzingScenariosRepository
import com.ralmedor.data.features.telephony.TelephonyScenariosRepository
import com.ralmedor.data.features.token.TokenRepository
import com.ralmedor.domain.interactors.GetTokenAndLoginInteractor
import com.ralmedor.di.apiServicesModule
import com.ralmedor.di.domainModule
import com.ralmedor.di.repositoriesModule
import com.ralmedor.extensions.authScopeName
import com.ralmedor.extensions.scopeBank
import com.ralmedor.extensions.scopeCardsBuffer
import com.ralmedor.resproviders.common.CommonProvider
import com.ralmedor.resproviders.common.ContextCommonProvider
import com.ralmedor.utils.connectivity.ConnectivityMonitor
import com.ralmedor.utils.connectivity.ConnectivityMonitorFactory
import android.os.Looper
import com.ralmedor.base.navigation.AppRouter
import com.ralmedor.base.navigation.Screen
import com.ralmedor.base.navigation.ScreenList
import com.ralmedor.login.error_screens.authorization_error_fragment.AuthorizationErrorFragment
import java.lang.reflect.Proxy
import java.util.concurrent.ConcurrentHashMap
import ru.terrakok.cicerone.Cicerone
import java.net.ServerSocket
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.rules.ExternalResource
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import retrofit2.Converter
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The backend stand-in on the port the app's Constants read, and the Koin that the app's own App started.
 */
class BackendRule : ExternalResource() {
    lateinit var backend: Backend
    lateinit var koin: Koin
    private val sms = mutableListOf<String>()

    override fun before() {
        backend = Backend().start(java.net.URI(baseUrl).port)
        backend.state.onSms = { synchronized(sms) { sms += it } }
        koin = GlobalContext.get()
    }

    override fun after() {
        stopKoin()
        // Under load MockWebServer may give up waiting for a connection's thread; its sockets are closed by then.
        try { backend.close() } catch (e: java.io.IOException) { }
    }

    /** The code in the last text message sent. */
    fun otp(): String = synchronized(sms) { Regex("code is (\\d+)").find(sms.last())!!.groupValues[1] }

    /** Phone sign-in as the login screens make it: the SIM's status, a fresh OTP, then its validation. */
    fun signIn(msisdn: String = "447700900123") = runBlocking {
        val telephony = koin.get<TelephonyScenariosRepository>()
        val status = telephony.fetchSimStatus(msisdn)
        assertTrue(status.toString(), (status as NetResult.Success).data.isAuthorizationByOtpNeeded)
        telephony.saveMSISDN(msisdn)
        telephony.sendOTP(msisdn).let { assertTrue(it.toString(), it is NetResult.Success) }
        telephony.validateOTP(msisdn, otp()).let { assertTrue(it.toString(), it is NetResult.Success) }
    }

    /** The signed-in customer with a bank, the terms accepted as the sign-in's dialog does: the app starts on a tab. */
    fun signInWithBank() = runBlocking {
        signIn()
        koin.get<DzingScenariosRepository>().createBank(koin.get<TokenRepository>().getCustomerId()).let { assertTrue(it.toString(), it is NetResult.Success) }
        koin.get<AuthRepository>().onTermsAndConditionsAccepted()
    }

    /** The signed-in customer opens the bank and signs in to it, as the bank sign-up and the bank tab do. */
    fun openBank(): DzingRepository = runBlocking {
        signIn()
        koin.get<DzingScenariosRepository>().createBank(koin.get<TokenRepository>().getCustomerId()).let { assertTrue(it.toString(), it is NetResult.Success) }
        koin.get<GetTokenAndLoginInteractor>().execute().let { assertTrue(it.toString(), it is NetResult.Success) }
        koin.get()
    }

    /**
     * A router and a screen list in the app's Koin that record each screen a view model asks for,
     * by its method's name, with the arguments given.
     */
    fun recordScreens(): Map<String, List<Any?>> {
        val asked = ConcurrentHashMap<String, List<Any?>>()
        val screen = Screen(AuthorizationErrorFragment.newInstance())
        val screens = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ScreenList::class.java)) { _, group, _ ->
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(group.returnType)) { _, m, args -> asked[m.name] = args?.toList().orEmpty(); screen }
        } as ScreenList
        val router = AppRouter()
        koin.loadModules(listOf(module { single { router }; single { screens } }))
        Cicerone.create(router).navigatorHolder.setNavigator { }
        return asked
    }

    companion object {
        /** commonModule's Gson: the app's type adapters. */
        fun appGson(): Gson = GsonBuilder()
            .registerTypeAdapter(LocalDate::class.java, LocalDateAdapter())
            .registerTypeAdapter(LocalDateTime::class.java, LocalDateTimeAdapter())
            .registerTypeAdapter(CurrencyCode::class.java, CurrencyCodesAdapter())
            .registerTypeAdapter(BeneficiaryType::class.java, BeneficiaryTypeAdapter())
            .registerTypeAdapter(FieldType::class.java, FieldTypesAdapter())
            .registerTypeAdapter(MaterialCardType::class.java, MaterialCardTypeAdapter())
            .registerTypeAdapter(CardAvailabilityForClient::class.java, CardAvailabilityForClientAdapter())
            .registerTypeAdapter(CardStatus::class.java, CardStatusAdapter())
            .registerTypeAdapter(ClientStatus::class.java, ClientStatusAdapter())
            .create()

        /** One free port for the whole run: Constants keep the first base URL they read. */
        val baseUrl: String = System.getProperty("ralmedor.backend")
            ?: "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/".also { System.setProperty("ralmedor.backend", it) }
    }
}

/** Lets the main looper and the requests run until the condition holds, at most [tries] times (the requests get 30 ms of real time each, for a loaded run). */
fun until(tries: Int = 200, condition: () -> Boolean) {
    repeat(tries) {
        if (condition()) return
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(30)
    }
    throw AssertionError("timed out")
}
