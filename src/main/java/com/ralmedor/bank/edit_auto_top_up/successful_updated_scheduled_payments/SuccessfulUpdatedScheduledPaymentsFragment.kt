/*
 * Shows a confirmation screen after scheduled payments are updated, with a title that highlights
 * one argument and a single thanks button. The button plays the close animation and then makes the
 * bank screen the new navigation root. Back presses are sent to the same button, so every exit
 * takes that one path.
 */
package com.ralmedor.bank.edit_auto_top_up.successful_updated_scheduled_payments

import android.os.Bundle
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.ralmedor.bank.R
import com.ralmedor.bank.databinding.FragmentSuccessfulUpdatedScheduledPaymentsBinding
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.utils.SpanFormatter
import com.ralmedor.utils.applySpan
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant

class SuccessfulUpdatedScheduledPaymentsFragment :
    NewBaseAnimationFragment<
            SuccessfulUpdatedScheduledPaymentsViewModel,
            FragmentSuccessfulUpdatedScheduledPaymentsBinding,
            SuccessfulUpdatedScheduledPaymentsAnimationManager>() {

    companion object {
        fun newInstance(): SuccessfulUpdatedScheduledPaymentsFragment =
            SuccessfulUpdatedScheduledPaymentsFragment()
    }

    override val animationManager = SuccessfulUpdatedScheduledPaymentsAnimationManager()

    override val viewModel: SuccessfulUpdatedScheduledPaymentsViewModel by viewModel()
    override val layoutId = R.layout.fragment_successful_updated_scheduled_payments

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        disableBackNav()

        setupRelativeViews()
        setupView()
        setupListeners()
    }

    override fun onBackPressed(): Boolean {
        // performClick returns true when a click listener is attached, so once setupListeners has
        // run a back press is consumed and goes through the same debounced close.
        return binding.btnThanks.performClick()
    }

    private fun setupRelativeViews() {
        setTopRelativeView(binding.topRelativeView)
        setBottomRelativeView(binding.bottomRelativeView)
    }

    private fun setupView() {
        // The argument string gets the two color spans before it is put into the format, so only
        // that part of the title is highlighted.
        binding.tvTitle.text = SpanFormatter.format(
            stringProvider.getString(R.string.successfully_updated_scheduled_payments_title_format),
            stringProvider.getString(R.string.successfully_updated_scheduled_payments_title_format_arg1).applySpan(
                BackgroundColorSpan(colorProvider.getColor(R.color.black_23262C)),
                ForegroundColorSpan(colorProvider.getColor(R.color.white_FFFFFF))
            )
        )
    }

    private fun setupListeners() {
        // Ignores repeated clicks within 800 ms
        binding.btnThanks.setOnClickListener(object : View.OnClickListener {
            // Starts at 0, so the first click always passes because the current epoch time is far
            // more than 800 ms.
            private var lastTime = 0L

            override fun onClick(view: View) {
                // Example: a click at 1000 sets lastTime to 1000; a click at 1500 gives 500 and is
                // ignored, while one at 1900 gives 900 and is accepted.
                if (Instant.now().toEpochMilli() - lastTime > 800L) {
                    lastTime = Instant.now().toEpochMilli()
                    animationManager.onClose {
                        // Runs only after the close animation ends, so the screen is not replaced
                        // in the middle of its fade-out.
                        appRouter.newRootScreen(screenList.bankScreens.bank())
                    }
                }
            }
        })
    }
}
