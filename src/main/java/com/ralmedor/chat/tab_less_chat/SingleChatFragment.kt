/*
 * Runs a single chat screen that lists messages and sends typed text, picked files, camera photos
 * and recorded voice notes through ChatViewModel, and also plays audio attachments. The view
 * model's LiveData streams replace the adapter's items, and the adapter delegates call back into
 * the fragment to quote a message, retry a failed one, open an attachment or start and stop audio.
 * The recorder, player and timer each hold at most one instance. Starting a recording, a photo, a
 * file pick or a playback first releases the others, and onPause releases all three. A camera
 * photo over the size limit is downscaled and re-encoded once before sending, and the chosen mode
 * decides which header controls are visible.
 */
package com.ralmedor.chat.tab_less_chat

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.ralmedor.analytics.Analytics
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.base.extensions.hide
import com.ralmedor.base.extensions.show
import com.ralmedor.chat.ChatItem
import com.ralmedor.chat.ChatViewModel
import com.ralmedor.chat.R
import com.ralmedor.chat.adapter.ChatAdapter
import com.ralmedor.chat.adapter.delegates.audioAttachmentAdapterDelegate
import com.ralmedor.chat.adapter.delegates.dividerAdapterDelegate
import com.ralmedor.chat.adapter.delegates.fileAttachmentAdapterDelegate
import com.ralmedor.chat.adapter.delegates.imageAttachmentAdapterDelegate
import com.ralmedor.chat.adapter.delegates.textMessageAdapterDelegate
import com.ralmedor.chat.adapter.delegates.StateChangeCallback
import com.ralmedor.chat.databinding.FragmentChatBinding
import com.ralmedor.constants.Constants
import com.ralmedor.extensions.authScope
import com.ralmedor.extensions.formatWithPattern
import com.ralmedor.extensions.hideKeyboard
import com.ralmedor.listeners.EndlessScrollListener
import com.ralmedor.models.chat.AttachmentType
import com.ralmedor.utils.KeyboardUtil
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.Timer
import java.util.TimerTask
import org.koin.core.component.KoinScopeComponent
import org.koin.core.scope.Scope
import org.threeten.bp.Instant
import org.threeten.bp.ZoneOffset
import timber.log.Timber

/**
 * mode is a constructor argument, not a Bundle argument. An instance made through the no-argument
 * constructor gets DEFAULT; one recreated by the system takes its mode back from the saved state.
 */
