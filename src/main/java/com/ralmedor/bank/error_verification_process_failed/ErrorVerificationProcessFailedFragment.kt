/*
 * Shows the failed-verification error screen: a title with one highlighted phrase, a back action
 * and a contact-support action. onViewCreated sets the relative views, then the title text, then
 * the click listeners. Each listener first asks the animation manager to fade the root out. Only
 * in that fade's end callback does it navigate, either leaving through exit or opening the chat
 * screen as a new root.
 */
package com.ralmedor.bank.error_verification_process_failed

import android.os.Bundle
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.ralmedor.bank.R
import com.ralmedor.bank.databinding.FragmentErrorVerificationProcessFailedBinding
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.utils.SpanFormatter
import com.ralmedor.utils.applySpan
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant

class ErrorVerificationProcessFailedFragment : NewBaseAnimationFragment<ErrorVerificationProcessFailedViewModel, FragmentErrorVerificationProcessFailedBinding, ErrorVerificationProcessFailedAnimationManager> () {

    companion object {
        fun newInstance() = ErrorVerificationProcessFailedFragment()
    }

    override val animationManager: ErrorVerificationProcessFailedAnimationManager = ErrorVerificationProcessFailedAnimationManager()
    override val viewModel: ErrorVerificationProcessFailedViewModel by viewModel<ErrorVerificationProcessFailedViewModel>()
    override val layoutId = R.layout.fragment_error_verification_process_failed

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRelativeViews()
        setupView()
        setupListeners()
    }

    /**
     * Passes the binding's top and bottom views into the inherited topRelativeView and
     * bottomRelativeView fields, right after super.onViewCreated has run.
     */
    private fun setupRelativeViews() {
        topRelativeView = binding.topRelativeView
        bottomRelativeView = binding.bottomRelativeView
    }

    private fun setupView() {
        // Only the arg1 phrase gets the dark background and white text spans before SpanFormatter
        // puts it into the format string, so that phrase stands out and the rest of the title
        // keeps the view's own style.
        binding.tvTitleTop.text = SpanFormatter.format(
            stringProvider.getString(R.string.error_verification_process_failed_title_format),
            stringProvider.getString(R.string.error_verification_process_failed_title_format_arg1).applySpan(
                BackgroundColorSpan(colorProvider.getColor(R.color.black_23262C)),
                ForegroundColorSpan(colorProvider.getColor(R.color.white_FFFFFF)),
            )
        )
    }

    private fun setupListeners() {
        binding.tvBack.setOnClickListener(object : View.OnClickListener {
            private var lastTime = 0L
            override fun onClick(v: View) {
                // A click is accepted only if more than 800 ms have passed since the last accepted
                // one, so a double tap cannot start a second close animation. lastTime starts at
                // 0, so the first tap always passes. For example, taps at t and t+500 ms fire
                // once, and a tap at t+900 ms fires again.
                if (Instant.now().toEpochMilli() - lastTime > 800L) {
                    lastTime = Instant.now().toEpochMilli()
                    animationManager.onClose {
                        appRouter.exit()
                    }
                }
            }
        })
        binding.btnContactSupport.setOnClickListener(object : View.OnClickListener {
            private var lastTime = 0L
            override fun onClick(v: View) {
                // This is the same 800 ms guard, but it has its own lastTime, so recent taps on
                // back do not block this button.
                if (Instant.now().toEpochMilli() - lastTime > 800L) {
                    lastTime = Instant.now().toEpochMilli()
                    animationManager.onClose {
                        appRouter.newRootScreen(screenList.chatScreens.chat())
                    }
                }
            }
        })
    }
}
