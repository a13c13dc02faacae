/*
 * Builds an adapter delegate that shows chat attachments of type FILE using the item_file layout.
 * The click listener on flFile is attached once, when the holder is created, and passes the bound
 * item to the caller's callback. bind then fills the file type label, the time label and the
 * read-state icon each time a row is rebound. All clicks go through onClickWithDelay, which drops
 * repeated clicks inside a time window.
 */
package com.ralmedor.chat.adapter.delegates

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import com.ralmedor.chat.ChatItem
import com.ralmedor.chat.R
import com.ralmedor.extensions.DateExtensions
import com.ralmedor.extensions.formatWithPattern
import com.ralmedor.extensions.hideKeyboard
import com.ralmedor.extensions.toLocalDateTime
import com.ralmedor.models.chat.AttachmentType
import java.util.Locale
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate

/**
 * Адаптер аттачмента к сообщению чата с файлом
 */
fun fileAttachmentAdapterDelegate(
    itemCLickListener: (item: ChatItem.Attachment) -> Unit
): AdapterDelegate<List<ChatItem>> =
    adapterDelegateLayoutContainer<ChatItem.Attachment, ChatItem>(
        R.layout.item_file,
        { item, _, _ -> item is ChatItem.Attachment && item.type == AttachmentType.FILE }
    ) {
        // The lambda reads item at click time, so after recycling it passes the item bound at that
        // moment, not the one present when the holder was created.
        containerView.findViewById<View>(R.id.flFile).onClickWithDelay {
            itemCLickListener(item)
        }
        bind {
            containerView.findViewById<TextView>(R.id.tvFileType).text =
                item.fileType.uppercase(Locale.ENGLISH)

            val dateTime = item.time.toLocalDateTime()
            val tvInfo = containerView.findViewById<TextView>(R.id.tvInfo)
            // Messages from an earlier day get the pattern that includes the date, while today's
            // messages show only the time.
            if (LocalDate.now().isAfter(dateTime.toLocalDate())) {
                tvInfo.text = dateTime.formatWithPattern(DateExtensions.HHmmddMMyyyy)
            } else {
                tvInfo.text =
                    dateTime.formatWithPattern(DateExtensions.HHmm)
            }

            // This runs on every bind and replaces the previous itemView listener, which resets
            // its click-window state.
            itemView.onClickWithDelay {
                it.hideKeyboard(true)
            }

            containerView.findViewById<ImageView>(R.id.ivSendState).apply {
                // Read messages get the double checkmark, and all other messages get the single
                // checkmark.
                val stateIcon = when {
                    item.isRead -> R.drawable.ic_double_checkmark
                    else -> R.drawable.ic_checkmark_chat
                }
                setImageDrawable(getDrawable(stateIcon))
            }
        }
    }

/**
 * Обработчик клика, игнорирующий повторные клики в течение [delayMs] мс
 */
private inline fun View.onClickWithDelay(
    delayMs: Long = 800L,
    crossinline action: (View) -> Unit
) {
    // Each call creates its own listener, and lastTime starts at 0, so the first click always
    // passes. With 800 ms, a click at t=1000 runs, a click at 1500 is dropped, and a click at 1900
    // runs again.
    setOnClickListener(object : View.OnClickListener {
        private var lastTime = 0L

        override fun onClick(view: View) {
            if (Instant.now().toEpochMilli() - lastTime > delayMs) {
                // lastTime changes only on accepted clicks, so the window is measured from the
                // last click that ran, not from the last click that was dropped.
                lastTime = Instant.now().toEpochMilli()
                action(view)
            }
        }
    })
}
