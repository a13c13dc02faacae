/*
 * Keeps a newest-first chat list in step with a chat socket and publishes it through LiveData.
 * Startup opens the socket with an id chosen from the stored tokens, order or device. When the
 * Initialised event arrives, history is requested, and each page is merged with the unsent
 * messages saved in ChatRepository. Live messages, attachments, read receipts and send
 * confirmations edit chatItems in place. After every edit, filterAndPost rebuilds the dividers and
 * posts the list. Outgoing messages are stored as unsent before the Send command goes out, and a
 * repeating five-second timer signals the screen to check for failed messages.
 */
package com.ralmedor.chat

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.common.Event
import com.ralmedor.data.features.auth.AuthRepository
import com.ralmedor.data.features.chat.ChatRepository
import com.ralmedor.data.features.customer.CustomerScenariosRepository
import com.ralmedor.data.features.file_loader.FileLoaderRepository
import com.ralmedor.data.features.order.OrderRepository
import com.ralmedor.data.features.token.TokenRepository
import com.ralmedor.enums.RequestType
import com.ralmedor.extensions.asEvent
import com.ralmedor.extensions.authScope
import com.ralmedor.extensions.isMainThread
import com.ralmedor.models.chat.AttachmentType
import com.ralmedor.models.chat.ChatCommand
import com.ralmedor.models.chat.ChatEvent
import com.ralmedor.utils.TimerUtil
import java.io.File
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.koin.core.component.inject
import org.koin.core.scope.Scope
import org.koin.core.scope.ScopeCallback
import org.threeten.bp.Instant
import timber.log.Timber

/**
 * Dependencies from the constructor drive the socket and the repeating timer, and the repositories
 * are resolved lazily through Koin injection.
 */
class ChatViewModel(private val chatSocketHandler: ChatSocketHandler, private val timer: TimerUtil) : BaseViewModel() {

    private val orderRepository: OrderRepository by inject()
    private val fileLoaderRepository: FileLoaderRepository by inject()
    private val customerScenariosRepository: CustomerScenariosRepository by inject()
    private val authRepository: AuthRepository by inject()
    private val tokenRepository: TokenRepository by inject()
    private val chatRepository: ChatRepository by inject()

    /**
     * Each value is the full list with dividers, newest item first, since it is posted straight
     * from chatItems.
     */
    val messageLiveData = MutableLiveData<List<ChatItem>>()
    val quoteMessageLiveData = MutableLiveData<ChatItem.Message?>(null)
    val playAudioLiveData = MutableLiveData<Event<File>>()
    val checkForFailedMessages = MutableLiveData<Unit>()

    /**
     * Set when a history page has fewer than PAGE_SIZE items; getHistory then sends nothing until
     * a Recreated event clears it.
     */
    private var isLastPage = false
    private var isReconnectionEvaluation = false

    private var loadAudioDiffered: Deferred<Unit>? = null
    /**
     * The highest temporary id handed out so far, so that two sends within one second still get
     * different ids.
     */
    private var lastFakeId = 0L
    /**
     * Newest first; after filterAndPost it also holds Divider items, which getHistory and
     * filterAndPost skip.
     */
    private var chatItems = mutableListOf<ChatItem>()
    /**
     * Replaced by each ChatState event and used as the sender name for live messages, attachments
     * and outgoing messages; history items keep their own owner_name.
     */
    private var operatorName = DEFAULT_OPERATOR_NAME

    companion object {
        private const val PAGE_SIZE = 20
        private const val DEFAULT_OPERATOR_NAME = "Support"
    }

    init {
        viewModelScope.launch {
            subscribeToChaetEvents()
            // Telecom users connect with their customer id, others with the order short code or the device id
            val connectionId =
                when {
                    // Either telecom token counts. The customer id is tried first, then the cached
                    // customer info id, then the order short code, even if that is blank.
                    tokenRepository.getTempTelecomToken().isNotBlank() || tokenRepository.getTelecomToken().isNotBlank() -> {
                        tokenRepository.getCustomerId().takeIf { it.isNotBlank() } ?: customerScenariosRepository.getCustomerInfo(RequestType.CACHED).get()?.id ?: orderRepository.getOrderShortCode()
                    }
                    orderRepository.getOrderShortCode().isNotBlank() -> orderRepository.getOrderShortCode()
                    else -> commonProvider.getDeviceId()
                }
            Timber.tag("CHAT::").d("chatSocketHandler.openSocket(connectionId) ~ $connectionId")
            chatSocketHandler.openSocket(connectionId)
        }
        // Closing the auth scope also closes the socket, so it does not outlive the signed-in
        // session.
        getKoin().authScope().registerCallback(object : ScopeCallback {
            override fun onScopeClose(scope: Scope) {
                chatSocketHandler.closeSocket()
            }
        })
        startFailedMessagesTimer()
    }

