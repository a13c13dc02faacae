/*
 * Runs the support chat screen: it binds a ChatViewModel, shows its message list in a reversed
 * RecyclerView, and turns user actions into view-model calls for text, picked files, camera photos
 * and recorded voice notes. Voice recording, audio playback and the elapsed-time ticker all share
 * one rule: each path that starts one of them first releases the other two, so only one media
 * resource is live at a time. onPause releases all three and saves unsent messages. The
 * activity-result launchers deliver photos and documents, which are checked against the chat size
 * limit before being handed to the view model.
 */
package com.ralmedor.chat

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.ralmedor.analytics.Analytics
import com.ralmedor.base.base.NewBaseTabFragment
import com.ralmedor.base.base.Tab
import com.ralmedor.base.custom_views.bottom_navigation.BottomNavState
import com.ralmedor.base.extensions.hide
import com.ralmedor.base.extensions.show
import com.ralmedor.chat.adapter.ChatAdapter
import com.ralmedor.chat.adapter.delegates.audioAttachmentAdapterDelegate
import com.ralmedor.chat.adapter.delegates.dividerAdapterDelegate
import com.ralmedor.chat.adapter.delegates.fileAttachmentAdapterDelegate
import com.ralmedor.chat.adapter.delegates.imageAttachmentAdapterDelegate
import com.ralmedor.chat.adapter.delegates.textMessageAdapterDelegate
import com.ralmedor.chat.adapter.delegates.StateChangeCallback
import com.ralmedor.chat.databinding.FragmentChatBinding
import com.ralmedor.common.Event
import com.ralmedor.constants.Constants
import com.ralmedor.extensions.authScope
import com.ralmedor.extensions.formatWithPattern
import com.ralmedor.extensions.hideKeyboard
import com.ralmedor.listeners.EndlessScrollListener
import com.ralmedor.models.chat.AttachmentType
import com.ralmedor.utils.CompressPictureFile
import com.ralmedor.utils.KeyboardUtil
import java.io.File
import java.io.FileInputStream
import java.util.Timer
import java.util.TimerTask
import org.koin.core.component.KoinScopeComponent
import org.koin.core.scope.Scope
import org.threeten.bp.Instant
import org.threeten.bp.ZoneOffset
import timber.log.Timber

/**
 * Because every constructor parameter has a default, the class also gets a no-argument
 * constructor; a fragment rebuilt that way starts with an empty infoForSupport.
 */
