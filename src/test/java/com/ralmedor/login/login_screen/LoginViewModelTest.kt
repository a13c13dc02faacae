/*
 * Tests the login screen's choices by running LoginViewModel against a real RegistrationRepository
 * backed by SharedPreferences, while recording the navigation commands the router emits. Koin is
 * restarted with only the router and a proxy ScreenList whose auth screens answer only enterPhone.
 * A Cicerone navigator collects each command. Each test then checks what the repository stored and
 * that exactly one Forward opened the phone entry screen.
 */
package com.ralmedor.login.login_screen

import com.ralmedor.base.navigation.AppRouter
import com.ralmedor.base.navigation.Screen
import com.ralmedor.base.navigation.ScreenList
import com.ralmedor.data.features.registration.RegistrationRepository
import com.ralmedor.data.features.registration.RegistrationStorage
import com.ralmedor.enums.RegistrationType
import com.ralmedor.login.error_screens.authorization_error_fragment.AuthorizationErrorFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Navigator
import ru.terrakok.cicerone.commands.Command
import ru.terrakok.cicerone.commands.Forward
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class LoginViewModelTest {

    /**
     * Any Screen works as the phone entry, because the tests compare it by identity, not by the
     * fragment it wraps.
     */
    private val enterPhone = Screen(AuthorizationErrorFragment.newInstance())
    private val commands = mutableListOf<Command>()
    private val router = AppRouter()
    private val repository = RegistrationRepository(
        RegistrationStorage(RuntimeEnvironment.getApplication().getSharedPreferences("registration", 0))
    )

    /** Only the phone entry, the screen the sign-in choices open. */
    private fun screenList(): ScreenList {
        // Dynamic proxies stand in for both interfaces. Any method other than enterPhone, or
        // getAuthScreens for the authScreens property, throws, so a view model that asks for
        // another screen fails the test.
        val auth = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ScreenList.AuthScreens::class.java)) { _, m, _ ->
            if (m.name == "enterPhone") enterPhone else throw UnsupportedOperationException(m.name)
        }
        return Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ScreenList::class.java)) { _, m, _ ->
            if (m.name == "getAuthScreens") auth else throw UnsupportedOperationException(m.name)
        } as ScreenList
    }

    @Before
    fun setUp() {
        stopKoin() // the App started the app's own Koin
        // Only the router and the screen list are provided. startKoin throws if a Koin context is
        // already running, which is why the stop above has to run first.
        startKoin { modules(module { single { router }; single { screenList() } }) }
        // With a navigator set, each router command goes straight into the commands list instead
        // of waiting in Cicerone's buffer.
        Cicerone.create(router).navigatorHolder.setNavigator(Navigator { commands += it })
    }

    @After
    fun tearDown() = stopKoin()

    /**
     * single() fails unless exactly one command was issued, and the cast fails if that command was
     * not a Forward.
     */
    private fun opened() = (commands.single() as Forward).screen

    @Test
    fun cardOnlyStoresTheTypeAndTheDocsFlagThenOpensPhoneEntry() {
        LoginViewModel(repository).onOnlyCardClicked()

        assertEquals(RegistrationType.ONLY_CARD, repository.registrationType)
        // Choosing card only also sets the docs-review flag to true.
        assertTrue(repository.wasDocsReviewConfirmedOrCanceled)
        assertSame(enterPhone, opened())
    }

    @Test
    fun plainLoginClearsATypeChosenEarlier() {
        // A type is stored first so the test can see plain login clear it.
        repository.registrationType = RegistrationType.ONLY_SIM

        LoginViewModel(repository).onLoginClicked()

        assertNull(repository.registrationType)
        assertFalse(repository.wasDocsReviewConfirmedOrCanceled)
        assertSame(enterPhone, opened())
    }

}
