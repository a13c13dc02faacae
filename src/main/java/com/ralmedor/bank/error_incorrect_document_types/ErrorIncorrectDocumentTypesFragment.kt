/*
 * Shows an error screen about incorrect document types and offers three ways out: back, retry
 * through personal data clarification, or support chat. onViewCreated runs three setup steps in
 * order: it hands the top and bottom relative views to the base class, builds the styled title,
 * then attaches the click listeners. Each listener passes its navigation as the callback to
 * animationManager.onClose, so the route change is left to the animation manager to trigger.
 */
package com.ralmedor.bank.error_incorrect_document_types

import android.os.Bundle
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.ralmedor.bank.R
import com.ralmedor.bank.databinding.FragmentErrorIncorrectDocumentTypesBinding
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.utils.SpanFormatter
import com.ralmedor.utils.applySpan
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant

class ErrorIncorrectDocumentTypesFragment :
    NewBaseAnimationFragment<ErrorIncorrectDocumentTypesViewModel, FragmentErrorIncorrectDocumentTypesBinding, ErrorIncorrectDocumentTypesAnimationManager>() {
    companion object {
        fun newInstance() = ErrorIncorrectDocumentTypesFragment()
    }

    override val viewModel: ErrorIncorrectDocumentTypesViewModel by viewModel()
    override val animationManager: ErrorIncorrectDocumentTypesAnimationManager = ErrorIncorrectDocumentTypesAnimationManager()
    override val layoutId = R.layout.fragment_error_incorrect_document_types

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRelativeViews()
        setupView()
        setupListeners()
    }

    private fun setupRelativeViews() {
        setTopRelativeView(binding.topRelativeView)
        setBottomRelativeView(binding.bottomRelativeView)
    }

    private fun setupView() {
        // The format string receives one argument, the arg1 string with a black background span
        // and a white foreground span applied, so only that inserted part is highlighted.
        binding.tvTitleTop.text = SpanFormatter.format(
            stringProvider.getString(R.string.error_incorrect_document_types_title_format),
            stringProvider.getString(R.string.error_incorrect_document_types_title_format_arg1).applySpan(
                BackgroundColorSpan(colorProvider.getColor(R.color.black_23262C)),
                ForegroundColorSpan(colorProvider.getColor(R.color.white_FFFFFF))
            )
        )
    }

    // Each listener ignores clicks that come within 800 ms of the last accepted one.
    private fun setupListeners() {
        binding.tvBack.setOnClickListener(
            object : View.OnClickListener {
                // Each listener keeps its own lastTime, so the guard works per button, not across
                // them; starting at 0 lets the first click through, since the current epoch time
                // is far above 800.
                private var lastTime: Long = 0

                override fun onClick(view: View) {
                    if (Instant.now().toEpochMilli() - lastTime > 800) {
                        // The time is stored before onClose runs, so taps made during the close
                        // animation are dropped. For example, clicks at 1000, 1500 and 1900 ms
                        // give gaps of 500, then 900 from the last accepted click: the second is
                        // ignored, the third accepted.
                        lastTime = Instant.now().toEpochMilli()
                        animationManager.onClose {
                            appRouter.exit()
                        }
                    }
                }
            }
        )

        binding.btnTryAgain.setOnClickListener(
            object : View.OnClickListener {
                private var lastTime: Long = 0

                override fun onClick(view: View) {
                    if (Instant.now().toEpochMilli() - lastTime > 800) {
                        lastTime = Instant.now().toEpochMilli()
                        animationManager.onClose {
                            appRouter.navigateTo(screenList.bankScreens.personalDataClarification())
                        }
                    }
                }
            }
        )

        binding.btnContactSupport.setOnClickListener(
            object : View.OnClickListener {
                private var lastTime: Long = 0

                override fun onClick(view: View) {
                    if (Instant.now().toEpochMilli() - lastTime > 800) {
                        lastTime = Instant.now().toEpochMilli()
                        animationManager.onClose {
                            // Unlike the other two buttons, this one calls newRootScreen rather
                            // than exit or navigateTo.
                            appRouter.newRootScreen(screenList.chatScreens.chat())
                        }
                    }
                }
            }
        )
    }
}