class SingleChatFragment(
    var mode: SingleChatMode = SingleChatMode.DEFAULT
) : NewBaseAnimationFragment<ChatViewModel, FragmentChatBinding, SingleChatAnimationManager>(),
    KoinScopeComponent, KeyboardUtil.Callback {

    override val layoutId: Int = R.layout.fragment_chat
    override val animationManager = SingleChatAnimationManager()

    /**
     * The scope is resolved lazily on first access, and the view model is injected from that scope
     * rather than from the fragment's own store.
     */
    override val scope: Scope by lazy { getKoin().authScope() }
    override val viewModel: ChatViewModel by scope.inject()

    /**
     * Assigned in setupRecyclerView, which runs after setupObservers. This works because LiveData
     * delivers to viewLifecycleOwner observers only once that lifecycle is started.
     */
    private lateinit var adapter: ListDelegationAdapter<List<ChatItem>>
    /**
     * Set by takePhoto just before the camera launches, and read back in takePhotoLauncher's
     * result callback.
     */
    private lateinit var photoFile: File
    /**
     * Set by takeAudio and read when the recording is sent, either by the send button or by the
     * recorder reaching a limit.
     */
    private lateinit var audioFile: File

    private lateinit var scrollListener: RecyclerView.OnScrollListener

    private var mediaRecorder: MediaRecorder? = null
    private var mediaPlayer: MediaPlayer? = null
    private var timer: Timer? = null
    /**
     * Elapsed milliseconds of the current recording. The timer advances it in 100 ms steps and
     * releaseTimer resets it to 0.
     */
    private var time: Long = 0
    /**
     * Callback of the audio row that last asked to play. It receives onEnd on every releasePlayer
     * call and onStart once the player is prepared.
     */
    private var stateChangeCallback: StateChangeCallback? = null

    private val getAttachmentLauncher =
        registerForActivityResult(ActivityResultContracts.OpenDocument()) { safeUri ->
            try {
                // The size comes from the asset descriptor's length. A null descriptor sends
                // nothing, and a NullPointerException from this block is only logged.
                commonProvider.getContentResolver().openAssetFileDescriptor(safeUri, "r")?.use { fd ->
                    if (fd.length > Constants.CHAT_MAX_FILE_SIZE_BYTES)
                        showMaxFileSizeAlert()
                    else
                        viewModel.sendAttachment(safeUri)
                }
            } catch (exception: NullPointerException) {
                Timber.tag("CHAT::").e(exception)
            }
        }

    private val takePhotoLauncher =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { success ->
            try {
                // takeIf on the fragment yields null when the camera reports failure or
                // cancellation, so nothing is sent then.
                takeIf { success }?.let { _ ->
                    context?.let { context ->
                        if (photoFile.length() > Constants.CHAT_MAX_FILE_SIZE_BYTES) {
                            // Only one compression pass is tried. If the result is still over the
                            // limit, the alert is shown instead of sending.
                            val compressedFile = getCompressed(context, photoFile)
                            if (compressedFile.length() > Constants.CHAT_MAX_FILE_SIZE_BYTES)
                                showMaxFileSizeAlert()
                            else
                                viewModel.sendAttachment(Uri.fromFile(compressedFile))
                        } else viewModel.sendAttachment(Uri.fromFile(photoFile))
                    }
                }
            } catch (exception: NullPointerException) {
                Timber.tag("CHAT::").e(exception)
            }
        }

    /**
     * Runs in the constructor, before any lifecycle callback.
     */
    init {
        enableAdjustResize()
        disableBackNav()
    }

    companion object {

        private const val KEY_MODE = "single_chat_mode"

        fun newInstance(mode: SingleChatMode): SingleChatFragment {
            return SingleChatFragment(mode)
        }
    }

    /**
     * Each time the view is created, listeners, observers, the list and the mode-specific header
     * are set up in that order, and a screen-view analytics event is sent.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        setupObservers()
        setupRecyclerView()
        setupView()
        Analytics.sendAmplitudeEvent("p_main_chat")
    }

    /**
     * A recording in progress is discarded here and not sent, and playback stops. Unsent messages
     * are then handed to the view model for saving.
     */
    override fun onPause() {
        releaseRecorder()
        releaseTimer()
        releasePlayer()
        viewModel.saveNotSentMessages()
        super.onPause()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The as? cast means that a missing or differently typed value leaves the constructor's
        // mode unchanged.
        super.onCreate(savedInstanceState)
        (savedInstanceState?.getSerializable(KEY_MODE) as? SingleChatMode)?.let { mode = it }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable(KEY_MODE, mode)
    }

    //region NewBaseFragment
    override fun setupBinding(binding: FragmentChatBinding) {
        binding.viewModel = viewModel
    }

    private fun setupListeners() {
        with(binding) {
            ivSend.setOnClickListener(addNotDoubleClick {
                // Sends the raw text and clears the field. Clearing fires onTextChanged, which
                // swaps the send button back to the voice button.
                this@SingleChatFragment.viewModel.sendMessage(etInput.text.toString())
                etInput.setText("")
                Analytics.sendAmplitudeEvent("c_main_chat_send_button")
            })

            ivAttachment.setOnClickListener(addNotDoubleClick {
                releaseRecorder()
                releaseTimer()
                releasePlayer()
                // Limits the picker to images and PDFs. The result goes to getAttachmentLauncher's
                // size check.
                getAttachmentLauncher.launch(arrayOf("image/*", "application/pdf"))
            })

            ivPhoto.setOnClickListener(addNotDoubleClick {
                runWithMultiplePermission(
                    arrayOf(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                ) {
                    takePhoto()
                }
            })

            ivVoiceRecord.setOnClickListener(addNotDoubleClick {
                runWithMultiplePermission(
                    arrayOf(
                        Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                ) {
                    takeAudio()
                }
            })

            // Stops recording without sending. The recorded file stays on disk.
            ivCancelRecord.setOnClickListener(addNotDoubleClick {
                releaseRecorder()
                releaseTimer()
            })

            // The recorder is released before the file's Uri goes to the view model. This path
            // also runs when the recorder's info listener calls performClick.
            ivSendRecord.setOnClickListener(addNotDoubleClick {
                releaseRecorder()
                releaseTimer()
                this@SingleChatFragment.viewModel.sendAttachment(Uri.fromFile(audioFile))
            })

            etInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    // Exactly one of the send and voice buttons is visible for non-null text. Null
                    // text hides both, because both checks compare with true.
                    ivSend.visibility = if (text?.isNotEmpty() == true) View.VISIBLE else View.GONE
                    ivVoiceRecord.visibility =
                        if (text?.isEmpty() == true) View.VISIBLE else View.GONE
                }

                override fun afterTextChanged(s: Editable?) {}
            })

            tvLogOut.setOnClickListener(addNotDoubleClick {

                showChoiceAlertDialog(
                    stringProvider.getString(R.string.bs_logout),
                    stringProvider.getString(R.string.bs_are_you_sure),
                    { _, _ ->
                        animationManager.onClose {
                            // Logout runs only in the close-animation callback, after the user
                            // confirms.
                            this@SingleChatFragment.viewModel.onLogOutClicked()
                        }
                    }
                )
            })

            tvOrderTracking.setOnClickListener(addNotDoubleClick {
                appRouter.newRootScreen(screenList.telecomScreens.telecom())
            })
        }
    }

    private fun setupObservers() {
        // Each emission replaces the whole list, redraws every row, marks messages read and starts
        // the failed-message timer.
        viewModel.messageLiveData.observe(viewLifecycleOwner) {
            adapter.items = it
            adapter.notifyDataSetChanged()

            viewModel.onRead()
            viewModel.startFailedMessagesTimer()
        }

        viewModel.quoteMessageLiveData.observe(viewLifecycleOwner) {
            binding.vgQuote.visibility = if (it != null) View.VISIBLE else View.GONE
        }

        viewModel.checkForFailedMessages.observe(viewLifecycleOwner) {
            adapter.notifyDataSetChanged()
        }

        viewModel.playAudioLiveData.observe(viewLifecycleOwner) {
            // A new player is built for each emitted file after the previous player, recorder and
            // timer are released. Because releasePlayer calls onEnd first, the requesting row sees
            // onEnd and then onStart once preparation finishes.
            it.value?.let { file ->
                releasePlayer()
                releaseRecorder()
                releaseTimer()
                mediaPlayer = MediaPlayer().apply {
                    setScreenOnWhilePlaying(true)
                    // The stream is closed as soon as setDataSource returns. The player does not
                    // read from it after that.
                    FileInputStream(file).use { stream -> setDataSource(stream.fd) }
                    setOnCompletionListener {
                        stateChangeCallback?.onEnd()
                        releasePlayer()
                    }
                    setOnPreparedListener {
                        stateChangeCallback?.onStart()
                        it.start()
                    }
                    setOnErrorListener { _, code, extra ->
                        Timber.tag("CHAT::").d("mediaPlayerError:: code = $code, extra = $extra")
                        stateChangeCallback?.onEnd()
                        releasePlayer()
                        false
                    }
                    // Preparation is asynchronous, so playback begins in the prepared listener and
                    // not here.
                    prepareAsync()
                }
            }
        }
    }

    private fun setupView() {
        // DEFAULT, or any other mode, keeps the layout's own visibility for the header views.
        when (mode) {
            SingleChatMode.ORDER_TRACKING -> {
                with(binding) {
                    tvOrderTracking.show()
                    tvLogOut.hide()
                    tvOperatorStatus.hide()
                }
            }
            SingleChatMode.RESTORE_PASSWORD -> {
                with(binding) {
                    tvOperatorStatus.hide()
                    tvBack.show()
                }
            }
            else -> {}
        }

        // Each touch goes both to the list, so scrolling still works, and to the keyboard
        // dispatcher view, whose click hides the keyboard. The dispatcher's result is what the
        // listener returns.
        binding.rvChat.setOnTouchListener { view, event ->
            view.onTouchEvent(event)
            binding.vKeyboardDispatcher.dispatchTouchEvent(event)
        }

        binding.tvBack.setOnClickListener(addNotDoubleClick {
            appRouter.exit()
        })

        binding.vKeyboardDispatcher.setOnClickListener(addNotDoubleClick {
            it.hideKeyboard()
        })
    }

    override fun onKeyboardShown(diff: Int) {
        // With reverseLayout, position 0 sits at the bottom, so this keeps the first list item in
        // view above the keyboard.
        binding.rvChat.scrollToPosition(0)
    }

    override fun onKeyboardHide(diff: Int) {}
    //endregion

    //region SetupRecyclerView
    private fun setupRecyclerView() {
        adapter = ChatAdapter(
            requireContext(),
            textMessageAdapterDelegate(
                onQuoteItem = { onQuoteMessage(it) },
                onFailedMessageTryAgain = { onFailedMessageTryAgain(it) }
            ),
            imageAttachmentAdapterDelegate(
                itemCLickListener = { onAttachmentClick(it) },
            ),
            audioAttachmentAdapterDelegate(
                onStartClickListener = { item, callback ->
                    onAudioStartClickListener(
                        item,
                        callback
                    )
                },
                onStopClickListener = { onAudioStopClickListener() }
            ),
            fileAttachmentAdapterDelegate(
                itemCLickListener = { onAttachmentClick(it) }
            ),
            dividerAdapterDelegate()
        )

        // Starts with an empty list so the scroll listener never sees a missing list.
        adapter.items = listOf()

        with(binding.rvChat) {
            adapter = this@SingleChatFragment.adapter
        }

        val layoutManager = LinearLayoutManager(context)
        layoutManager.apply {
            // reverseLayout draws item 0 at the bottom and later items upward, so the first
            // element of messageLiveData is the bottom row.
            reverseLayout = true
            stackFromEnd = false
        }
        binding.rvChat.layoutManager = layoutManager

        scrollListener = EndlessScrollListener(
            layoutManager = layoutManager,
            currentPage = 1,
        ) {
            // The endless-scroll callback asks for history only when the adapter already holds at
            // least one item.
            adapter.items.firstOrNull()?.let {
                viewModel.getHistory()
            }
        }

        binding.rvChat.addOnScrollListener(scrollListener)
    }

    private fun onAttachmentClick(item: ChatItem.Attachment) {
        when (item.type) {
            AttachmentType.IMG -> {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.setDataAndType(Uri.parse(item.url), "image/*")
                startActivity(intent)
            }
            else -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item.url)))
        }
    }

    private fun onAudioStartClickListener(
        item: ChatItem.AttachmentAudio,
        callback: StateChangeCallback
    ) {
        releasePlayer()
        releaseRecorder()
        releaseTimer()

        // The callback is stored after releasePlayer, so the previous row gets onEnd and not the
        // new one. Playback itself starts only when playAudioLiveData emits the loaded file.
        stateChangeCallback = callback

        viewModel.loadAudio(item.url)
    }

    private fun onAudioStopClickListener() {
        releasePlayer()
    }

    private fun onQuoteMessage(item: ChatItem.Message) {
        viewModel.quoteMessageLiveData.value = item
    }

    private fun onFailedMessageTryAgain(item: ChatItem.Message) {
        viewModel.trySendMessageAgain(item)
    }
    //endregion

    //region MediaAPI
    private fun takePhoto() {
        releaseRecorder()
        releaseTimer()
        releasePlayer()

        // createTempFile adds its own random part to the name, so two photos taken in the same
        // second still get different files.
        photoFile = File.createTempFile(
            "Photo_${Instant.now().epochSecond}",
            ".jpg",
            requireContext().getExternalFilesDir("${Environment.DIRECTORY_PICTURES}")
        )
        // The camera writes into photoFile through a FileProvider Uri whose authority is the
        // package name plus ".provider".
        takePhotoLauncher.launch(
            FileProvider.getUriForFile(
                requireContext(),
                requireContext().applicationContext.packageName + ".provider",
                photoFile
            )
        )
    }

    private fun takeAudio() {
        releaseRecorder()
        releaseTimer()
        releasePlayer()
        // Cancels a pending audio load so that it cannot start playback during the recording.
        viewModel.cancelLoadAudio()

        audioFile = File.createTempFile(
            "Record_${Instant.now().epochSecond}",
            ".amr",
            requireContext().getExternalFilesDir("${Environment.DIRECTORY_PODCASTS}")
        )

        mediaRecorder = MediaRecorder()
        // MediaRecorder needs this order: audio source before output format, format before
        // encoder, and output file before prepare. The result is mono AMR-NB capped by the shared
        // size and duration constants.
        mediaRecorder?.apply {
            setAudioSource(MediaRecorder.AudioSource.MIC)
            setAudioChannels(1)
            setMaxFileSize(Constants.CHAT_MAX_FILE_SIZE_BYTES)
            setOutputFormat(MediaRecorder.OutputFormat.AMR_NB)
            setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)
            setMaxDuration(Constants.CHAT_MAX_AUDIO_TIME)
            setOutputFile(audioFile.path)
            setOnInfoListener { _, what, _ ->
                if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_FILESIZE_REACHED ||
                    what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED
                ) {
                    // Reaching either limit sends the recording through the same path as tapping
                    // the send button.
                    binding.ivSendRecord.performClick()
                }
            }
        }

        try {
            mediaRecorder?.prepare()
            mediaRecorder?.start()
        } catch (exception: Exception) {
            Timber.tag("CHAT::").e(exception)
            releaseRecorder()
            // If prepare or start fails, the recorder is released, the record panel stays hidden
            // and the timer never starts.
            return
        }

        binding.vgAudioRecord.show()

        startTimer()
    }

    private fun releaseRecorder() {
        // The panel is hidden even when no recorder exists, because every media action calls this
        // to reset the UI.
        binding.vgAudioRecord.hide()

        mediaRecorder?.release()
        mediaRecorder = null
    }

    private fun releasePlayer() {
        // onEnd is sent on every release, even when nothing is playing, so the last row that
        // started audio is reset.
        stateChangeCallback?.onEnd()

        if (mediaPlayer?.isPlaying == true) mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
    }
    //endregion

    //region Timer
    private fun startTimer() {
        val newTimer = Timer()
        // releaseTimer cancels any previous timer and resets time to 0 before the new timer
        // starts.
        releaseTimer()
        newTimer.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                // Ticks run on the timer thread and are moved to the UI thread. With no activity,
                // a tick is skipped and time does not advance. The first tick comes at once, so
                // the display shows 00:00.1 immediately.
                lifecycleActivity?.runOnUiThread {
                    time += 100
                    updateTimerText()
                }
            }
        }, 0, 100)
        timer = newTimer
    }

    private fun releaseTimer() {
        timer?.cancel()
        // After cancel, purge drops the cancelled task, and time is reset so the display returns
        // to 00:00.0.
        timer?.purge()
        timer = null

        time = 0
        updateTimerText()
    }

    private fun updateTimerText() {
        // time is formatted as a UTC clock with the pattern mm:ss.S. For example, 65,300 ms shows
        // as 01:05.3, and minutes wrap back to 00 after an hour.
        binding.tvTimer.text = Instant.ofEpochMilli(time).atOffset(ZoneOffset.UTC).toLocalDateTime().formatWithPattern("mm:ss.S")
    }
    //endregion

    private fun showMaxFileSizeAlert() {
        // If the fragment is detached, no dialog is shown.
        context?.let {
            AlertDialog.Builder(it)
                .setMessage(R.string.chat_screen_max_file_size_text)
                .setPositiveButton(R.string.bs_ok, null)
                .show()
        }
    }

    private fun getCompressed(context: Context, photoFile: File): File {
        // External cache is used when available, otherwise internal cache, with the
        // ImageCompressor subfolder created on demand.
        val compressedImageDirectoryPath =
            StringBuilder(context.externalCacheDir?.absolutePath ?: context.cacheDir.absolutePath)
                .append("/ImageCompressor").toString()
        val compressedImageDirectory = File(compressedImageDirectoryPath)

        if (!compressedImageDirectory.exists())
            compressedImageDirectory.mkdirs()

        val options = getScaleOptions(photoFile.path)

        // The target is half of each original side. For a 4000×3000 photo, the target is
        // 2000×1500, and decodeImageFromFiles chooses sample size 2, which gives about 2000×1500.
        val scaledBitmap =
            decodeImageFromFiles(photoFile.path, options.outWidth / 2, options.outHeight / 2)

        val compressedPhotoFile = File.createTempFile(
            photoFile.nameWithoutExtension + "_compressed",
            ".jpg",
            compressedImageDirectory
        )
        val byteArrayOutputStream = ByteArrayOutputStream()
        // Encodes as JPEG at quality 80 into memory, then writes all the bytes to the temp file in
        // one call.
        scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 80, byteArrayOutputStream)
        FileOutputStream(compressedPhotoFile).use { fileOutputStream ->
            fileOutputStream.write(byteArrayOutputStream.toByteArray())
            fileOutputStream.flush()
        }
        return compressedPhotoFile
    }

    private fun getScaleOptions(filePath: String): BitmapFactory.Options {
        val options = BitmapFactory.Options()
        // Only the image bounds are read. No pixels are decoded, but outWidth and outHeight are
        // filled in.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(filePath, options)
        return options
    }

    private fun decodeImageFromFiles(path: String, width: Int, height: Int): Bitmap {
        var sampleSize = 1
        val options = getScaleOptions(path)

        // The sample size doubles while one more halving would still meet both targets. For the
        // 4000×3000 example with target 2000×1500, the loop passes at 1 (2000≥2000, 1500≥1500) and
        // stops at 2 (1000<2000).
        while (options.outWidth / sampleSize / 2 >= width && options.outHeight / sampleSize / 2 >= height)
            sampleSize *= 2

        val decodingOptions = BitmapFactory.Options()
        // The file is decoded again, this time with pixels, at the chosen power-of-two reduction.
        decodingOptions.inSampleSize = sampleSize
        return BitmapFactory.decodeFile(path, decodingOptions)
    }
}

// Ignores clicks that come within delayMs of the last handled one
private fun addNotDoubleClick(delayMs: Long = 800L, action: (View) -> Unit): View.OnClickListener =
    object : View.OnClickListener {
        // Each listener keeps its own lastTime, so throttling is per view, and the first click
        // always passes because lastTime starts at 0.
        private var lastTime = 0L

        override fun onClick(view: View) {
            // The comparison is strict. With the 800 ms default, clicks 500 ms or exactly 800 ms
            // after a handled one are ignored, and a click 900 ms after it runs.
            if (Instant.now().toEpochMilli() - lastTime > delayMs) {
                lastTime = Instant.now().toEpochMilli()
                action(view)
            }
        }
    }
