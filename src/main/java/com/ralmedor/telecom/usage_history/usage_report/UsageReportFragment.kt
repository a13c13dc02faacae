/*
 * Screen where the user picks a report period and enters an email address to request a usage
 * report. onViewCreated logs an analytics event, then wires the click handlers, a router result
 * listener for the period picker, and view-model observers that fill the email field and the
 * period title. A keyboard visibility listener is registered shortly after resume and unregistered
 * on pause; it hides the top title while the keyboard is open. setupInsets sets the top margin
 * from the status bar and the bottom margin from the navigation bar or keyboard height.
 */
package com.ralmedor.telecom.usage_history.usage_report

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.ralmedor.analytics.Analytics
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.base.extensions.hide
import com.ralmedor.base.extensions.show
import com.ralmedor.base.extensions.updateMargin
import com.ralmedor.base.navigation.AppRouter
import com.ralmedor.enums.SelectionPeriod
import com.ralmedor.telecom.R
import com.ralmedor.telecom.databinding.FragmentUsageReportBinding

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant

class UsageReportFragment :
    NewBaseAnimationFragment<UsageReportViewModel, FragmentUsageReportBinding, UsageReportAnimationManager>() {

    /**
     * Null until the first delayed registration in onResume; onPause unregisters without clearing
     * it, and onResume unregisters again before replacing it, so only one registration is held at
     * a time.
     */
    private var keyboardUnregister: Unregistrar? = null

    override val layoutId: Int
        get() = R.layout.fragment_usage_report
    override val viewModel by viewModel<UsageReportViewModel>()
    override val animationManager: UsageReportAnimationManager = UsageReportAnimationManager()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Analytics.sendAmplitudeEvent("p_usage_history_request")

        enableAdjustResize()
        setupRelativeViews()
        setupListeners()
        setupObservers()
    }

    override fun onPause() {
        super.onPause()
        keyboardUnregister?.unregister()
    }

    override fun onResume() {
        super.onResume()

        // Registration waits 150 ms after resume and is skipped when the fragment is no longer
        // resumed or no activity is attached; onPause unregisters it, so the listener lives only
        // while resumed.
        binding.root.postDelayed({
            if (!isResumed) return@postDelayed
            val activity = getLifecycleActivity() ?: return@postDelayed
            keyboardUnregister?.unregister()
            keyboardUnregister =
                KeyboardVisibilityEvent.registerEventListener(activity, keyboardListener)
        }, 150L)
    }

    private fun setupRelativeViews() {
        setBottomRelativeView(binding.bottomRelativeView)
    }

    private fun setupListeners() {
        // The period picker returns its choice under this result code; a null result is ignored
        // and any other value is cast to SelectionPeriod before reaching the view model.
        appRouter.setResultListener(AppRouter.RESULT_CODE_SELECT_PERIOD_REPORT) {
            if (it != null) {
                viewModel.setSelectedPeriod(it as SelectionPeriod)
            }
        }

        binding.tvBack.setOnClickListener(delayClickListener {
            Analytics.sendAmplitudeEvent("c_usage_history_request_back")
            appRouter.exit()
        })

        binding.vgSelectPeriod.setOnClickListener(delayClickListener {
            Analytics.sendAmplitudeEvent("c_usage_history_request_period")
            viewModel.selectPeriodClicked()
        })

        binding.btnRequestReport.setOnClickListener(delayClickListener {
            // The view model is called only when the field passes its own validation and is not
            // blank; otherwise the error is shown and nothing is sent.
            if (!binding.ifEmail.isValid() || binding.ifEmail.text.isBlank()) {
                binding.ifEmail.showError()
            } else {
                Analytics.sendAmplitudeEvent("c_usage_history_request_send")
                binding.ifEmail.hideError()
                viewModel.requestReportClicked(binding.ifEmail.text)
            }
        })

        binding.ifEmail.etField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Any edit clears a shown error, so an error stays visible only until the user types
            // again.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.ifEmail.hideError()
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.ifEmail.setOnClickListener(
            delayClickListener {
                Analytics.sendAmplitudeEvent("c_usage_history_request_email")
            }
        )
    }

    // Runs the action only if more than delayMs passed since the last accepted click
    private inline fun delayClickListener(
        delayMs: Long = 800L,
        crossinline action: () -> Unit
    ): View.OnClickListener =
        object : View.OnClickListener {
            // Starting at 0 lets the first click through; only accepted clicks update it, and each
            // button gets its own instance. Example: clicks at 1000, 1500 and 1900 ms run, skip
            // (500 ≤ 800) and run (900 > 800).
            private var lastTime = 0L

            override fun onClick(view: View) {
                if (Instant.now().toEpochMilli() - lastTime > delayMs) {
                    lastTime = Instant.now().toEpochMilli()
                    action()
                }
            }
        }

    private fun setupObservers() {
        viewModel.emailLiveData.observe(viewLifecycleOwner) { event ->
            event.value?.let { email ->
                binding.ifEmail.setText(email)
            }
        }
        viewModel.selectedPeriodLiveData.observe(viewLifecycleOwner) { period ->
            binding.tvCurrentBundle.setText(period.periodTitle)
        }
    }

    override fun setupInsets(
        statusBarSize: Int,
        navigationBarSize: Int,
        keyboardSize: Int
    ) {
        // Defaults to the navigation bar height; in adjust-resize mode a positive keyboard height
        // replaces it. Example: nav 48 and keyboard 800 give 800, while keyboard 0 keeps 48.
        var bottomHeight = navigationBarSize
        if (isAdjustResize()) {
            keyboardSize.takeIf { it > 0 }?.let { bottomHeight = it }
        }
        // Posted so the root height is read after layout; when the activity root is shorter than
        // the screen, the bottom margin is set to 0 instead.
        binding.root.post {
            val rootHeight = activityRootViewProvider?.rootHeight

            if (rootHeight != null && rootHeight < dimensionProvider.getScreenHeight()) {
                bottomHeight = 0
            }
            binding.root.updateMargin(top = statusBarSize)
            binding.bottomRelativeView.updateMargin(bottom = bottomHeight)
        }
    }

    private val keyboardListener = object : KeyboardVisibilityEventListener {
        override fun onVisibilityChanged(isOpen: Boolean) {
            // Posted to the view's queue; if the view is already gone, view is null and the title
            // is left untouched.
            view?.post {
                if (isOpen) {
                    binding.tvTitleTop.hide()
                } else {
                    binding.tvTitleTop.show()
                }
            }
        }
    }

    companion object {
        /**
         * Creates the fragment with no arguments.
         */
        fun newInstance(): UsageReportFragment = UsageReportFragment()
    }
}
