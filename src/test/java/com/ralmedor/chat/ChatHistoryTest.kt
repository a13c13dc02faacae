/*
 * Checks that the chat view model keeps the order in which messages were written when it loads a
 * history page from the BackendRule's backend. Two operator messages are posted before the view
 * model is created, so they arrive as history. until waits for both, then their texts are compared
 * newest first.
 */
package com.ralmedor.chat

import android.provider.Settings
import com.ralmedor.data.BackendRule
import com.ralmedor.data.until
import com.ralmedor.extensions.authScope
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ChatHistoryTest {

    @get:Rule
    val rule = BackendRule()

    @After
    fun closeSocket() = rule.koin.authScope().close()

    /** A history page comes newest first and the chat's list runs newest first: the order holds. */
    @Test
    fun theHistoryKeepsTheOrderTheMessagesWereWritten() {
        // Robolectric's device id is empty until set, and each chat test sets its own value.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "c9d0e1f2")
        rule.backend.chat.operatorSays("First answer")
        rule.backend.chat.operatorSays("Second answer")
        val viewModel = rule.koin.authScope().get<ChatViewModel>()
        until { viewModel.messageLiveData.value.orEmpty().count { it is ChatItem.Message } == 2 }

        val texts = viewModel.messageLiveData.value.orEmpty().filterIsInstance<ChatItem.Message>().map { it.message }
        // Second answer leads because the list runs newest first.
        assertEquals(listOf("Second answer", "First answer"), texts)
    }
}
