package com.ralmedor.chat.adapter

import android.widget.FrameLayout
import android.widget.TextView
import com.ralmedor.chat.ChatItem
import com.ralmedor.chat.R
import com.ralmedor.chat.adapter.delegates.StateChangeCallback
import com.ralmedor.chat.adapter.delegates.audioAttachmentAdapterDelegate
import com.ralmedor.chat.adapter.delegates.dividerAdapterDelegate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ChatAdapterTest {

    @Test
    fun anAudioRowStartsAndStopsPlaybackAndShowsWhichItIsDoing() {
        val context = RuntimeEnvironment.getApplication()
        var started: ChatItem.AttachmentAudio? = null
        var callback: StateChangeCallback? = null
        var stops = 0
        val item = ChatItem.AttachmentAudio(7L, true, "", true, "https://example.org/a.amr", 1_600_000_000L, "Play")
        val adapter = ChatAdapter(
            context,
            audioAttachmentAdapterDelegate({ audio, cb -> started = audio; callback = cb }, { stops++ }),
            dividerAdapterDelegate()
        ).apply { items = listOf(item, ChatItem.Divider) }

        val parent = FrameLayout(context)
        val holder = adapter.createViewHolder(parent, adapter.getItemViewType(0))
        adapter.bindViewHolder(holder, 0)
        val tvPlay = holder.itemView.findViewById<TextView>(R.id.tvPlay)!!
        assertEquals("You: ", holder.itemView.findViewById<TextView>(R.id.tvAuthor)!!.text.toString())

        tvPlay.performClick()
        assertSame(item, started)
        callback!!.onStart()
        assertEquals("Stop", tvPlay.text.toString())
        assertEquals("Stop", item.playButtonText)

        Thread.sleep(900)
        tvPlay.performClick()
        assertEquals(1, stops)
        assertEquals("Play", tvPlay.text.toString())
    }
}
