/*
 * Screen that collects a date of birth, either as a registration step or for editing an existing
 * value, chosen by isEditingState. onViewCreated sets up keyboard-aware layout, date formatting
 * with focus and keyboard, and click and text listeners, in that order. Next validates the field,
 * then calls updateAge when editing or validateAge during registration. Back either exits or
 * resets the stack to the bank screen. setupInsets moves the bottom view above the keyboard or
 * navigation bar.
 */
package com.ralmedor.bank.registration.enter_birthday

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.ralmedor.analytics.Analytics
import com.ralmedor.bank.R
import com.ralmedor.bank.databinding.FragmentEnterBirthdayBinding
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.base.extensions.updateMargin
import com.ralmedor.extensions.hideKeyboard
import com.ralmedor.extensions.showKeyboard
import com.ralmedor.utils.watchers.DateWatcher
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant

/**
 * isEditingState switches the title, button text, Next action, Back navigation and analytics.
 */
class EnterBirthdayFragment(
    val isEditingState: Boolean = false
) : NewBaseAnimationFragment<EnterBirthdayViewModel, FragmentEnterBirthdayBinding, EnterBirthdayAnimationManager>() {

    override val layoutId: Int = R.layout.fragment_enter_birthday
    override var animationManager: EnterBirthdayAnimationManager = EnterBirthdayAnimationManager()

    override val viewModel: EnterBirthdayViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRelativeView()

        setupView()
        setupListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.ifDateOfBirth.etField.apply {
            clearFocus()
            hideKeyboard()
        }
    }

    override fun onBackPressed(): Boolean {
        // The system back press reuses the tvBack listener, so it gets the same debounce and
        // navigation.
        return binding.tvBack.performClick()
    }

    override fun setupBinding(binding: FragmentEnterBirthdayBinding) {
        binding.viewModel = viewModel
    }

    /**
     * Registers the bottom view that setupInsets moves, and turns on adjust-resize so the keyboard
     * shrinks the layout.
     */
    private fun setupRelativeView() {
        setBottomRelativeView(binding.bottomRelativeView)
        enableAdjustResize()
    }

    private fun setupView() {
        // DateWatcher formats the typed date in place.
        binding.ifDateOfBirth.etField.addTextChangedListener(DateWatcher(binding.ifDateOfBirth.etField))
        binding.ifDateOfBirth.etField.apply {
            requestFocus()
            showKeyboard()
        }

        if (isEditingState) {
            binding.tvTitle.text =
                stringProvider.getString(R.string.enter_birthday_title_editing_state)

            binding.btnNext.text = stringProvider.getString(R.string.bs_confirm)
        } else {
            // The screen-shown analytics event is sent only in registration mode.
            Analytics.sendAmplitudeEvent("fn_s_currentUser_DoB_providing")
        }
    }

    private fun setupListeners() {
        // Clicks within 800 ms of the previous one are ignored
        binding.btnNext.setOnClickListener(object : View.OnClickListener {
            // Starts at 0, so the first click always passes the 800 ms check.
            private var lastTime = 0L

            override fun onClick(view: View) {
                if (Instant.now().toEpochMilli() - lastTime > 800L) {
                    // Updated only on accepted clicks, so with clicks at 0 (accepted), 500
                    // (ignored) and 900 (accepted, 900 > 800), ignored clicks don't extend the
                    // window.
                    lastTime = Instant.now().toEpochMilli()
                    // A blank field does nothing and shows no error.
                    if (!binding.ifDateOfBirth.text.isBlank()) {
                        if (binding.ifDateOfBirth.isValid()) {
                            binding.ifDateOfBirth.hideError()
                            if (isEditingState) {
                                binding.ifDateOfBirth.etField.apply {
                                    // When editing, focus and keyboard are released before the
                                    // update.
                                    clearFocus()
                                    hideKeyboard()
                                }
                                viewModel.updateAge(binding.ifDateOfBirth.text)
                            } else {
                                Analytics.sendAmplitudeEvent("fn_c_currentUser_DoB_providing_confirm_button")
                                viewModel.validateAge(binding.ifDateOfBirth.text)
                            }
                        } else {
                            binding.ifDateOfBirth.showError()
                        }
                    }
                }
            }
        })

        binding.ifDateOfBirth.etField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Any edit clears an error left by a failed validation.
                binding.ifDateOfBirth.hideError()
            }
        })

        binding.tvBack.setOnClickListener(object : View.OnClickListener {
            // Its own timer, independent of the Next button's.
            private var lastTime = 0L

            override fun onClick(view: View) {
                if (Instant.now().toEpochMilli() - lastTime > 800L) {
                    lastTime = Instant.now().toEpochMilli()
                    if (isEditingState) {
                        appRouter.exit()
                    } else {
                        // In registration mode, Back replaces the whole stack with the bank screen
                        // rather than popping.
                        appRouter.newRootScreen(screenList.bankScreens.bank())
                    }
                }
            }
        })
    }

    override fun setupInsets(statusBarSize: Int, navigationBarSize: Int, keyboardSize: Int) {

        // With a 48 px navigation bar and a 300 px keyboard under adjust-resize, the bottom margin
        // becomes 300.
        var bottomHeight = navigationBarSize
        if (isAdjustResize() && keyboardSize > 0) {
            bottomHeight = keyboardSize
        }

        // Posting waits for the next layout pass, so rootHeight reflects any resize from the
        // keyboard.
        binding.root.post {
            // The root view is already shrunk, so no extra bottom margin is needed
            activityRootViewProvider?.rootHeight?.let { rootHeight ->
                if (rootHeight < dimensionProvider.getScreenHeight()) {
                    bottomHeight = 0
                }
            }

            binding.root.updateMargin(top = statusBarSize)
            binding.bottomRelativeView.updateMargin(bottom = bottomHeight)
        }
    }

    companion object {
        /**
         * Creates the fragment in registration mode unless editing is requested.
         */
        fun newInstance(isEditingState: Boolean = false) = EnterBirthdayFragment(isEditingState)
    }
}
