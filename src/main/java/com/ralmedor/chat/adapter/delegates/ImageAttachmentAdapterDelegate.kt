/*
 * Renders image attachments in the chat list, claiming only attachment items of type IMG. A
 * debounced tap on the file frame passes the bound item to the caller's listener. Each bind loads
 * the image with Glide, writes the send time, picks the read check mark and makes a row tap hide
 * the keyboard.
 */
package com.ralmedor.chat.adapter.delegates

import android.view.View
import com.bumptech.glide.Glide
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import com.ralmedor.chat.ChatItem
import com.ralmedor.chat.R
import com.ralmedor.extensions.DateExtensions
import com.ralmedor.extensions.formatWithPattern
import com.ralmedor.extensions.hideKeyboard
import com.ralmedor.extensions.toLocalDateTime
import com.ralmedor.models.chat.AttachmentType
import kotlinx.android.synthetic.main.item_file.*
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate

internal fun imageAttachmentAdapterDelegate(
    itemCLickListener: (itemClicked: ChatItem.Attachment) -> Unit,
) = adapterDelegateLayoutContainer<ChatItem.Attachment, ChatItem>(
    R.layout.item_file,
    { item, _, _ -> item is ChatItem.Attachment && item.type == AttachmentType.IMG }
) {

    flFile.setOnClickListener(object : View.OnClickListener {
        private var lastTime = 0L

        override fun onClick(v: View) {
            // Accepts a tap only if more than 800 ms have passed since the last accepted one;
            // lastTime starts at 0, so the first tap passes, and a tap 500 ms after it is dropped.
            if (Instant.now().toEpochMilli() - lastTime > 800L) {
                lastTime = Instant.now().toEpochMilli()
                itemCLickListener(item)
            }
        }
    })

    bind {
        when (item.type) {
            AttachmentType.IMG -> {
                Glide.with(context)
                    .load(item.url)
                    .centerCrop()
                    .into(ivImage)
            }
            AttachmentType.AUDIO -> {
                ivImage.setImageResource(-1)
                ivImage.invalidate()
            }
            else -> {}
        }

        val time = item.time.toLocalDateTime()
        // Messages dated before today show date and time, while today's show only the time.
        if (LocalDate.now().isAfter(time.toLocalDate())) {
            tvInfo.text = time.formatWithPattern(DateExtensions.HHmmddMMyyyy)
        } else {
            tvInfo.text = time.formatWithPattern(DateExtensions.HHmm)
        }

        // Replaced on every bind, with the same 800 ms debounce as the frame listener.
        itemView.setOnClickListener(object : View.OnClickListener {
            private var lastTime = 0L

            override fun onClick(v: View) {
                if (Instant.now().toEpochMilli() - lastTime > 800L) {
                    lastTime = Instant.now().toEpochMilli()
                    v.hideKeyboard(true)
                }
            }
        })

        // Double check mark when read, single otherwise.
        ivSendState.setImageResource(
            if (item.isRead) com.ralmedor.chat.R.drawable.ic_double_checkmark
            else com.ralmedor.chat.R.drawable.ic_checkmark_chat
        )
    }
}
