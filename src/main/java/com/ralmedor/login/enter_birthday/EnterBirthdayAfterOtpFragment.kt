/*
 * Date-of-birth entry screen. The field gets focus and the keyboard on open, and back navigation
 * is disabled. The Next button is visible only while the entered date passes validation. A valid
 * date goes to the view model with setDateOfBirth. Logout asks for confirmation and then calls the
 * view model from inside the close animation. Close commands from the view model's command bus
 * also run the close animation. onViewCreated runs the setup steps in a fixed order, and
 * setupInsets moves the top and bottom margins to fit the status bar, navigation bar and keyboard.
 */
package com.ralmedor.login.enter_birthday

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Observer
import com.ralmedor.analytics.Analytics
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.base.extensions.hide
import com.ralmedor.base.extensions.show
import com.ralmedor.base.extensions.updateMargin
import com.ralmedor.extensions.hideKeyboard
import com.ralmedor.extensions.showKeyboard
import com.ralmedor.login.R
import com.ralmedor.login.databinding.FragmentEnterBirthdayAfterOtpBinding
import com.ralmedor.utils.watchers.DateWatcher
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant

class EnterBirthdayAfterOtpFragment :
    NewBaseAnimationFragment<EnterBirthdayAfterOtpViewModel, FragmentEnterBirthdayAfterOtpBinding,
            EnterBirthdayAfterOtpAnimationManager>() {

    companion object {
        fun newInstance(): EnterBirthdayAfterOtpFragment {
            // The analytics event is sent each time an instance is built, not when the view
            // appears.
            Analytics.sendAmplitudeEvent("p_date_of_birth")
            return EnterBirthdayAfterOtpFragment()
        }
    }

    override val layoutId = R.layout.fragment_enter_birthday_after_otp
    override val animationManager = EnterBirthdayAfterOtpAnimationManager()
    override val viewModel: EnterBirthdayAfterOtpViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        disableBackNav()
        setupRelativeView()
        setupView()
        setupListeners()
        setupObservers()
    }

    /**
     * Reverses the focus and keyboard opened in setupView, so the keyboard does not stay up after
     * the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding.ifDateOfBirth.etField.apply {
            clearFocus()
            hideKeyboard()
        }
    }

    /**
     * Turning on adjust-resize here lets setupInsets size the bottom margin from the keyboard.
     */
    private fun setupRelativeView() = with(binding) {
        setBottomRelativeView(bottomRelativeView)
        enableAdjustResize()
    }

    private fun setupView() = with(binding) {
        // Added before the validation watcher in setupListeners, so on each edit this watcher runs
        // first.
        ifDateOfBirth.etField.addTextChangedListener(DateWatcher(ifDateOfBirth.etField))
        ifDateOfBirth.etField.apply {
            requestFocus()
            showKeyboard()
        }
    }

    private fun setupListeners() = with(binding) {
        btnNext.setOnClickListener(object : View.OnClickListener {

            // Time of the last accepted click, used to ignore repeated taps
            private var lastTime = 0L

            override fun onClick(view: View) {
                // Ignores taps within 800 ms of the last accepted one. For example, a tap at 1000
                // is accepted, a tap at 1500 is ignored (500 ms later), and a tap at 1900 is
                // accepted (900 ms later). lastTime starts at 0, so the first tap always passes.
                if (Instant.now().toEpochMilli() - lastTime > 800L) {
                    lastTime = Instant.now().toEpochMilli()
                    with(binding) {
                        // Blank input does nothing at all, and no error is shown.
                        if (ifDateOfBirth.text.isNotBlank()) {
                            if (ifDateOfBirth.isValid()) {
                                ifDateOfBirth.hideError()
                                Analytics.sendAmplitudeEvent("c_date_of_birth_continue")
                                lifecycleActivity?.hideKeyboard()
                                viewModel.setDateOfBirth(ifDateOfBirth.text)
                            } else {
                                // Shows the field error together with the invalid-date message.
                                ifDateOfBirth.showError()
                                showValidationError()
                            }
                        }
                    }
                }
            }
        })

        tvLogOut.setOnClickListener(object : View.OnClickListener {

            // Time of the last accepted click, used to ignore repeated taps
            private var lastTime = 0L

            override fun onClick(view: View) {
                if (Instant.now().toEpochMilli() - lastTime > 800L) {
                    lastTime = Instant.now().toEpochMilli()
                    with(binding) {
                        // Logout runs only after the user confirms. The keyboard hide and the
                        // logout call are passed to animationManager.onClose as a callback rather
                        // than run directly.
                        showChoiceAlertDialog(
                            stringProvider.getString(R.string.bs_logout),
                            stringProvider.getString(R.string.bs_are_you_sure),
                            DialogInterface.OnClickListener { _, _ ->
                                animationManager.onClose { ifDateOfBirth.hideKeyboard(); viewModel.onLogoutClicked() }
                            },
                        )
                    }
                }
            }
        })

        ifDateOfBirth.etField.addTextChangedListener(object : TextWatcher {
            // Every edit clears the error state and the invalid-date message, then shows or hides
            // Next based on the current validity.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                with(binding) {
                    ifDateOfBirth.hideError()
                    tvInvalidDob.hide()
                    if (ifDateOfBirth.isValid()) {
                        btnNext.show()
                    } else {
                        btnNext.hide()
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // do nothing
            }

            override fun afterTextChanged(s: Editable?) {
                // do nothing
            }
        })
    }

    private fun setupObservers() {
        viewModel.commandBusLiveDate.observe(viewLifecycleOwner, Observer { event ->
            val command = event.value
            if (command != null) {
                // Treats every non-null command as Close; any other Command type would make this
                // cast throw.
                animationManager.onClose((command as EnterBirthdayAfterOtpViewModel.Command.Close).action)
            }
        })
    }

    private fun showValidationError() = with(binding) {
        ifDateOfBirth.showError()
        tvInvalidDob.show()
    }

    override fun setupInsets(statusBarSize: Int, navigationBarSize: Int, keyboardSize: Int) {
        // With adjust-resize, an 800 px keyboard gives a bottom height of 800. With the keyboard
        // closed, the navigation bar height is used. Without adjust-resize, the navigation bar
        // height is always used.
        var bottomHeight = if (isAdjustResize()) {
            if (keyboardSize > 0) {
                keyboardSize
            } else {
                navigationBarSize
            }
        } else {
            navigationBarSize
        }
        // Posted so it runs after layout, when the activity root height can be measured.
        binding.root.post {
            // The activity root already shrank, so no extra bottom margin is needed
            activityRootViewProvider?.rootHeight?.takeIf { it < dimensionProvider.getScreenHeight() }?.let {
                bottomHeight = 0
            }
            with(binding) {
                root.updateMargin(top = statusBarSize)
                bottomRelativeView.updateMargin(bottom = bottomHeight)
            }
        }
    }
}