    fun onRead() {
        chatSocketHandler.sendCommand(ChatCommand.Read())
    }

    private fun subscribeToChaetEvents() {
        viewModelScope.launch {
            // Only one handler is held; assigning it again replaces the previous one. ParseError
            // events are dropped without any change.
            chatSocketHandler.onChatEvent = {
                when (it) {
                    is ChatEvent.Initialised -> {
                        getHistory()
                    }
                    is ChatEvent.ChatState -> onChatStateReceived(it)
                    is ChatEvent.Message.ChatMessage -> onMessageReceived(it)
                    is ChatEvent.Read -> onReadReceived(it)
                    is ChatEvent.SendConfirm -> onSendConfirmationReceived(it)
                    is ChatEvent.History -> onHistoryReceived(it)
                    is ChatEvent.Message.Attachment -> onAttachmentReceived(it)
                    is ChatEvent.Recreated -> onRecreatedReceived()
                    is ChatEvent.ParseError -> {
                    }
                }
            }
        }
    }

    fun getHistory() {
        if (isLastPage) return

        // Pages back from the oldest real item. An empty list gives -1, which onRecreatedReceived
        // also uses to ask for the newest page.
        val currId = chatItems.lastOrNull { it !is ChatItem.Divider }?.id_message ?: -1L
        chatSocketHandler.sendCommand(ChatCommand.GetHistory(limit = PAGE_SIZE, offsetId = currId))
    }

    private fun onChatStateReceived(chatState: ChatEvent.ChatState) {
        operatorName = chatState.operatorName
    }

    private fun onMessageReceived(event: ChatEvent.Message.ChatMessage) {
        val messageItem = with(event) {
            // Live messages are marked as already sent but unread, and they take the current
            // operatorName instead of a per-message owner name.
            ChatItem.Message(id_message, operatorName, owner, false, message, isSent = true, time = time, id_quote = id_quote, quote = quote)
        }
        // Only the client's own messages stay unread, so read receipts only change their state.
        if (!messageItem.isClientMessage) messageItem.isRead = true
        chatItems.add(0, messageItem)
        filterAndPost()
    }

    private fun onReadReceived(readEvent: ChatEvent.Read) {
        // Only a Read event whose owner flag is false marks every item as read and sent.
        if (!readEvent.owner) {
            markMessagesAsRead()
            filterAndPost()
        }
    }

    private fun onSendConfirmationReceived(sendConfirmation: ChatEvent.SendConfirm) {
        // Ids are compared as strings, so the match works whatever type messageId has. An unknown
        // id changes nothing.
        val item = chatItems.find { it is ChatItem.Message && it.id_message.toString() == sendConfirmation.messageId.toString() }
        if (item != null) {
            // The confirmed id is dropped from the stored unsent list, so addToListNotSentMessages
            // will not add it back.
            val list = chatRepository.getNotSentChatMessages().toMutableList()
            list.removeAll { it.id_message == item.id_message }
            chatRepository.setNotSentChatMessages(list)
            (item as ChatItem.Message).isSent = true
            filterAndPost()
        }
    }

