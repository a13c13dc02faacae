/*
 * Runs a login screen with a carousel of three bundled videos and four buttons, each of which
 * plays a close animation before notifying the view model. One VideoView shows the current video.
 * Taps and horizontal flings over the preview strip go through scrollVideo, which swaps the video
 * URI, hides the view and asks the animation manager to slide the previews. When the slide ends,
 * onPreviewScrollEnd starts playback only if scrollVideo's flag asks for it. A finished video
 * moves on to the next one unless the last move was backward.
 */
package com.ralmedor.login.login_screen

import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.text.style.ForegroundColorSpan
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import com.ralmedor.analytics.Analytics
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.extensions.convertDpToPixel
import com.ralmedor.login.R
import com.ralmedor.login.databinding.FragmentLoginBinding
import com.ralmedor.utils.SpanFormatter
import com.ralmedor.utils.applySpan
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant
import kotlin.math.abs

class LoginFragment :
    NewBaseAnimationFragment<LoginViewModel, FragmentLoginBinding, LoginAnimationManager>() {

    companion object {
        /**
         * Minimum horizontal travel, in pixels, that a fling needs before it changes the video.
         */
        private const val FLING_DIFF_THRESHOLD = 64f
        /**
         * Minimum horizontal fling speed, in the pixels per second that GestureDetector reports.
         */
        private const val FLING_VELOCITY_THRESHOLD = 64f

        fun newInstance(): LoginFragment {
            return LoginFragment()
        }
    }

    override val layoutId = R.layout.fragment_login
    /**
     * The manager gets onPreviewScrollEnd as its callback, so playback that scrollVideo defers can
     * resume after the preview slide.
     */
    override val animationManager = LoginAnimationManager(::onPreviewScrollEnd)

    override val viewModel by viewModel<LoginViewModel>()

    /**
     * Lazy because requireContext only works once the fragment is attached. The list order matches
     * the three preview image views and the values of currentVideoIndex.
     */
    private val videoUris by lazy {
        listOf(
            Uri.parse("android.resource://${requireContext().packageName}/${R.raw.video_login_1}"),
            Uri.parse("android.resource://${requireContext().packageName}/${R.raw.video_login_2}"),
            Uri.parse("android.resource://${requireContext().packageName}/${R.raw.video_login_3}")
        )
    }
    /**
     * Also lazy for requireContext; converts 16dp to pixels for the thumbnail corners.
     */
    private val previewCornerRadius by lazy { requireContext().convertDpToPixel(16f) }
    /**
     * Index into videoUris of the loaded video. It stays within range because scrollVideo rejects
     * out-of-range targets.
     */
    private var currentVideoIndex = 0
    /**
     * Written by scrollVideo and read by onPreviewScrollEnd to decide whether to play after the
     * slide.
     */
    private var shouldPlayOnScrollEnd = false
    /**
     * Starts true so the first video advances when it ends. A backward move sets it to false, so
     * completion then stays put.
     */
    private var shouldScrollOnComplete = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        changeStatusBarThemeToLight()
        setupRelativeViews()
        setupViews()
        setupPreviews()
        setupListeners()

        Analytics.sendAppsFlyerEvent("page_main")
    }

    private fun setupRelativeViews() {
        setTopRelativeView(binding.topRelativeView)
        setBottomRelativeView(binding.bottomRelativeView)
    }

    private fun setupViews() {
        with(binding) {
            tvVideosTitle.text = SpanFormatter.format(
                stringProvider.getString(R.string.login_videos_title_format),
                stringProvider.getString(R.string.login_videos_title_span).applySpan(
                    ForegroundColorSpan(colorProvider.getColor(R.color.grey_85878A)),
                ),
            )

            // Clips the video to the container's outline.
            vgVideo.clipToOutline = true
            // Passing null shows no playback controls over the video.
            videoView.setMediaController(null)
            videoView.setVideoURI(videoUris[0])
            // Seeking to 0 shows the first frame without starting playback; playback only begins
            // through startVideo.
            videoView.setOnPreparedListener { it.seekTo(0) }
            // Completion moves forward and forces play after the slide, so the videos chain. On
            // the last video, scrollVideo returns early and playback stops.
            videoView.setOnCompletionListener {
                if (shouldScrollOnComplete) {
                    scrollVideo(Direction.FORWARD, shouldPlayOnScrollEnd = true)
                }
            }
        }
    }

    /**
     * One retriever is reused for every URI. The first frame of each video becomes a rounded
     * thumbnail, and a null frame leaves that image view unchanged.
     */
    private fun setupPreviews() {
        val retriever = MediaMetadataRetriever()

        videoUris.forEachIndexed { index, uri ->
            val imageView = when (index) {
                0 -> binding.ivFirstVideoPreview
                1 -> binding.ivSecondVideoPreview
                2 -> binding.ivThirdVideoPreview
                else -> return@forEachIndexed
            }

            retriever.setDataSource(requireContext(), uri)
            retriever.getFrameAtTime(0L)?.let { bitmap ->
                val drawable = RoundedBitmapDrawableFactory.create(resources, bitmap)
                drawable.cornerRadius = previewCornerRadius
                imageView.setImageDrawable(drawable)
            }
        }

        retriever.release()
    }

    private fun setupListeners() {
        with(binding) {
            // Debounced: the listener ignores a click within 800 ms of its last accepted one.
            // Clicks at 1000, 1500 and 1900 ms give 500 (ignored) and then 900 (accepted). Each
            // listener keeps its own lastTime.
            btnLogin.setOnClickListener(object : View.OnClickListener {
                private var lastTime = 0L

                override fun onClick(view: View) {
                    if (Instant.now().toEpochMilli() - lastTime > 800L) {
                        lastTime = Instant.now().toEpochMilli()
                        // The view model call is handed to onClose instead of being made directly.
                        animationManager.onClose { viewModel.onLoginClicked() }
                    }
                }
            })

            btnBestDeal.setOnClickListener(object : View.OnClickListener {
                private var lastTime = 0L

                override fun onClick(view: View) {
                    if (Instant.now().toEpochMilli() - lastTime > 800L) {
                        lastTime = Instant.now().toEpochMilli()
                        animationManager.onClose { viewModel.onBestDealClicked() }
                    }
                }
            })

            vgOnlyCard.setOnClickListener(object : View.OnClickListener {
                private var lastTime = 0L

                override fun onClick(view: View) {
                    if (Instant.now().toEpochMilli() - lastTime > 800L) {
                        lastTime = Instant.now().toEpochMilli()
                        // The analytics event is sent before the close animation starts.
                        Analytics.sendAppsFlyerEvent("click_only_card")
                        animationManager.onClose { viewModel.onOnlyCardClicked() }
                    }
                }
            })

            vgOnlySim.setOnClickListener(object : View.OnClickListener {
                private var lastTime = 0L

                override fun onClick(view: View) {
                    if (Instant.now().toEpochMilli() - lastTime > 800L) {
                        lastTime = Instant.now().toEpochMilli()
                        animationManager.onClose { viewModel.onOnlySimClicked() }
                    }
                }
            })
        }

        val gestureDetector = GestureDetector(
            requireContext(),
            object : GestureDetector.SimpleOnGestureListener() {
                // Only taps inside the preview band count. Left of the first preview's right edge
                // toggles pause and play; right of it moves forward.
                override fun onSingleTapUp(e: MotionEvent?): Boolean {
                    e ?: return false
                    if (isOutsidePreviewsArea(e)) return false

                    if (e.x < binding.vgFirstVideoPreview.right) {
                        if (binding.videoView.isPlaying) binding.videoView.pause()
                        else startVideo()
                    } else {
                        scrollVideo(Direction.FORWARD)
                    }

                    return true
                }

                // A move must be more horizontal than vertical and pass both thresholds. For
                // example, diffX -120, diffY 30 and velocityX -500 swipe right-to-left and move
                // forward.
                override fun onFling(
                    e1: MotionEvent?,
                    e2: MotionEvent?,
                    velocityX: Float,
                    velocityY: Float
                ): Boolean {
                    e1 ?: return false
                    e2 ?: return false

                    if (isOutsidePreviewsArea(e1)) return false

                    val diffX = e2.x - e1.x
                    val diffY = e2.y - e1.y
                    return when {
                        abs(diffX) < abs(diffY) -> false
                        abs(diffX) < FLING_DIFF_THRESHOLD -> false
                        abs(velocityX) < FLING_VELOCITY_THRESHOLD -> false
                        else -> {
                            if (diffX < 0) scrollVideo(Direction.FORWARD)
                            else scrollVideo(Direction.BACKWARD)
                            true
                        }
                    }
                }

                // Returning true for horizontal drags in the band consumes them through the touch
                // listener, so the scroll view does not act on them. Vertical drags return false
                // and scroll normally.
                override fun onScroll(
                    e1: MotionEvent?,
                    e2: MotionEvent?,
                    distanceX: Float,
                    distanceY: Float
                ): Boolean {
                    e1 ?: return false
                    e2 ?: return false
                    if (isOutsidePreviewsArea(e1)) return false

                    val diffX = e2.x - e1.x
                    val diffY = e2.y - e1.y
                    return when {
                        abs(diffX) < abs(diffY) -> false
                        else -> true
                    }
                }

                // Adds scrollY to turn the event's y into content coordinates, then checks it
                // against the first preview's vertical bounds.
                private fun isOutsidePreviewsArea(e: MotionEvent) =
                    (e.y + binding.svContent.scrollY).let {
                        it < binding.vgFirstVideoPreview.top || it > binding.vgFirstVideoPreview.bottom
                    }
            }
        )

        // The detector's result decides consumption: true keeps the event from the scroll view,
        // false lets it scroll.
        binding.svContent.setOnTouchListener { _, event ->
            gestureDetector.onTouchEvent(event)
        }
    }

    /**
     * The default captures whether the video is playing at call time. A target outside videoUris
     * changes nothing, so the carousel does not wrap.
     */
    private fun scrollVideo(direction: Direction, shouldPlayOnScrollEnd: Boolean = binding.videoView.isPlaying) {
        val nextVideoIndex = currentVideoIndex + direction.value
        if (nextVideoIndex !in videoUris.indices) return

        this.shouldPlayOnScrollEnd = shouldPlayOnScrollEnd
        shouldScrollOnComplete = direction == Direction.FORWARD
        // Stays hidden until startVideo sets alpha back to 1, even when no playback follows the
        // slide.
        binding.videoView.alpha = 0f
        binding.videoView.setVideoURI(videoUris[nextVideoIndex])
        // Gets the old index because currentVideoIndex is only updated on the next line.
        animationManager.scrollPreviews(currentVideoIndex, direction)
        currentVideoIndex = nextVideoIndex
    }

    private fun startVideo() {
        binding.videoView.start()
        binding.videoView.alpha = 1f
    }

    /**
     * Runs when the preview slide ends and plays only if scrollVideo asked for it.
     */
    private fun onPreviewScrollEnd() {
        if (shouldPlayOnScrollEnd) startVideo()
    }
}
