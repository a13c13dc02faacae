/*
 * Lets the user type a six-digit verification code, submits it for checking once it is complete,
 * and shows the result. On creation the field is focused with a numeric keyboard. A text watcher
 * turns the text black on every edit, and at six characters it marks a request as pending, which
 * disables the field, then hides the keyboard and calls checkCode. The result observer clears the
 * pending flag, then either plays the close animation and navigates to the success screen or turns
 * the text red.
 */
package com.ralmedor.bank.email_verification.enter_code_fragment

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import com.ralmedor.analytics.Analytics
import com.ralmedor.bank.R
import com.ralmedor.bank.databinding.FragmentEnterCodeBinding
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.base.extensions.updateMargin
import com.ralmedor.extensions.hideKeyboard
import com.ralmedor.extensions.showKeyboard
import kotlin.properties.Delegates
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant

class EnterCodeFragment(
    private val isEditingState: Boolean = false
) : NewBaseAnimationFragment<EnterCodeViewModel, FragmentEnterCodeBinding, EnterCodeAnimationManager>() {

    override val layoutId = R.layout.fragment_enter_code
    override val animationManager = EnterCodeAnimationManager()
    override val viewModel by viewModel<EnterCodeViewModel>()
    /**
     * Each assignment toggles the field's enabled state, so the field stays locked while a check
     * is pending and unlocks when the result arrives.
     */
    private var isRequestSent by Delegates.observable(false) { _, _, isRequestSent ->
        binding.edVerificationCode.isEnabled = !isRequestSent
    }

    private val redColor by lazy { colorProvider.getColor(R.color.red_FF6231) }
    private val blackColor by lazy { colorProvider.getColor(R.color.black_23262C) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        focusVerificationCode()
        enableAdjustResize()
        setListeners()
        setupObservers()
        Analytics.sendAmplitudeEvent("p_confirm_enter_verification")
    }

    private fun setListeners() {
        binding.edVerificationCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.edVerificationCode.setTextColor(blackColor)
            }

            override fun afterTextChanged(s: Editable?) {
                val text = s.toString()
                // The pending flag stops a repeat check while one is in flight: "12345" does
                // nothing, and "123456" calls checkCode once.
                if (text.length == CODE_SIZE && !isRequestSent) {
                    isRequestSent = true
                    getLifecycleActivity()?.hideKeyboard()
                    viewModel.checkCode(text)
                }
            }
        })
        binding.tvBack.apply {
            setOnClickListener(object : View.OnClickListener {
                // Kept per listener, so the first click always passes. A click at 1500 ms after
                // one at 1000 ms is ignored, while one at 1900 ms is accepted because 900 exceeds
                // 800.
                private var lastTime: Long = 0
                override fun onClick(v: View) {
                    val currentTime = Instant.now().toEpochMilli()
                    if (currentTime - lastTime > 800) {
                        lastTime = currentTime
                        viewModel.navBack()
                    }
                }
            })
        }
    }

    private fun setupObservers() {
        viewModel.isCodeSuccessfulLiveData
            .observe(
                viewLifecycleOwner
            ) { isSuccessful ->
                isRequestSent = false
                if (isSuccessful) {
                    animationManager.onClose {
                        appRouter.navigateTo(
                            screenList.emailConfirmation.successfulVerification(isEditingState)
                        )
                    }
                } else {
                    onError()
                }
            }
    }

    private fun onError() {
        binding.edVerificationCode.setTextColor(redColor)
    }

    override fun setupInsets(statusBarSize: Int, navigationBarSize: Int, keyboardSize: Int) {

        // Defaults to the navigation bar height, but uses the keyboard height when adjust-resize
        // is on and the keyboard is open.
        var bottomPadding = navigationBarSize

        if (isAdjustResize()) {
            bottomPadding = keyboardSize
                .takeIf { it > 0 }
                ?: navigationBarSize
        }

        // Posted so the root height is read after layout. A root shorter than the screen (for
        // example 1600 against 2000) sets the bottom margin to 0.
        binding.root.post {
            bottomPadding = activityRootViewProvider
                ?.rootHeight
                ?.takeIf { it < dimensionProvider.getScreenHeight() }
                ?.let { 0 }
                ?: bottomPadding
            binding.topRelativeView.updateMargin(top = statusBarSize)
            binding.bottomRelativeView.updateMargin(bottom = bottomPadding)
        }
    }

    private fun focusVerificationCode() {
        with(binding.edVerificationCode) {
            requestFocus()
            showKeyboard()
            inputType = InputType.TYPE_CLASS_NUMBER

        }
    }

    companion object {
        fun newInstance(isEditingState: Boolean = false) = EnterCodeFragment(isEditingState)

        private const val CODE_SIZE = 6
    }

}