class ChatFragment(
    private val infoForSupport: String = ""
) : NewBaseTabFragment<ChatViewModel, FragmentChatBinding>(),
    KoinScopeComponent,
    KeyboardUtil.Callback {

    init {
        enableAdjustResize()
    }

    /**
     * Resolved on first access, so the view model injected from it is also created only when first
     * used.
     */
    override val scope: Scope by lazy { getKoin().authScope() }

    override val layoutId = R.layout.fragment_chat

    override val tab = Tab.CHAT

    override val viewModel: ChatViewModel by scope.inject()

    private lateinit var adapter: ListDelegationAdapter<List<ChatItem>>

    private lateinit var scrollListener: RecyclerView.OnScrollListener

    /**
     * Each of these is non-null only while that resource is active, and each is cleared by its
     * matching release method.
     */
    private var mediaRecorder: MediaRecorder? = null
    private var mediaPlayer: MediaPlayer? = null
    private var timer: Timer? = null
    /**
     * Elapsed recording time; it advances in 100 ms steps on the UI thread and drops back to zero
     * in releaseTimer.
     */
    private var time = 0L // ms

    private lateinit var photoFile: File
    /**
     * Set by takeAudio and read when a recording is sent, so sending needs a prior takeAudio call.
     */
    lateinit var audioFile: File
    /**
     * Belongs to the audio row that started playback last; releasePlayer always signals onEnd to
     * it, even when no player exists.
     */
    var stateChangeCallback: StateChangeCallback? = null

    companion object {
        fun newInstance(infoForSupport: String = "") = ChatFragment(infoForSupport)
    }

    /**
     * setupObservers runs before setupRecyclerView assigns the adapter. This works because
     * LiveData delivers values only once the view lifecycle is at least STARTED, which is after
     * this method returns.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupListeners()
        setupObservers()
        setupRecyclerView()
        setupView()
        deepFloorOff()
        viewModel.onRead()
        Analytics.sendAmplitudeEvent("p_main_chat")
    }

    /**
     * Stops recording, the ticker and playback so that nothing keeps running once the screen is no
     * longer resumed. Unsent text is then saved before the base class pauses.
     */
    override fun onPause() {
        releaseRecorder()
        releaseTimer()
        releasePlayer()
        viewModel.saveNotSentMessages()
        super.onPause()
    }

    override fun setupBinding(binding: FragmentChatBinding) {
        binding.viewModel = viewModel
    }

    override fun onKeyboardShown(diff: Int) {
        (lifecycleActivity as? BottomNavState)?.hideBottomNav()
        // With reverseLayout, position 0 is drawn at the bottom, so this keeps the bottom item
        // visible above the keyboard.
        binding.rvChat.scrollToPosition(0)
    }

    override fun onKeyboardHide(diff: Int) {
        (lifecycleActivity as? BottomNavState)?.showBottomNav()
    }

    private fun setupListeners() {
        // Every click listener in this fragment ignores a click that comes within 800 ms of the
        // last accepted one. The send button clears the input after passing its text on, and the
        // cleared input hides the button again through the text watcher below.
        binding.ivSend.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0
            override fun onClick(v: View) {
                if (Instant.now().toEpochMilli() - lastClickTime > 800) {
                    lastClickTime = Instant.now().toEpochMilli()
                    viewModel.sendMessage(binding.etInput.text.toString())
                    binding.etInput.setText("")
                    Analytics.sendAmplitudeEvent("c_main_chat_send_button")
                }
            }
        })
        // Any recording or playback is stopped before the system picker opens, and only images and
        // PDFs are offered.
        binding.ivAttachment.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0
            override fun onClick(v: View) {
                if (Instant.now().toEpochMilli() - lastClickTime > 800) {
                    lastClickTime = Instant.now().toEpochMilli()
                    releaseRecorder()
                    releaseTimer()
                    releasePlayer()
                    attachmentLauncher.launch(
                        arrayOf("image/*", "application/pdf")
                    )
                }
            }
        })
        binding.ivPhoto.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0
            override fun onClick(v: View) {
                if (Instant.now().toEpochMilli() - lastClickTime > 800) {
                    lastClickTime = Instant.now().toEpochMilli()
                    // The photo or recording starts only once both permissions are granted.
                    runWithMultiplePermission(
                        arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    ) { takePhoto() }
                }
            }
        })
        binding.ivVoiceRecord.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0
            override fun onClick(v: View) {

                if (Instant.now().toEpochMilli() - lastClickTime > 800) {
                    lastClickTime = Instant.now().toEpochMilli()
                    runWithMultiplePermission(
                        arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    ) { takeAudio() }
                }
            }
        })

        // Throws the recording away: the recorder and ticker are released and nothing is sent.
        binding.ivCancelRecord.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0
            override fun onClick(v: View) {
                if (Instant.now().toEpochMilli() - lastClickTime > 800) {
                    lastClickTime = Instant.now().toEpochMilli()
                    releaseRecorder()
                    releaseTimer()
                }
            }
        })

        binding.ivSendRecord.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0
            override fun onClick(v: View) {
                if (Instant.now().toEpochMilli() - lastClickTime > 800) {
                    lastClickTime = Instant.now().toEpochMilli()
                    // The recorder is released before the file URI is handed over, so no further
                    // audio is written while it is sent. takeAudio's limit listener also reaches
                    // this code by calling performClick.
                    releaseRecorder()
                    releaseTimer()
                    /** send audio file */
                    viewModel.sendAttachment(attachment = Uri.fromFile(audioFile))
                }
            }
        })

        // Switches between the send and voice buttons. Non-empty text shows send; empty text shows
        // voice. A null sequence hides both, because only a non-null empty one counts as empty for
        // the voice button.
        binding.etInput.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.ivSend.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
                binding.ivVoiceRecord.visibility = if (s?.isEmpty() == true) View.VISIBLE else View.GONE
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setupObservers() {
        // Every update replaces the whole list and redraws it, then marks the chat as read again.
        viewModel.messageLiveData.observe(viewLifecycleOwner) {
            adapter.items = it
            adapter.notifyDataSetChanged()
            viewModel.onRead()
        }
        // Only redraws; the items stay as they are, so rows showing failed messages pick up their
        // new state.
        viewModel.checkForFailedMessages.observe(viewLifecycleOwner) {
            adapter.notifyDataSetChanged()
        }

        viewModel.quoteMessageLiveData.observe(viewLifecycleOwner) {
            binding.vgQuote.isVisible = it != null
        }

        viewModel.playAudioLiveData.observe(viewLifecycleOwner, object : Observer<Event<File>> {
            override fun onChanged(event: Event<File>?) {
                // A new player is built for each file. Any earlier player, recorder and ticker are
                // released first. The stream is closed as soon as setDataSource has taken the
                // descriptor.
                event?.value?.let {
                    releasePlayer()
                    releaseRecorder()
                    releaseTimer()

                    val mediaPlayer = MediaPlayer()
                    mediaPlayer.setScreenOnWhilePlaying(true)
                    FileInputStream(it).use { stream -> mediaPlayer.setDataSource(stream.fd) }
                    mediaPlayer.setOnCompletionListener(object : MediaPlayer.OnCompletionListener {
                        override fun onCompletion(player: MediaPlayer) {
                            stateChangeCallback?.onEnd()
                            releasePlayer()
                        }
                    })
                    // Playback begins only after asynchronous preparation, and the row's onStart
                    // fires at that moment, not when the row was tapped.
                    mediaPlayer.setOnPreparedListener(object : MediaPlayer.OnPreparedListener {
                        override fun onPrepared(player: MediaPlayer) {
                            stateChangeCallback?.onStart()
                            player.start()
                        }
                    })
                    mediaPlayer.setOnErrorListener(object : MediaPlayer.OnErrorListener {
                        override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
                            Timber.tag("CHAT::").d("mediaPlayerError:: code = $what, extra = $extra")
                            stateChangeCallback?.onEnd()
                            releasePlayer()
                            // Returning false reports the error as unhandled to MediaPlayer; the
                            // player has already been released and the row told it ended.
                            return false
                        }
                    })
                    mediaPlayer.prepareAsync()
                    // Stored after prepareAsync so that a later release, from a row, onPause or
                    // another action, can stop the player while it is still preparing.
                    this@ChatFragment.mediaPlayer = mediaPlayer
                }
            }
        })
    }

    private fun setupRecyclerView() {
        // Each delegate gets the fragment callbacks for its row type. The list starts empty until
        // messageLiveData delivers.
        adapter = ChatAdapter(
            requireContext(),
            textMessageAdapterDelegate(this::onQuoteMessage, this::onFailedMessageTryAgain),
            imageAttachmentAdapterDelegate(this::onAttachmentClick),
            audioAttachmentAdapterDelegate(this::onAudioStartClickListener, this::onAudioStopClickListener),
            fileAttachmentAdapterDelegate(this::onAttachmentClick),
            dividerAdapterDelegate()
        ).apply { items = listOf() }
        binding.rvChat.adapter = adapter
        val linearLayoutManager = LinearLayoutManager(context).apply {
            // The first item in adapter.items is drawn at the bottom, and scrolling up moves
            // toward the end of the list.
            reverseLayout = true
            stackFromEnd = false
        }
        binding.rvChat.layoutManager = linearLayoutManager

        // Older history is requested only once the list already has items
        scrollListener = EndlessScrollListener(linearLayoutManager, 1) { page ->
            if (adapter.items.firstOrNull() != null) viewModel.getHistory()
        }
        // The page number goes unused; each trigger calls getHistory only while at least one item
        // is already listed.
        binding.rvChat.addOnScrollListener(scrollListener)
    }

    private fun setupView() {
        binding.tvLogOut.hide()

        // The list handles the touch itself first, then forwards the same event to the invisible
        // dispatcher view. The dispatcher's result is what gets returned, and its click handler
        // hides the keyboard, so a tap on the chat closes it.
        binding.rvChat.setOnTouchListener { view, motionEvent ->
            view.onTouchEvent(motionEvent)
            binding.vKeyboardDispatcher.dispatchTouchEvent(motionEvent)
        }
        binding.vKeyboardDispatcher.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0
            override fun onClick(v: View) {
                if (Instant.now().toEpochMilli() - lastClickTime > 800) {
                    lastClickTime = Instant.now().toEpochMilli()
                    v.hideKeyboard()
                }
            }
        })

        // Set after the text watcher is attached, so a non-empty prefill shows the send button at
        // once.
        binding.etInput.setText(infoForSupport)
    }

    fun onAttachmentClick(item: ChatItem.Attachment) {
        // Images are opened with an explicit image MIME type. Any other attachment gets a plain
        // VIEW intent on its URL, and the system infers the type.
        when (item.type) {
            AttachmentType.IMG -> {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.setDataAndType(Uri.parse(item.url), "image/*")
                startActivity(intent)
            }
            else -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item.url)))
        }
    }

    /**
     * Stops whatever is playing or recording, remembers this row's callback, then asks the view
     * model to load the audio. Playback starts later, when playAudioLiveData delivers the file.
     */
    fun onAudioStartClickListener(item: ChatItem.AttachmentAudio, callback: StateChangeCallback) {
        releasePlayer()
        releaseRecorder()
        releaseTimer()
        this.stateChangeCallback = callback
        viewModel.loadAudio(item.url)
    }

    fun onAudioStopClickListener() {
        releasePlayer()
    }

    fun onQuoteMessage(message: ChatItem.Message) {
        viewModel.quoteMessageLiveData.value = message
    }

    fun onFailedMessageTryAgain(item: ChatItem.Message) {
        viewModel.trySendMessageAgain(item)
    }

    fun takePhoto() {
        releaseRecorder()
        releaseTimer()
        releasePlayer()

        // The file name carries the epoch second, and createTempFile adds a unique suffix, so
        // quick repeat photos do not clash. The file lives in the app-specific pictures directory.
        photoFile = File.createTempFile(
            "Photo_${Instant.now().epochSecond}", ".jpg",
            requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        )
        // The authority must match a FileProvider declared in the manifest as the package name
        // plus ".provider". The camera app writes through this content URI.
        val photoURI: Uri = FileProvider.getUriForFile(
            requireContext(),
            requireContext().applicationContext.packageName + ".provider",
            photoFile
        )
        takePhotoLauncher.launch(photoURI)
    }

    fun takeAudio() {
        releaseRecorder()
        releaseTimer()
        releasePlayer()
        // Any pending audio download is cancelled so that it cannot start playback over the new
        // recording.
        viewModel.cancelLoadAudio()

        audioFile = File.createTempFile(
            "Record_${Instant.now().epochSecond}", ".amr",
            requireContext().getExternalFilesDir(Environment.DIRECTORY_PODCASTS)
        )
        val recorder = MediaRecorder()
        // MediaRecorder needs this order: audio source, then output format, then encoder and
        // output file, all before prepare.
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC)
        recorder.setAudioChannels(1)
        recorder.setMaxFileSize(Constants.CHAT_MAX_FILE_SIZE_BYTES)
        recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB)
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)
        recorder.setMaxDuration(Constants.CHAT_MAX_AUDIO_TIME)
        recorder.setOutputFile(audioFile.path)
        // Send the recording automatically once a limit is reached
        recorder.setOnInfoListener { mr, what, extra ->
            if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED
                || what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_FILESIZE_REACHED) binding.ivSendRecord.performClick()
        }
        try {
            recorder.prepare()
            recorder.start()
        } catch (ex: Exception) {
            Timber.tag("CHAT::").e(ex)
            recorder.release()
            return
        }
        // The field and the visible recording panel are set only after recording has really
        // started.
        mediaRecorder = recorder
        binding.vgAudioRecord.show()
        startTimer()
    }

    fun releaseRecorder() {
        // The panel is hidden even when no recorder exists, which keeps the UI consistent for
        // every caller.
        binding.vgAudioRecord.hide()
        mediaRecorder?.release()
        mediaRecorder = null
    }

    fun releasePlayer() {
        stateChangeCallback?.onEnd()
        // stop is called only while playback is running. A prepared-but-idle or preparing player
        // is just released.
        if (mediaPlayer?.isPlaying == true) mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
    }

    private fun startTimer() {
        // The new timer is created first, but releaseTimer runs before it is stored. That cancels
        // any earlier ticker and resets time to zero, so every recording counts from 00:00.
        val timer = Timer()
        releaseTimer()
        timer.scheduleAtFixedRate(object : TimerTask() {

            override fun run() {
                // TimerTask runs on a background thread, so the count and the TextView update are
                // posted to the UI thread. If the fragment has no activity, the tick is skipped.
                lifecycleActivity?.runOnUiThread(object : Runnable {
                    override fun run() {
                        time += 100
                        updateTimerText()
                    }
                })
            }
        }, 0, 100)
        this.timer = timer
    }

    fun releaseTimer() {
        timer?.cancel()
        timer?.purge()
        timer = null
        // Resetting here also shows a zero timer straight away, through updateTimerText.
        time = 0
        updateTimerText()
    }

    private fun updateTimerText() {
        // The elapsed milliseconds are read as a UTC instant, and the pattern asks for minutes,
        // seconds and one fraction digit. For example, 65 300 ms gives minute 01, second 05 and
        // tenth 3.
        binding.tvTimer.text = Instant.ofEpochMilli(time).atOffset(ZoneOffset.UTC).toLocalDateTime().formatWithPattern("mm:ss.S")
    }

    private fun showMaxFileSizeAlert() {
        // Nothing is shown if the fragment is no longer attached to a context.
        context?.let {
            AlertDialog.Builder(it)
                .setMessage(R.string.chat_screen_max_file_size_text)
                .setPositiveButton(R.string.bs_ok, null)
                .show()
        }
    }

    /**
     * Both launchers are registered as property initializers, so registration happens when the
     * fragment is constructed. The activity-result API requires this to happen before the fragment
     * starts.
     */
    private val takePhotoLauncher = registerForActivityResult(ActivityResultContracts.TakePicture()) {
        try {
            val notNullContext = context ?: return@registerForActivityResult
            // Only a reported success is handled. An oversized photo gets one compression pass.
            // For example, a photo at 1.5 times the limit that compresses to 0.8 times is sent as
            // the compressed file; one still over the limit raises the alert.
            if (it) {
                if (photoFile.length() > Constants.CHAT_MAX_FILE_SIZE_BYTES) {
                    val compressFile = CompressPictureFile()
                    val compressedFile = compressFile.getCompressed(notNullContext, photoFile)
                    if (compressedFile.length() > Constants.CHAT_MAX_FILE_SIZE_BYTES) {
                        showMaxFileSizeAlert()
                    } else {
                        viewModel.sendAttachment(attachment = Uri.fromFile(compressedFile))
                    }
                } else {
                    viewModel.sendAttachment(attachment = Uri.fromFile(photoFile))
                }
            }
        } catch (ex: NullPointerException) {
            Timber.tag("CHAT::").e(ex)
        }
    }

    private val attachmentLauncher = registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        try {
            val assetFileDescriptor = commonProvider.getContentResolver().openAssetFileDescriptor(uri, "r")
            // The size is read from the descriptor, which is closed by use after the check. A
            // length reported as unknown (-1) is below the limit, so such a document is sent.
            assetFileDescriptor?.use {
                if (assetFileDescriptor.length > Constants.CHAT_MAX_FILE_SIZE_BYTES) {
                    showMaxFileSizeAlert()
                } else {
                    viewModel.sendAttachment(attachment = uri)
                }
            }
        } catch (ex: NullPointerException) {
            Timber.tag("CHAT::").e(ex)
        }
    }
}
