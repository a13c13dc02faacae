/*
 * Builds a ChatAdapter from one or two delegates, then creates and binds view holders by hand in a
 * bare FrameLayout. Audio rows hand the item and a StateChangeCallback to their start lambda on a
 * Play tap. Their button text follows onStart and onEnd, both on the view and in the item's
 * playButtonText. Text rows hide or show send and failed states by sender and age, and a tap on
 * the failed state hands the message back for resending.
 */
package com.ralmedor.chat.adapter

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.ralmedor.chat.ChatItem
import com.ralmedor.chat.R
import com.ralmedor.chat.adapter.delegates.StateChangeCallback
import com.ralmedor.chat.adapter.delegates.audioAttachmentAdapterDelegate
import com.ralmedor.chat.adapter.delegates.dividerAdapterDelegate
import com.ralmedor.chat.adapter.delegates.textMessageAdapterDelegate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.threeten.bp.Instant

@RunWith(RobolectricTestRunner::class)
class ChatAdapterTest {

    @Test
    fun anAudioRowStartsAndStopsPlaybackAndShowsWhichItIsDoing() {
        val context = RuntimeEnvironment.getApplication()
        var started: ChatItem.AttachmentAudio? = null
        var callback: StateChangeCallback? = null
        var stops = 0
        val item = ChatItem.AttachmentAudio(7L, true, "", true, "https://example.org/a.amr", 1_600_000_000L, "Play")
        // The divider delegate is registered too, so the adapter has two view types and
        // getItemViewType(0) must pick the audio one.
        val adapter = ChatAdapter(
            context,
            audioAttachmentAdapterDelegate({ audio, cb -> started = audio; callback = cb }, { stops++ }),
            dividerAdapterDelegate()
        ).apply { items = listOf(item, ChatItem.Divider) }

        val parent = FrameLayout(context)
        // createViewHolder and bindViewHolder are public RecyclerView.Adapter calls, so no
        // RecyclerView is needed.
        val holder = adapter.createViewHolder(parent, adapter.getItemViewType(0))
        adapter.bindViewHolder(holder, 0)
        val tvPlay = holder.itemView.findViewById<TextView>(R.id.tvPlay)!!
        assertEquals("You: ", holder.itemView.findViewById<TextView>(R.id.tvAuthor)!!.text.toString())

        // The tap only hands the item and a callback to the first lambda. The text changes only
        // when that callback's onStart runs.
        tvPlay.performClick()
        assertSame(item, started)
        callback!!.onStart()
        assertEquals("Stop", tvPlay.text.toString())
        // The state is also written to the item, so the row shows Stop if it is bound again.
        assertEquals("Stop", item.playButtonText)

        Thread.sleep(900)
        tvPlay.performClick()
        // A second tap while Stop is shown calls the stop lambda once and resets the text to Play
        // without waiting for onEnd.
        assertEquals(1, stops)
        assertEquals("Play", tvPlay.text.toString())
    }

    @Test
    fun anAudioRowReusedForAnotherItemLeavesThatItemAloneWhilePlaybackStartsAndEnds() {
        val context = RuntimeEnvironment.getApplication()
        var callback: StateChangeCallback? = null
        // Two items that differ only in id and URL, both starting at Play.
        val playing = ChatItem.AttachmentAudio(7L, true, "", true, "https://example.org/a.amr", 1_600_000_000L, "Play")
        val other = ChatItem.AttachmentAudio(8L, true, "", true, "https://example.org/b.amr", 1_600_000_000L, "Play")
        val adapter = ChatAdapter(context, audioAttachmentAdapterDelegate({ _, cb -> callback = cb }, {}))
            .apply { items = listOf(playing, other) }

        val holder = adapter.createViewHolder(FrameLayout(context), adapter.getItemViewType(0))
        adapter.bindViewHolder(holder, 0)
        val tvPlay = holder.itemView.findViewById<TextView>(R.id.tvPlay)!!
        tvPlay.performClick()
        // The same holder is rebound to the other item after playback was asked for, as a recycled
        // row would be.
        adapter.bindViewHolder(holder, 1)

        callback!!.onStart()
        // The callback still belongs to the first item, so its state changes on that item but not
        // on a view now showing another one.
        assertEquals("Play", tvPlay.text.toString())
        assertEquals("Stop", playing.playButtonText)
        callback!!.onEnd()
        assertEquals("Play", playing.playButtonText)
        // onEnd resets the first item, and the second one is never touched.
        assertEquals("Play", other.playButtonText)
    }

    @Test
    fun anOperatorMessageShowsNoSendStateIcon() {
        val context = RuntimeEnvironment.getApplication()
        // isSent is true, so only the message being the operator's can explain a hidden icon.
        val item = ChatItem.Message(
            6L, "Support", false, true, "hello",
            isSent = true, time = Instant.now().epochSecond, id_quote = null, quote = null
        )
        val adapter = ChatAdapter(context, textMessageAdapterDelegate({}, {})).apply { items = listOf(item) }

        val holder = adapter.createViewHolder(FrameLayout(context), adapter.getItemViewType(0))
        adapter.bindViewHolder(holder, 0)

        assertEquals(View.GONE, holder.itemView.findViewById<View>(R.id.ivSendState)!!.visibility)
    }

    @Test
    fun aClientMessageUnsentFor30SecondsShowsAsFailedAndItsTapSendsItAgain() {
        val context = RuntimeEnvironment.getApplication()
        val retried = mutableListOf<ChatItem.Message>()
        // Its time is 30 s in the past and isSent stays at its default.
        val item = ChatItem.Message(
            5L, "Support", true, false, "hello",
            time = Instant.now().epochSecond - 30, id_quote = null, quote = null
        )
        val adapter = ChatAdapter(context, textMessageAdapterDelegate({}, { retried += it }))
            .apply { items = listOf(item) }

        val holder = adapter.createViewHolder(FrameLayout(context), adapter.getItemViewType(0))
        adapter.bindViewHolder(holder, 0)

        // Binding alone marked the item failed, since nothing else ran in between.
        assertTrue(item.isFailed)
        val failedState = holder.itemView.findViewById<View>(R.id.llFailedState)!!
        assertEquals(View.VISIBLE, failedState.visibility)
        // The failed state replaces the send state rather than appearing beside it.
        assertEquals(View.GONE, holder.itemView.findViewById<View>(R.id.llSendState)!!.visibility)
        failedState.performClick()
        // The tap hands back this same item, exactly once.
        assertEquals(listOf(item), retried)
    }
}
