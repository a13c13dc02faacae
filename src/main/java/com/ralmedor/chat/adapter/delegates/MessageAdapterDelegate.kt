/*
 * Binds each ChatItem.Message into the item_message layout for the chat list adapter. On every
 * bind it decides whether the message has failed and builds a highlighted sender label followed by
 * the text. It formats the timestamp according to whether the message is from today and picks the
 * send-state views and icon. All listeners are throttled by the shared 800 ms interval. Taps hide
 * the keyboard, long presses open a popup built by getPopupMenu, and taps on the failed row go to
 * onFailedMessageTryAgain. Menu choices either copy the rendered text or hand the message to
 * onQuoteItem.
 */
package com.ralmedor.chat.adapter.delegates

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.PopupMenu
import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import com.ralmedor.chat.ChatItem
import com.ralmedor.chat.R
import com.ralmedor.chat.adapter.ChatAdapter
import com.ralmedor.extensions.DateExtensions
import com.ralmedor.extensions.copyToClipboard
import com.ralmedor.extensions.enableForceShowIcon
import com.ralmedor.extensions.formatWithPattern
import com.ralmedor.extensions.hideKeyboard
import com.ralmedor.extensions.toLocalDateTime
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import timber.log.Timber

fun textMessageAdapterDelegate(
    onQuoteItem: (ChatItem.Message) -> Unit,
    onFailedMessageTryAgain: (ChatItem.Message) -> Unit,
): AdapterDelegate<List<ChatItem>> = adapterDelegateLayoutContainer<ChatItem.Message, ChatItem>(R.layout.item_message) {

    // Minimum gap in milliseconds between two accepted events on one listener; each listener keeps
    // its own lastTime starting at 0, so the first event always fires, and taps at 1000 ms and
    // 1500 ms fire once while a tap at 1900 ms fires again.
    val interval = 800L
    bind {
        // An unsent message older than 29 seconds is treated as failed
        val timeDif = Instant.now().epochSecond - item.time
        // The check is strictly greater than, so an unsent message stamped 30 seconds ago is
        // marked failed but one stamped 29 seconds ago is not; the flag is stored on the item and
        // only re-evaluated on the next bind.
        item.isFailed = timeDif > 29 && !item.isSent

        this.containerView.apply {
            findViewById<TextView>(R.id.tvQuoteMessage).text = item.quote
            // The quote label appears only for a non-null, non-blank quote, while the quote text
            // itself is set unconditionally.
            findViewById<TextView>(R.id.tvQuote).isVisible = !item.quote.isNullOrBlank()
            val tvMessage: TextView = findViewById(R.id.tvMessage)
            // The label spans start at length, which is 0 in the fresh builder, so the highlight
            // covers only the label; the message text appended afterwards stays unstyled because
            // each span's end is exclusive.
            tvMessage.text = SpannableStringBuilder().apply {
                if (item.isClientMessage) {
                    val bgColorSpan = BackgroundColorSpan(ChatAdapter.YOU_HIGHLIGHT_COLOR)
                    val start = length
                    val colorSpan = ForegroundColorSpan(Color.WHITE)
                    val startNameSpan = length
                    append("You: ")
                    setSpan(colorSpan, startNameSpan, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    setSpan(bgColorSpan, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                } else {
                    val bgColorSpan = BackgroundColorSpan(ChatAdapter.OPERATOR_HIGHLIGHT_COLOR)
                    val start = length
                    append(item.operatorName + ":")
                    setSpan(bgColorSpan, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                append(" ${item.message}")
            }
            findViewById<TextView>(R.id.tvInfo).text = item.time.toLocalDateTime().run {
                // Messages dated before today show hours plus the full date; today's messages show
                // only hours and minutes.
                if (LocalDate.now().isAfter(toLocalDate())) {
                    formatWithPattern(DateExtensions.HHmmddMMyyyy)
                } else {
                    formatWithPattern(DateExtensions.HHmm)
                }
            }

            // Exactly one of the send-state and failed-state rows is visible.
            findViewById<LinearLayout>(R.id.llSendState).isVisible = !item.isFailed
            findViewById<LinearLayout>(R.id.llFailedState).isVisible = item.isFailed
            // A new listener object is attached on every bind, so the throttle state starts fresh
            // for each bound item.
            findViewById<LinearLayout>(R.id.llFailedState).setOnClickListener(
                object : View.OnClickListener {
                    private var lastTime = 0L
                    override fun onClick(v: View) {
                        if (Instant.now().toEpochMilli() - lastTime > interval) {
                            lastTime = Instant.now().toEpochMilli()

                            onFailedMessageTryAgain(item)
                        }
                    }
                }
            )
            findViewById<ImageView>(R.id.ivSendState).apply {
                // The icon shows only for the client's own messages that have not failed.
                isVisible =
                    !(item.isFailed || !item.isClientMessage)
                // Branch order matters: sent and read gives a double check, unsent gives the
                // sending icon, and sent but unread falls through to a single check.
                val res = when {
                    item.isSent && item.isRead -> R.drawable.ic_double_checkmark
                    !item.isSent -> R.drawable.ic_sending
                    else -> R.drawable.ic_checkmark_chat
                }
                setImageResource(res)
            }

            // A new popup anchored to the row is built on each bind and shared by both long-press
            // listeners below.
            val popupMenu = getPopupMenu(context, itemView).apply {
                setOnMenuItemClickListener { menuItem ->
                    when (menuItem.itemId) {
                        R.id.popupCopy -> {
                            Timber.tag("CHAT::")
                                .d("popupMenu.onItemClick R.id.popupCopy")
                            copyToClipboard(context, findViewById<TextView>(R.id.tvMessage).text)
                        }
                        R.id.popupQuote -> {
                            Timber.tag("CHAT::")
                                .d("popupMenu.onItemClick R.id.popupQuote")
                            onQuoteItem(item)
                        }
                    }
                    // Every menu click is reported as handled, including ids matched by neither
                    // branch.
                    true
                }
            }
            // The row and the message text each get their own listener because tvMessage, once it
            // has its own listeners, takes its touches instead of passing them to the row.
            itemView.setOnClickListener(object : View.OnClickListener {
                private var lastTime = 0L
                override fun onClick(v: View) {
                    if (Instant.now().toEpochMilli() - lastTime > interval) {
                        lastTime = Instant.now().toEpochMilli()
                        v.hideKeyboard(true)
                    }
                }
            })
            findViewById<TextView>(R.id.tvMessage).setOnClickListener(object : View.OnClickListener {
                private var lastTime = 0L
                override fun onClick(v: View) {
                    if (Instant.now().toEpochMilli() - lastTime > interval) {
                        lastTime = Instant.now().toEpochMilli()
                        v.hideKeyboard(true)
                    }
                }
            })
            itemView.setOnLongClickListener(object : View.OnLongClickListener {
                private var lastTime = 0L

                override fun onLongClick(v: View?): Boolean {
                    if (Instant.now().toEpochMilli() - lastTime > interval) {
                        lastTime = Instant.now().toEpochMilli()
                        popupMenu.show()
                    }
                    // The long press is consumed even when throttled, so a suppressed press does
                    // not fall through as a click.
                    return true
                }
            })

            findViewById<TextView>(R.id.tvMessage).setOnLongClickListener(object : View.OnLongClickListener {
                private var lastTime = 0L

                override fun onLongClick(v: View?): Boolean {
                    if (Instant.now().toEpochMilli() - lastTime > interval) {
                        lastTime = Instant.now().toEpochMilli()
                        popupMenu.show()
                    }
                    return true
                }
            })
        }
    }
}

private fun getPopupMenu(context: Context, itemView: View): PopupMenu {
    // The popup is inflated from menu_chat_popup inside a context themed with ChatPopupMenu.
    val contextThemeWrapper = ContextThemeWrapper(context, R.style.ChatPopupMenu)
    return PopupMenu(contextThemeWrapper, itemView).apply {
        menuInflater.inflate(R.menu.menu_chat_popup, menu)
        enableForceShowIcon()
    }
}

/**
 * The copy action passes tvMessage's rendered text, so the copied text includes the "You: " or
 * operator label prefix.
 */
private fun copyToClipboard(context: Context, text: CharSequence) = context.copyToClipboard(text)
