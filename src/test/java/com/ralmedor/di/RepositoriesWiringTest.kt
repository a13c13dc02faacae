/*
 * Resolves each repository and interactor class from the Koin global context and asserts that none
 * is null. startKoin is never called here, so the test relies on Koin already being started by the
 * application Robolectric creates for the test. Without that, GlobalContext.get() throws.
 * Resolving a class also builds every dependency it needs, so a missing binding anywhere in that
 * chain fails this test too.
 */
package com.ralmedor.di

import com.google.gson.Gson
import com.ralmedor.data.features.app.AppRepository
import com.ralmedor.data.features.auth.AuthRepository
import com.ralmedor.data.features.cms.CmsRepository
import com.ralmedor.data.features.customer.CustomerScenariosRepository
import com.ralmedor.data.features.dzing.DzingRepository
import com.ralmedor.data.features.dzing.DzingUnsignedRepository
import com.ralmedor.data.features.dzing_scenarios.DzingScenariosRepository
import com.ralmedor.data.features.email_verification.EmailVerificationRepository
import com.ralmedor.data.features.mnp.MNPRepository
import com.ralmedor.data.features.navigation.NavigationRepository
import com.ralmedor.data.features.order.OrderRepository
import com.ralmedor.data.features.payment.PaymentManagementRepository
import com.ralmedor.data.features.postcode.PostcodeRepository
import com.ralmedor.data.features.profile.ProfileRepository
import com.ralmedor.data.features.promo.PromoRepository
import com.ralmedor.data.features.registration.RegistrationRepository
import com.ralmedor.data.features.reminder.ReminderRepository
import com.ralmedor.data.features.reporting.ReportingScenariosRepository
import com.ralmedor.data.features.security_scenarios.SecurityScenariosRepository
import com.ralmedor.data.features.single_launch.SingleLaunchRepository
import com.ralmedor.data.features.static_.mobilenetworks.StaticRepository
import com.ralmedor.data.features.statistics.StatisticsRepository
import com.ralmedor.data.features.sum_sub_scenarios.SumSubScenariosRepository
import com.ralmedor.data.features.telephony.EnjoyRalmeDorRepository
import com.ralmedor.data.features.telephony.TelephonyScenariosRepository
import com.ralmedor.data.features.token.TokenRepository
import com.ralmedor.domain.interactors.GetFirstScreenInteractor
import com.ralmedor.domain.interactors.GetTokenAndLoginInteractor
import com.ralmedor.domain.interactors.telecom.GetTelecomModelInteractor
import com.ralmedor.resproviders.common.CommonProvider
import com.ralmedor.resproviders.common.ContextCommonProvider
import com.ralmedor.utils.connectivity.ConnectivityMonitor
import com.ralmedor.utils.connectivity.ConnectivityMonitorFactory
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Converter
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The modules that App starts resolve every repository and interactor that screens inject.
 */
@RunWith(RobolectricTestRunner::class)
class RepositoriesWiringTest {

    /**
     * Koin's global context can be started only once, and startKoin throws if it is already
     * running. Stopping it after each test lets the next test's application start it again.
     */
    @After
    fun tearDown() = stopKoin()

    @Test
    fun everyRepositoryAndInteractorResolves() {
        // A class with no definition makes Koin throw rather than return null, so a missing
        // binding fails with Koin's exception.
        val koin = GlobalContext.get()
        // An injected repository or interactor missing from this list goes unchecked. The simple
        // name is passed so that a null result names the class.
        listOf(
            AppRepository::class, AuthRepository::class, CmsRepository::class, CustomerScenariosRepository::class,
            DzingRepository::class, DzingUnsignedRepository::class, DzingScenariosRepository::class,
            EmailVerificationRepository::class, MNPRepository::class, NavigationRepository::class,
            OrderRepository::class, PaymentManagementRepository::class, PostcodeRepository::class,
            ProfileRepository::class, PromoRepository::class, RegistrationRepository::class, ReminderRepository::class,
            ReportingScenariosRepository::class, SecurityScenariosRepository::class, SingleLaunchRepository::class,
            StaticRepository::class, StatisticsRepository::class, SumSubScenariosRepository::class,
            EnjoyRalmeDorRepository::class, TelephonyScenariosRepository::class, TokenRepository::class,
            GetFirstScreenInteractor::class, GetTokenAndLoginInteractor::class, GetTelecomModelInteractor::class,
        ).forEach { assertNotNull(it.simpleName, koin.get<Any>(it)) }
    }
}
