/*
 * Shows the screen for a failed bank creation, with a title whose single format argument gets a
 * background and a foreground color span. Contact support and close replace the root screen with
 * the chat or telecom screen from inside animationManager.onClose. Try again goes to the view
 * model, and the screens it emits are observed and navigated to the same way. Every click listener
 * ignores repeat taps within 800 ms.
 */
package com.ralmedor.bank.error_creating_bank

import android.os.Bundle
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.ralmedor.bank.R
import com.ralmedor.bank.databinding.FragmentErrorCreatingBankBinding
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.utils.SpanFormatter
import com.ralmedor.utils.applySpan
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant

class ErrorCreatingBankFragment : NewBaseAnimationFragment<ErrorCreatingBankViewModel, FragmentErrorCreatingBankBinding, ErrorCreatingBankAnimationManager>() {
    override val animationManager = ErrorCreatingBankAnimationManager()
    override val viewModel: ErrorCreatingBankViewModel by viewModel()
    override val layoutId = R.layout.fragment_error_creating_bank

    /**
     * The setup steps run after super.onViewCreated because they read the binding, and
     * setupObservers needs viewLifecycleOwner.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRelativeView()
        setupView()
        setupListeners()
        setupObservers()
    }

    private fun setupRelativeView() {
        topRelativeView = binding.topRelativeView
        bottomRelativeView = binding.bottomRelativeView
    }

    private fun setupView() {
        // Only the argument string carries the color spans; SpanFormatter puts it into the format
        // string, so the rest of the title stays unstyled.
        binding.tvTitle.text = SpanFormatter.format(
            stringProvider.getString(R.string.error_creating_bank_title_format),
            stringProvider.getString(R.string.error_creating_bank_title_format_arg1).applySpan(
                BackgroundColorSpan(colorProvider.getColor(R.color.black_23262C)),
                ForegroundColorSpan(colorProvider.getColor(R.color.white_FFFFFF))
            )
        )
    }

    private fun setupListeners() {
        binding.btnContactSupport.onClick(800L) {
            animationManager.onClose {
                appRouter.newRootScreen(screenList.chatScreens.chat())
            }
        }
        binding.tvClose.onClick(800L) {
            animationManager.onClose {
                appRouter.newRootScreen(screenList.telecomScreens.telecom())
            }
        }
        binding.btnTryAgain.onClick(800L) {
            viewModel.onTryAgainClicked()
        }
    }

    private fun setupObservers() {
        // A null event value does nothing; otherwise the navigation is passed to
        // animationManager.onClose as its callback.
        viewModel.navigateToScreenLiveData.observe(viewLifecycleOwner) { event ->
            event.value?.let {
                animationManager.onClose {
                    appRouter.navigateTo(it)
                }
            }
        }
    }

    // Ignores clicks that arrive within delayMs of the last accepted click
    private inline fun View.onClick(delayMs: Long, crossinline action: () -> Unit) {
        setOnClickListener(object : View.OnClickListener {
            // Each view gets its own listener object, so the last accepted time is tracked per
            // button, and starting at 0 lets the first click through.
            private var lastTime = 0L

            override fun onClick(view: View) {
                // The comparison is strict, and lastTime changes only on accepted clicks: with
                // 800, a click at 1000 ms runs, one at 1500 ms is dropped (500 is not over 800)
                // and one at 1801 ms runs.
                if (Instant.now().toEpochMilli() - lastTime > delayMs) {
                    lastTime = Instant.now().toEpochMilli()
                    action()
                }
            }
        })
    }

    companion object {
        fun newInstance() = ErrorCreatingBankFragment()
    }
}