    private fun onHistoryReceived(historyEvent: ChatEvent.History) {
        // After a Recreated event, the first page replaces the list instead of adding to it.
        if (isReconnectionEvaluation) {
            chatItems.clear()
            isReconnectionEvaluation = false
        }
        // For example, 12 messages is fewer than 20, so this is the last page. Exactly 20 allows
        // one more request, which may come back empty.
        isLastPage = historyEvent.messages.size < PAGE_SIZE

        // The page comes newest first, as the list runs: old messages go at its end
        chatItems.addAll(
            historyEvent.messages
                .map {
                    when (it) {
                        is ChatEvent.Message.ChatMessage -> {
                            with(it) {
                                ChatItem.Message(
                                    id_message,
                                    owner_name,
                                    owner,
                                    read,
                                    isSent = true,
                                    message = message,
                                    time = time,
                                    id_quote = id_quote,
                                    quote = quote
                                )
                            }
                        }
                        is ChatEvent.Message.Attachment -> it.run {
                            when (it.type) {
                                // Audio attachments get the play label text, and other types keep
                                // their type in a generic Attachment.
                                AttachmentType.AUDIO -> ChatItem.AttachmentAudio(id_message, owner, owner_name, read, url, time, stringProvider.getString(R.string.chat_screen_play_text))
                                else -> ChatItem.Attachment(id_message, owner, owner_name, read, url, time, it.type)
                            }
                        }
                    }
                }
        )
        // Put not sent messages from the repository at the front
        addToListNotSentMessages()

        filterAndPost()
    }

    private fun onAttachmentReceived(attachmentEvent: ChatEvent.Message.Attachment) {
        val attachmentItem: ChatItem = attachmentEvent.run {
            when (this.type) {
                // Same split as in history, but live attachments start unread and carry the
                // current operatorName.
                AttachmentType.AUDIO -> ChatItem.AttachmentAudio(id_message, owner, operatorName, false, url, time, stringProvider.getString(R.string.chat_screen_play_text))
                else -> ChatItem.Attachment(id_message, owner, operatorName, false, url, time, this.type)
            }
        }
        chatItems.add(0, attachmentItem)
        filterAndPost()
    }

    private fun onRecreatedReceived() {
        isLastPage = false
        // The reset lets getHistory page again, and -1 asks for the newest page.
        isReconnectionEvaluation = true // the list is replaced when the next history arrives
        chatSocketHandler.sendCommand(ChatCommand.GetHistory(limit = PAGE_SIZE, offsetId = -1L))
    }

    // chatItems is the list of messages that can come in this order: new comes first, old - last. To add Divider between messages we have to find those,
    // which owner is different from each other without disturbing order from the start to the end meaning iteration should go from the beginning till the end
    private fun filterAndPost() {
        val resultList = mutableListOf<ChatItem>()
        val filteredList = chatItems.filter { it !is ChatItem.Divider }
        // A new chat's history is empty: there is nothing to divide.
        if (filteredList.isEmpty()) return messageLiveData.postValue(filteredList)
        // Attachments count as not from the client whatever their owner flag; every other item is
        // cast to Message.
        val checkIsClientMessage: (ChatItem) -> Boolean = { it !is ChatItem.Attachment && it !is ChatItem.AttachmentAudio && (it as ChatItem.Message).isClientMessage }

        resultList.add(filteredList.first())
        // The fold carries the previous item's owner flag and adds a divider where it changes. For
        // example, client A, client B, operator C gives A, B, Divider, C, Divider, because a
        // divider is always appended at the end.
        filteredList.drop(1).fold(checkIsClientMessage(filteredList.first())) { acc, chatItem ->
            val currentOwner = checkIsClientMessage(chatItem)
            if (currentOwner != acc) resultList.add(ChatItem.Divider)
            resultList.add(chatItem)
            currentOwner
        }
        resultList.add(ChatItem.Divider)

        // The divided list becomes the working list, so dividers are filtered out again on the
        // next pass.
        chatItems = resultList
        messageLiveData.postValue(chatItems)
    }

    private fun markMessagesAsRead() {
        chatItems.forEach {
            it.isRead = true
            (it as? ChatItem.Message)?.isSent = true
        }
    }

    fun sendMessage(message: String) {
        if (message.isBlank()) return

        // The send time in seconds, or one more than the last such id when that is taken, serves
        // as a temporary id and as the timestamp. Confirmation matches on this id.
        val messageFakeId = maxOf(Instant.now().epochSecond, lastFakeId + 1).also { lastFakeId = it }

        val messageItem =
            ChatItem.Message(
                id_message = messageFakeId,
                operatorName = operatorName,
                isClientMessage = true,
                isRead = false,
                message = message,
                isSent = false,
                time = messageFakeId,
                id_quote = quoteMessageLiveData.value?.id_message,
                quote = quoteMessageLiveData.value?.message
            )
        // The message is stored as unsent before the command goes out, so it can still be restored
        // if no confirmation arrives.
        val list = chatRepository.getNotSentChatMessages().toMutableList()
        list.add(element = messageItem)
        chatRepository.setNotSentChatMessages(list)

        chatItems.add(0, messageItem)
        filterAndPost()

        // The quote is read before it is cleared below. Setting value directly requires the main
        // thread.
        chatSocketHandler.sendCommand(ChatCommand.Send(message = message, message_id = messageFakeId, id_quote = quoteMessageLiveData.value?.id_message))
        quoteMessageLiveData.value = null
    }

