/*
 * Shows a screen telling the user their email is not verified, with back, contact-support and
 * verify-email actions. Each action first runs the animation manager's close step and then routes
 * inside its callback, so navigation waits for that close callback. Clicks are throttled per view,
 * and the hardware back press reuses the back button's click. The title is built by inserting a
 * coloured argument into a formatted string resource. The verify action records a navigation flow
 * entry in the view model before opening email editing with the customer's email.
 */
package com.ralmedor.bank.password_flow.email_is_not_verified

import android.os.Bundle
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.ralmedor.bank.R
import com.ralmedor.bank.databinding.FragmentEmailIsNotVerifiedBinding
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.enums.NavigationFlowEntry
import com.ralmedor.utils.SpanFormatter
import com.ralmedor.utils.applySpan
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant

class EmailIsNotVerifiedFragment : NewBaseAnimationFragment<EmailIsNotVerifiedViewModel, FragmentEmailIsNotVerifiedBinding, EmailIsNotVerifiedAnimationManager>() {

    companion object {
        fun newInstance() = EmailIsNotVerifiedFragment()
    }

    override val animationManager: EmailIsNotVerifiedAnimationManager = EmailIsNotVerifiedAnimationManager()

    override val viewModel: EmailIsNotVerifiedViewModel by viewModel()

    override val layoutId: Int = R.layout.fragment_email_is_not_verified

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hands the binding's top and bottom views to the base class fields before the title and
        // listeners are set up.
        setupRelativeViews()

        setupView()
        setupListeners()
    }

    private fun setupRelativeViews() {
        topRelativeView = binding.topRelativeView
        bottomRelativeView = binding.bottomRelativeView
    }

    /**
     * The title argument gets a dark background span and a white foreground span, then goes into
     * the title format string through SpanFormatter.
     */
    private fun setupView() {

        //Title
        binding.tvTitleTop.text = SpanFormatter.format(
            stringProvider.getString(R.string.email_is_not_verified_title_format),
            stringProvider.getString(R.string.email_is_not_verified_title_format_arg1).applySpan(
                BackgroundColorSpan(colorProvider.getColor(R.color.black_23262C)),
                ForegroundColorSpan(colorProvider.getColor(R.color.white_FFFFFF))
            )
        )
    }

    private fun setupListeners() = with(binding) {

        tvBack.onThrottledClickListener {
            animationManager.onClose {
                appRouter.exit()
            }
        }
        btnContactSupport.onThrottledClickListener {
            animationManager.onClose {
                appRouter.navigateTo(screenList.chatScreens.singleChat())
            }
        }
        // The customer email may still be empty here if the cached customer info has not loaded
        // yet or holds no email.
        btnVerfiyEmail.onThrottledClickListener {
            animationManager.onClose {
                viewModel.setNavigationFlow(NavigationFlowEntry.EMAIL_IS_NOT_VERIFIED_WITH_CREATED_BANK)
                appRouter.navigateTo(screenList.bankScreens.emailEditing(false, viewModel.customerEmail))
            }
        }
    }

    // Ignores clicks that come within delayMs of the last accepted one
    private inline fun View.onThrottledClickListener(delayMs: Long = 800L, crossinline action: () -> Unit) {
        // lastTime belongs to this one listener, so each view throttles on its own; starting at 0
        // lets the first click through. With 800 ms, a click accepted at t blocks one at t+500,
        // and one at t+900 is accepted.
        setOnClickListener(object : View.OnClickListener {
            private var lastTime: Long = 0L

            override fun onClick(view: View) {
                if (Instant.now().toEpochMilli() - lastTime > delayMs) {
                    lastTime = Instant.now().toEpochMilli()
                    action()
                }
            }
        })
    }


    /**
     * Back goes through the same throttled click as tvBack, so it plays the close step and exits;
     * the result is performClick's.
     */
    override fun onBackPressed(): Boolean {
        return binding.tvBack.performClick()
    }

}
