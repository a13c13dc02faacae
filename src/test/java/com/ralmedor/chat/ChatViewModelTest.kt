package com.ralmedor.chat

import android.os.Looper
import android.provider.Settings
import com.google.gson.Gson
import com.ralmedor.backend.Backend
import com.ralmedor.data.features.chat.ChatEventDeserializer
import com.ralmedor.data.features.chat.ChatSocketClient
import com.ralmedor.data.features.chat.NotificationsCounter
import com.ralmedor.di.apiServicesModule
import com.ralmedor.di.domainModule
import com.ralmedor.di.repositoriesModule
import com.ralmedor.extensions.authScope
import com.ralmedor.extensions.authScopeName
import com.ralmedor.resproviders.common.CommonProvider
import com.ralmedor.resproviders.common.ContextCommonProvider
import com.ralmedor.utils.TimerUtil
import com.ralmedor.utils.connectivity.ConnectivityMonitor
import com.ralmedor.utils.connectivity.ConnectivityMonitorFactory
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChatViewModelTest {

    private lateinit var backend: Backend

    @Before
    fun start() {
        backend = Backend().start(0)
        System.setProperty("ralmedor.backend", backend.baseUrl)
        // A device has an id; Robolectric's holds none until one is set.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4")
    }

    @After
    fun stop() {
        stopKoin()
        backend.close()
    }

    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * A message typed in the chat goes over the socket to the support side, and the support side's
     * confirmation marks it sent.
     */
    @Test
    fun aSentMessageReachesSupportAndIsConfirmed() {
        val koin = startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(apiServicesModule, repositoriesModule, domainModule, module {
                single { Gson() }
                single<CommonProvider> { ContextCommonProvider(androidContext()) }
                single<ConnectivityMonitor> { ConnectivityMonitorFactory.provide(androidContext()) }
                // The auth scope as ScopedViewModelsModule (still out of the build) declares it.
                scope(named(authScopeName)) {
                    scoped { NotificationsCounter() }
                    scoped<ChatSocketHandler> { ChatSocketClient(get(), ChatEventDeserializer(get()), get()) }
                }
            })
        }.koin
        val viewModel = ChatViewModel(koin.authScope().get(), TimerUtil())
        shadowOf(Looper.getMainLooper()).idle()

        viewModel.sendMessage("Where is my SIM?")
        idleUntil { viewModel.messageLiveData.value.orEmpty().any { it is ChatItem.Message && it.isSent } }

        assertTrue(synchronized(backend.state) { backend.state.chat.any { it.owner && it.text == "Where is my SIM?" } })
        assertTrue(viewModel.messageLiveData.value.orEmpty().any { it is ChatItem.Message && it.message == "Where is my SIM?" && it.isSent })
    }
}
