package com.ralmedor.chat

import android.os.Looper
import android.provider.Settings
import com.ralmedor.data.BackendRule
import com.ralmedor.data.until
import com.ralmedor.extensions.authScope
import com.ralmedor.launcher.ShadowCancellableCountDownTimer
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class ChatViewModelTest {

    @get:Rule
    val rule = BackendRule()

    /** Closing the auth scope closes the chat's socket, as logout does: none stays open into the next test. */
    @After
    fun closeSocket() = rule.koin.authScope().close()

    /**
     * A message typed in the chat goes over the socket to the support side, and the support side's
     * confirmation marks it sent.
     */
    @Test
    fun aSentMessageReachesSupportAndIsConfirmed() {
        // A device has an id; Robolectric's holds none until one is set.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4")
        val viewModel = rule.koin.authScope().get<ChatViewModel>()
        until { viewModel.messageLiveData.value != null }

        viewModel.sendMessage("Where is my SIM?")
        until { viewModel.messageLiveData.value.orEmpty().any { it is ChatItem.Message && it.isSent } }

        val state = rule.backend.state
        assertTrue(synchronized(state) { state.chat.any { it.owner && it.text == "Where is my SIM?" } })
        assertTrue(viewModel.messageLiveData.value.orEmpty().any { it is ChatItem.Message && it.message == "Where is my SIM?" && it.isSent })
    }

    /** Of two messages sent within the same second, sending the first again keeps the second in the chat. */
    @Test
    fun sendingAMessageAgainKeepsTheOneSentInTheSameSecond() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "d4e5f6a7")
        val viewModel = rule.koin.authScope().get<ChatViewModel>()
        until { viewModel.messageLiveData.value != null }
        val messages = { viewModel.messageLiveData.value.orEmpty().filterIsInstance<ChatItem.Message>().map { it.message } }

        viewModel.sendMessage("Hello")
        viewModel.sendMessage("Is my SIM on its way?")
        until { messages().size == 2 }
        // Both confirmations come back before the first message is sent again.
        Thread.sleep(300)
        viewModel.trySendMessageAgain(viewModel.messageLiveData.value.orEmpty().filterIsInstance<ChatItem.Message>().first { it.message == "Hello" })

        until { messages().sorted() == listOf("Hello", "Is my SIM on its way?") }
    }

    /** A new chat opens with an empty history, and support's answer then comes in over the socket. */
    @Test
    fun supportsAnswerReachesANewChat() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "e5f6a7b8")
        val viewModel = rule.koin.authScope().get<ChatViewModel>()
        until { viewModel.messageLiveData.value != null }
        assertNotNull("the empty history is shown", viewModel.messageLiveData.value)

        rule.backend.chat.operatorSays("Your SIM left today.")
        until { viewModel.messageLiveData.value.orEmpty().any { it is ChatItem.Message && !it.isClientMessage } }
        assertTrue(viewModel.messageLiveData.value.orEmpty().any { it is ChatItem.Message && it.message == "Your SIM left today." })
    }

    /** Started again, as the single chat's screen does, the check for failed messages still comes once each 5 s. */
    @Test
    @Config(shadows = [ShadowCancellableCountDownTimer::class])
    fun theFailedMessagesCheckComesOnceEachFiveSeconds() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "c9d0e1f2")
        val viewModel = rule.koin.authScope().get<ChatViewModel>()
        viewModel.startFailedMessagesTimer()
        var checks = 0
        viewModel.checkForFailedMessages.observeForever { checks++ }

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5500))
        assertEquals(1, checks)
    }
}
