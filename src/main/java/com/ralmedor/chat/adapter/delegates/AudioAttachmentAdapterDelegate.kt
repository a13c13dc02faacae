/*
 * Builds an adapter delegate that draws an audio attachment row in a chat list, with a Play/Stop
 * toggle, a send time, an author label and a read mark. The Play button's current text is the
 * playback state: a tap compares it with the play and stop strings to decide whether to start or
 * stop. Starting hands the bound item and a StateChangeCallback to the caller, and that callback
 * later reports onStart and onEnd. Each report writes the new label into the item's
 * playButtonText, and onto the view only while the view still shows that item. bind restores the
 * label from playButtonText, so a recycled view shows the state stored in its item.
 */
package com.ralmedor.chat.adapter.delegates

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import com.ralmedor.chat.ChatItem
import com.ralmedor.chat.R
import com.ralmedor.chat.adapter.ChatAdapter
import com.ralmedor.extensions.DateExtensions
import com.ralmedor.extensions.formatWithPattern
import com.ralmedor.extensions.hideKeyboard
import com.ralmedor.extensions.toLocalDateTime
import kotlinx.android.synthetic.main.item_attachment_audio.*
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate

/**
 * Delegate for ChatItem.AttachmentAudio rows; with a null onStartClickListener, tapping Play
 * changes nothing.
 */
fun audioAttachmentAdapterDelegate(
    onStartClickListener: ((ChatItem.AttachmentAudio, StateChangeCallback) -> Unit)? = null,
    onStopClickListener: (() -> Unit)? = null
): AdapterDelegate<List<ChatItem>> =
    adapterDelegateLayoutContainer<ChatItem.AttachmentAudio, ChatItem>(R.layout.item_attachment_audio) {

                // Clicks within 800 ms of the previous handled click are ignored
                itemView.setOnClickListener(
                    object : View.OnClickListener {
                        // Starting at 0 means the first click always passes the check, because the
                        // current epoch milliseconds are far above 800.
                        private var lastTime = 0L

                        override fun onClick(view: View) {
                            if (Instant.now().toEpochMilli() - lastTime > 800L) {
                                lastTime = Instant.now().toEpochMilli()
                                // A tap on the row body only dismisses the keyboard and does
                                // nothing else.
                                view.hideKeyboard(true)
                            }
                        }
                    }
                )

                tvPlay.setOnClickListener(
                    object : View.OnClickListener {
                        // This timestamp is kept apart from the row listener's, so a row tap does
                        // not block a Play tap that follows within 800 ms, and the reverse.
                        private var lastTime = 0L

                        override fun onClick(view: View) {
                            if (Instant.now().toEpochMilli() - lastTime > 800L) {
                                lastTime = Instant.now().toEpochMilli()
                                view.hideKeyboard(true)
                                val playButtonString =
                                    getString(R.string.chat_screen_play_text)
                                val stopButtonString =
                                    getString(R.string.chat_screen_stop_text)

                                // The label is compared by equality with both strings, and if it
                                // matches neither, no branch runs and the tap does nothing beyond
                                // hiding the keyboard.
                                val buttonState = tvPlay.text
                                when (buttonState) {
                                    playButtonString -> {
                                        // The item is captured now because the holder can be
                                        // rebound to another item before playback reports back,
                                        // and playingItem keeps pointing at the item that started
                                        // playback.
                                        val playingItem = item
                                        onStartClickListener?.invoke(
                                            item,
                                            object : StateChangeCallback {
                                                override fun onStart() {
                                                    // The identity check stops a recycled holder that
                                                    // now shows a different item from getting this
                                                    // item's label. The item's stored label is still
                                                    // updated, and bind applies it when the item is
                                                    // shown again.
                                                    if (item === playingItem) {
                                                        tvPlay.text = stopButtonString
                                                    }
                                                    playingItem.playButtonText = stopButtonString
                                                }

                                                override fun onEnd() {
                                                    if (item === playingItem) {
                                                        tvPlay.text = playButtonString
                                                    }
                                                    playingItem.playButtonText = playButtonString
                                                }
                                            }
                                        )
                                    }
                                    stopButtonString -> {
                                        // Stopping sets the Play label at once rather than waiting
                                        // for an onEnd report.
                                        onStopClickListener?.invoke()
                                        tvPlay.text = playButtonString
                                        item.playButtonText = playButtonString
                                    }
                                }
                            }
                        }
                    }
                )

                bind {
                    tvPlay.text = item.playButtonText
                    // A message dated before today is formatted with the HHmmddMMyyyy pattern, and
                    // one from today with the HHmm pattern.
                    tvInfo.text =
                        item.time.toLocalDateTime().let {
                            if (LocalDate.now().isAfter(it.toLocalDate())) {
                                it.formatWithPattern(DateExtensions.HHmmddMMyyyy)
                            } else {
                                it.formatWithPattern(DateExtensions.HHmm)
                            }
                        }
                    tvAuthor.text =
                        SpannableStringBuilder().apply {
                            if (item.isClientMessage) {
                                // The builder is empty here, so start and spanStart are both 0,
                                // and both spans cover the five characters of "You: ", indices 0
                                // to 5.
                                val start = length
                                val authorHighlightColorSpan =
                                    BackgroundColorSpan(ChatAdapter.YOU_HIGHLIGHT_COLOR)
                                val spanYourText =
                                    ForegroundColorSpan(Color.WHITE)
                                val spanStart = length
                                append("You: ")

                                // SPAN_INCLUSIVE_EXCLUSIVE lets text inserted at the start join
                                // the span, while text appended at the end stays outside it.
                                setSpan(
                                    spanYourText,
                                    spanStart,
                                    length,
                                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                                )
                                setSpan(
                                    authorHighlightColorSpan,
                                    start,
                                    length,
                                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                                )
                            } else {
                                val start = length
                                val authorHighlightColorSpan =
                                    BackgroundColorSpan(
                                        ChatAdapter.OPERATOR_HIGHLIGHT_COLOR
                                    )
                                // Operator rows get only a background highlight, with no
                                // foreground span, so the name keeps the view's own text color.
                                append("${item.operatorName}: ")

                                setSpan(
                                    authorHighlightColorSpan,
                                    start,
                                    length,
                                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                                )
                            }
                        }

                    // isRead picks the double checkmark, and otherwise the single checkmark is
                    // shown.
                    ivSendState.setImageResource(
                        if (item.isRead) {
                            R.drawable.ic_double_checkmark
                        } else {
                            R.drawable.ic_checkmark_chat
                        }
                    )
                }
            }
