/*
 * Shows an error screen with a styled title and two buttons. After the view is created, it
 * registers the top and bottom relative views with the base class, builds the title, and then
 * attaches click listeners. Both buttons pass a navigation lambda to animationManager.onClose:
 * close exits through appRouter, while contact support opens the chat screen as the new root. Each
 * listener keeps its own lastTime, so throttling works per button.
 */
package com.ralmedor.bank.error_artefacts_downloading

import android.os.Bundle
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.ralmedor.bank.R
import com.ralmedor.bank.databinding.FragmentErrorArtefactsDownloadingBinding
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.utils.SpanFormatter
import com.ralmedor.utils.applySpan
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant

class ErrorArtefactsDownloadingFragment :
    NewBaseAnimationFragment<
            ErrorArtefactsDownloadingViewModel, FragmentErrorArtefactsDownloadingBinding, ErrorArtefactsDownloadingAnimationManager>() {

    /**
     * Created together with the fragment, exposed to the base class through the override, and
     * reused by both click handlers.
     */
    override val animationManager: ErrorArtefactsDownloadingAnimationManager =
        ErrorArtefactsDownloadingAnimationManager()
    override val viewModel: ErrorArtefactsDownloadingViewModel by viewModel()
    override val layoutId = R.layout.fragment_error_artefacts_downloading

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRelativeViews()
        setupView()
        setupListeners()
    }

    private fun setupRelativeViews() {
        binding.apply {
            setTopRelativeView(topRelativeView)
            setBottomRelativeView(bottomRelativeView)
        }
    }

    /**
     * The argument string gets a background span and a foreground span before SpanFormatter puts
     * it into the format string, so only that part of the title is highlighted.
     */
    private fun setupView() {
        binding
            .tvTitleTop
            .text = SpanFormatter.format(stringProvider.getString(R.string.error_artefacts_downloading_title_format),
                stringProvider.getString(R.string.error_artefacts_downloading_title_format_arg1).applySpan(
                    BackgroundColorSpan(colorProvider.getColor(R.color.black_23262C)),
                    ForegroundColorSpan(colorProvider.getColor(R.color.white_FFFFFF))))
    }

    private fun setupListeners() {
        // Clicks within 800 ms of the last handled one are ignored
        binding
            .tvClose
            .setOnClickListener(object : View.OnClickListener {
                // Because this starts at 0, the first click always passes the check.
                private var lastTime = 0L
                override fun onClick(view: View) {
                    // A click 800 ms after the last handled one is dropped and one 801 ms after is
                    // handled. Dropped clicks leave lastTime unchanged.
                    if (Instant.now().toEpochMilli() - lastTime > 800) {
                        lastTime = Instant.now().toEpochMilli()

                        // Navigation runs only inside the onClose callback.
                        animationManager.onClose {
                            appRouter.exit()
                        }
                    }
                }
            })

        binding
            .btnContactSupport
            .setOnClickListener(object : View.OnClickListener {
                private var lastTime = 0L
                override fun onClick(view: View) {
                    if (Instant.now().toEpochMilli() - lastTime > 800) {
                        lastTime = Instant.now().toEpochMilli()

                        // Unlike tvClose, which calls exit, this uses newRootScreen.
                        animationManager.onClose {
                            appRouter.newRootScreen(
                                screenList.chatScreens.chat())
                        }
                    }
                }
            })
    }

    companion object {
        fun newInstance(): ErrorArtefactsDownloadingFragment {
            return ErrorArtefactsDownloadingFragment()
        }
    }
}