    fun trySendMessageAgain(message: ChatItem.Message) {
        // The id stays the same so a later SendConfirm still matches, and the time is reset to
        // now.
        val messageItem = ChatItem.Message(
            message.id_message,
            operatorName,
            true,
            false,
            message.message,
            false,
            false,
            Instant.now().epochSecond,
            message.id_quote,
            message.quote
        )

        val list = chatRepository.getNotSentChatMessages().toMutableList()

        val chatListId = list.map { it.id_message }
        if (chatListId.contains(message.id_message)) {
            list.removeAll { it.id_message == message.id_message }
        }
        // The rebuilt message goes to the front of the stored unsent list,
        // replacing any entry with the same id.
        list.add(index = 0, element = messageItem)
        chatRepository.setNotSentChatMessages(list)

        // The old copy leaves the visible list, and the new one is placed at the newest end.
        chatItems.removeAll { it.id_message == message.id_message }

        chatItems.add(0, messageItem)
        filterAndPost()

        chatSocketHandler.sendCommand(
            ChatCommand.Send(
                message = message.message,
                message_id = message.id_message,
                id_quote = message.id_quote
            )
        )
    }

    /**
     * The upload result is only logged; nothing is added to chatItems here.
     */
    fun sendAttachment(attachment: Uri): Job =
        viewModelScope.launch {
            chatSocketHandler.uploadAttachment(attachment)
                .doOnSuccess { Timber.tag("CHAT::").d("uploadAttachment success") }
                .doOnError { Timber.tag("CHAT::").d("uploadAttachment error") }
        }

    fun onQuoteCloseClicked() {
        quoteMessageLiveData.value = null
    }

    fun loadAudio(url: String) =
        viewModelScope.launch {
            // Only the latest load is kept, so cancelLoadAudio cancels that one and not any
            // earlier load.
            loadAudioDiffered =
                async<Unit> {
                    (fileLoaderRepository.getPdfFileByUrl(url).get())?.asEvent()?.let {
                        // setValue is only allowed on the main thread, so other threads use
                        // postValue. A null file posts nothing.
                        playAudioLiveData.apply {
                            if (isMainThread()) {
                                value = it
                            } else {
                                postValue(it)
                            }
                        }
                    }
                }
        }

    fun cancelLoadAudio() {
        loadAudioDiffered?.cancel()
    }

    /**
     * MainScope is separate from viewModelScope, so logout is not cancelled when the ViewModel is
     * cleared.
     */
    fun onLogOutClicked() =
        MainScope().launch {
            showProgressBar()
            authRepository.logout()
            hideProgressBar()
        }

    fun saveNotSentMessages() {
        // Overwrites the stored list with every unsent Message now shown; attachments are never
        // stored.
        val list = chatItems.filterIsInstance<ChatItem.Message>().filterNot { it.isSent }
        chatRepository.setNotSentChatMessages(list)
    }

    private fun addToListNotSentMessages() {
        // Each match is inserted at index 0, which reverses the stored order: stored X then Y
        // shows Y before X.
        chatRepository.getNotSentChatMessages().forEach {
            // Matching uses the message id. Unsent messages go to the newest end of the list.
            if (chatItems.none { item -> item.id_message == it.id_message }) {
                chatItems.add(0, it)
            }
        }
    }

    fun startFailedMessagesTimer() {
        timer.startTimer(5000L)
        // Each finish restarts the timer before signalling, so the check repeats every 5000 ms
        // until onCleared cancels it.
        timer.onFinish = {
            startFailedMessagesTimer()
            checkForFailedMessages.apply {
                if (isMainThread()) {
                    value = Unit
                } else {
                    postValue(Unit)
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the repeating timer, which would otherwise keep restarting itself after the
        // ViewModel is gone.
        timer.cancelTimer()
    }
}
