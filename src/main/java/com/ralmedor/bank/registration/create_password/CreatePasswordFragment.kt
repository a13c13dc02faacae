/*
 * Runs a two-step password screen: the user first types a new password, which is checked rule by
 * rule, and then types it again to confirm it. The current step lives in the `step` field. Only
 * setCreatePasswordState and setConfirmPasswordState change it, and each one resets the layout and
 * clears the field. The text watcher, the continue button and the back press all branch on that
 * field. Once the password is set, a success observer either shows the PIN offer or navigates on,
 * depending on the mode. A keyboard listener, registered in onResume and removed in onPause,
 * resizes the title while the keyboard is open.
 */
package com.ralmedor.bank.registration.create_password

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.ralmedor.analytics.Analytics
import com.ralmedor.bank.R
import com.ralmedor.bank.databinding.FragmentCreatePasswordBinding
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.base.extensions.blur
import com.ralmedor.base.extensions.hide
import com.ralmedor.base.extensions.show
import com.ralmedor.base.extensions.updateMargin
import com.ralmedor.base.screens.dialogs.DialogModel
import com.ralmedor.base.screens.dialogs.custom_dialog.CustomDialog
import com.ralmedor.enums.RegistrationType
import com.ralmedor.extensions.getSdpAsPixel
import com.ralmedor.extensions.hideKeyboard
import com.ralmedor.extensions.showKeyboard
import kotlinx.coroutines.delay
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant

/**
 * The `mode` decides what happens after a confirmed password. CreatePassword calls setNewPassword
 * and later offers the PIN dialog. ChangePassword calls changePassword with its oldPassword and
 * later navigates to the success screen.
 */
class CreatePasswordFragment(
    private val mode: CreatePasswordMode
) : NewBaseAnimationFragment<CreatePasswordViewModel, FragmentCreatePasswordBinding, CreatePasswordAnimationManager>() {

    companion object {

        const val EMPTY_LENGTH = 0
        /**
         * Inputs longer than this are rejected by the continue button before validatePassword
         * runs. For example, 33 characters only trigger the error animation.
         */
        const val MAX_CHARACTERS = 32
        const val EMPTY_STRING = ""

        fun newInstance(mode: CreatePasswordMode): CreatePasswordFragment {
            return CreatePasswordFragment(mode)
        }
    }

    override var animationManager = CreatePasswordAnimationManager()

    override val viewModel: CreatePasswordViewModel by viewModel()

    override val layoutId = R.layout.fragment_create_password

    /**
     * Read by the back press, the text watcher and the continue button. It is only assigned inside
     * setCreatePasswordState and setConfirmPasswordState.
     */
    private var step = CreatePasswordStep.CREATE_PASSWORD

    /**
     * Holds the handle from the latest onResume registration so onPause can undo it. It stays null
     * if no activity was available.
     */
    private var keyboardUnregister: Unregistrar? = null

    private val keyboardListener = object : KeyboardVisibilityEventListener {
        override fun onVisibilityChanged(isOpen: Boolean) {
            // When the keyboard opens, the title height is measured later through post, on a
            // following pass of the main-thread queue. That way the positions of vgPassword and
            // tvTitle are read after the resize is applied.
            if (isOpen) {
                binding.root.post {
                    setDynamicTextViewHeight()
                }
            } else {
                // When the keyboard closes, the title goes back to the fixed 60 sdp height with no
                // measurement.
                setDefaultTextViewHeight()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The window is switched to adjust-resize before anything else. setupInsets and
        // setDynamicTextViewHeight rely on the window shrinking when the keyboard opens.
        enableAdjustResize()
        setupRelativeViews()
        setupViews()
        setupListeners()
        setupObservers()
        Analytics.sendAmplitudeEvent("fn_s_create_new_password")
        if (viewModel.registrationType == RegistrationType.ONLY_CARD) {
            Analytics.sendAppsFlyerEvent("page_card_create_pass")
        }
    }

    override fun onPause() {
        super.onPause()
        // Paired with the registration in onResume, so the listener is only active while the
        // fragment is resumed.
        keyboardUnregister?.unregister()
    }

    override fun onResume() {
        super.onResume()
        // If no activity is attached, nothing is registered, and the null-safe unregister in
        // onPause does nothing.
        lifecycleActivity?.let {
            keyboardUnregister = KeyboardVisibilityEvent
                .registerEventListener(it, keyboardListener)
        }
    }

    override fun onDestroyView() {
        // The field is looked up and the keyboard hidden before super.onDestroyView, while the
        // view still exists.
        val etPassword = requireView().findViewById<AppCompatEditText>(R.id.etPassword)
        etPassword.clearFocus()
        etPassword.hideKeyboard()
        super.onDestroyView()
    }

    override fun onBackPressed(): Boolean {
        // Every branch returns true, so this screen always reports the back press as handled. On
        // the first step, back replaces the stack with the bank root screen. On the confirm step,
        // it asks the view model to return to the create step, and the state observer then resets
        // the layout.
        when (step) {
            CreatePasswordStep.CREATE_PASSWORD -> {
                appRouter.newRootScreen(screenList.bankScreens.bank())
            }
            CreatePasswordStep.CONFIRM_PASSWORD -> {
                viewModel.setCreatePasswordState()
            }
            else -> return true
        }
        return true
    }

    private fun setupRelativeViews() {
        topRelativeView = binding.topRelativeView
        bottomRelativeView = binding.bottomRelativeView
    }

    private fun setupViews() {
        if (viewModel.registrationType == RegistrationType.ONLY_CARD) {
            binding.ivUkraineFlagCreate.show()
            binding.ivLogo.hide()
        }
        // The 200 ms delay runs only once the fragment is resumed. Focus, the keyboard, masking
        // and the input filter are all applied after that delay.
        lifecycleScope.launchWhenResumed {
            delay(200)
            val etPassword = binding.etPassword
            etPassword.requestFocus()
            etPassword.showKeyboard()
            etPassword.transformationMethod = PasswordTransformationMethod()
            etPassword.filters = arrayOf(PasswordInputFilter())
        }
    }

    private fun setupListeners() {
        with(binding) {
            // Each click listener in this block keeps its own lastTime, so clicks are throttled
            // per view. A click only counts when more than 800 ms have passed since the last
            // accepted one. For example, an accepted click at 1000 ms makes a click at 1500 ms
            // (500 ms later) be ignored, while a click at 1900 ms (900 ms later) goes through.
            // Because lastTime starts at 0, the first click always passes.
            ivUkraineFlagCreate.setOnClickListener(object : View.OnClickListener {

                private var lastTime = 0L

                override fun onClick(v: View) {
                    if (Instant.now().toEpochMilli() - lastTime > 800L) {
                        lastTime = Instant.now().toEpochMilli()
                        animationManager.fadeUkraineHint(tvUkraineHintCreate)
                    }
                }
            })

            ivUkraineFlagConfirm.setOnClickListener(object : View.OnClickListener {

                private var lastTime = 0L

                override fun onClick(v: View) {
                    if (Instant.now().toEpochMilli() - lastTime > 800L) {
                        lastTime = Instant.now().toEpochMilli()
                        animationManager.fadeUkraineHint(tvUkraineHintConfirm)
                    }
                }
            })

            etPassword.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) = Unit

                override fun onTextChanged(password: CharSequence?, start: Int, before: Int, count: Int) {
                    // This watcher also fires on the programmatic setText(EMPTY_STRING) in the two
                    // state setters. Since those setters assign `step` first, the clearing takes
                    // the branch of the new step.
                    when (step) {
                        CreatePasswordStep.CREATE_PASSWORD -> {
                            // An empty field resets all rule hints to grey instead of validating.
                            // The Boolean returned by validatePassword is ignored here, so the
                            // hint colours change only through the rule observers.
                            if ((password?.length ?: 0) == EMPTY_LENGTH) {
                                setEmptyEditTextState()
                            } else {
                                viewModel.validatePassword(password.toString())
                            }
                        }

                        CreatePasswordStep.CONFIRM_PASSWORD -> {
                            // Any edit during confirmation clears the mismatch look: the text goes
                            // back to black and the "not matched" label is hidden.
                            etPassword.setTextColor(colorProvider.getColor(R.color.black_23262C))
                            if (tvPasswordNotMatched.visibility == View.VISIBLE) {
                                tvPasswordNotMatched.hide()
                            }
                        }
                        else -> Unit
                    }
                }

                override fun afterTextChanged(s: Editable?) = Unit
            })

            tvShow.setOnClickListener(object : View.OnClickListener {

                private var lastTime = 0L

                override fun onClick(v: View) {
                    if (Instant.now().toEpochMilli() - lastTime > 800L) {
                        lastTime = Instant.now().toEpochMilli()
                        // The view model flag drives the masking through the
                        // isNeedToHidePasswordLiveData observer. Only the Show/Hide labels are
                        // switched here.
                        viewModel.setNeedToHidePassword(false)
                        tvShow.hide()
                        tvHide.show()
                    }
                }
            })

            tvHide.setOnClickListener(object : View.OnClickListener {

                private var lastTime = 0L

                override fun onClick(v: View) {
                    if (Instant.now().toEpochMilli() - lastTime > 800L) {
                        lastTime = Instant.now().toEpochMilli()
                        viewModel.setNeedToHidePassword(true)
                        tvHide.hide()
                        tvShow.show()
                    }
                }
            })

            tvBack.setOnClickListener(object : View.OnClickListener {

                private var lastTime = 0L

                override fun onClick(v: View) {
                    if (Instant.now().toEpochMilli() - lastTime > 800L) {
                        lastTime = Instant.now().toEpochMilli()
                        // Back goes straight to the fragment's own setCreatePasswordState, not
                        // through the view model as onBackPressed does.
                        if (viewModel.registrationType == RegistrationType.ONLY_CARD) {
                            Analytics.sendAppsFlyerEvent("click_card_confirm_pass_back")
                        }

                        setCreatePasswordState()
                    }
                }
            })

            btnContinue.setOnClickListener(object : View.OnClickListener {

                private var lastTime = 0L

                override fun onClick(v: View) {
                    if (Instant.now().toEpochMilli() - lastTime > 800L) {
                        lastTime = Instant.now().toEpochMilli()
                        when (step) {
                            CreatePasswordStep.CREATE_PASSWORD -> {
                                if (viewModel.registrationType == RegistrationType.ONLY_CARD) {
                                    Analytics.sendAppsFlyerEvent("click_card_create_pass_continue")
                                }
                                // The length check comes first. A too-long password only shows the
                                // error animation, and the rule hints keep their colours.
                                if (etPassword.text.toString().length > MAX_CHARACTERS)
                                    animationManager.showError()
                                else if (viewModel.validatePassword(etPassword.text.toString())) {
                                    viewModel.setConfirmPasswordState()
                                    Analytics.sendAmplitudeEvent("fn_c_create_new_password_continueButton")
                                } else {
                                    // Only rules whose flag is exactly false turn red. A null flag
                                    // means the rule was not evaluated, so it is left as it is.
                                    // The red stays until the flag's observer fires again, and it
                                    // then sets black or grey.
                                    if (viewModel.haveEightSymbolsLiveData.value == false) {
                                        tvCountSymbols.setTextColor(colorProvider.getColor(R.color.red_FB564B))
                                    }

                                    if (viewModel.haveOneLowercaseLiveData.value == false) {
                                        tvLowercase.setTextColor(colorProvider.getColor(R.color.red_FB564B))
                                    }

                                    if (viewModel.haveOneNumberLiveData.value == false) {
                                        tvNumber.setTextColor(colorProvider.getColor(R.color.red_FB564B))
                                    }

                                    if (viewModel.haveOneSpecialLiveData.value == false) {
                                        tvSpecial.setTextColor(colorProvider.getColor(R.color.red_FB564B))
                                    }

                                    if (viewModel.haveOneUppercaseLiveData.value == false) {
                                        tvUppercase.setTextColor(colorProvider.getColor(R.color.red_FB564B))
                                    }
                                }
                            }
                            CreatePasswordStep.CONFIRM_PASSWORD -> {
                                if (viewModel.registrationType == RegistrationType.ONLY_CARD) {
                                    Analytics.sendAppsFlyerEvent("click_card_confirm_pass_continue")
                                }
                                // The mismatch message and red text come from the
                                // isPasswordConfirmedLiveData observer, so nothing else happens
                                // here on failure. On success the keyboard is hidden before the
                                // mode-specific save call.
                                if (viewModel.confirmPassword(etPassword.text.toString())) {
                                    etPassword.clearFocus()
                                    etPassword.hideKeyboard()
                                    if (mode is CreatePasswordMode.CreatePassword) {
                                        viewModel.setNewPassword(etPassword.text.toString())
                                        Analytics.sendAmplitudeEvent("fn_c_confirm_new_password_continue")
                                    } else if (mode is CreatePasswordMode.ChangePassword) {
                                        viewModel.changePassword(
                                            oldPassword = mode.oldPassword,
                                            newPassword = etPassword.text.toString()
                                        )
                                    }
                                }
                            }
                            else -> Unit
                        }
                    }
                }
            })
        }
    }

    private fun setupObservers() {
        with(viewModel) {
            with(binding) {
                // In both branches the cursor is moved to the end of the text after the
                // transformation is swapped. A null text counts as length 0.
                isNeedToHidePasswordLiveData.observe(viewLifecycleOwner) { isNeedToHide ->
                    if (isNeedToHide) {
                        etPassword.transformationMethod = PasswordTransformationMethod()
                        etPassword.setSelection(etPassword.text?.length ?: EMPTY_LENGTH)
                    } else {
                        etPassword.transformationMethod = null
                        etPassword.setSelection(etPassword.text?.length ?: EMPTY_LENGTH)
                    }
                }

                // Each rule observer uses the same mapping: null shows neutral grey, true shows
                // black through tintTextView, and false also shows grey. Red is only set by the
                // continue button.
                haveEightSymbolsLiveData.observe(viewLifecycleOwner) { isHave ->
                    if (isHave != null)
                        tintTextView(isHave, tvCountSymbols)
                    else
                        tvCountSymbols.setTextColor(colorProvider.getColor(R.color.grey_85878A))
                }

                haveOneUppercaseLiveData.observe(viewLifecycleOwner) { isHave ->
                    if (isHave != null)
                        tintTextView(isHave, tvUppercase)
                    else
                        tvUppercase.setTextColor(colorProvider.getColor(R.color.grey_85878A))
                }

                haveOneLowercaseLiveData.observe(viewLifecycleOwner) { isHave ->
                    if (isHave != null)
                        tintTextView(isHave, tvLowercase)
                    else
                        tvLowercase.setTextColor(colorProvider.getColor(R.color.grey_85878A))
                }

                haveOneNumberLiveData.observe(viewLifecycleOwner) { isHave ->
                    if (isHave != null)
                        tintTextView(isHave, tvNumber)
                    else
                        tvNumber.setTextColor(colorProvider.getColor(R.color.grey_85878A))
                }

                haveOneSpecialLiveData.observe(viewLifecycleOwner) { isHave ->
                    if (isHave != null)
                        tintTextView(isHave, tvSpecial)
                    else
                        tvSpecial.setTextColor(colorProvider.getColor(R.color.grey_85878A))
                }

                // Only a non-null step wrapped in the event is acted on. The fragment-level
                // setters are called explicitly because, inside the two `with` blocks, the view
                // model has methods with the same names.
                passwordScreenStateLiveData.observe(viewLifecycleOwner) { event ->
                    event.value?.let { step ->
                        when (step) {
                            CreatePasswordStep.CREATE_PASSWORD -> {
                                this@CreatePasswordFragment.setCreatePasswordState()
                            }
                            CreatePasswordStep.CONFIRM_PASSWORD -> {
                                Analytics.sendAmplitudeEvent("fn_s_confirm_new_password")
                                this@CreatePasswordFragment.setConfirmPasswordState()
                            }
                            else -> Unit
                        }
                    }
                }

                // A false value shows the mismatch label and turns the typed text red. The text
                // watcher undoes both on the next edit in the confirm step.
                isPasswordConfirmedLiveData.observe(viewLifecycleOwner) { isPasswordConfirmed ->
                    if (isPasswordConfirmed) {
                        binding.tvPasswordNotMatched.hide()
                    } else {
                        binding.tvPasswordNotMatched.show()
                        etPassword.setTextColor(colorProvider.getColor(R.color.red_FB564B))
                    }
                }

                // After a password is set, the PIN offer appears only in CreatePassword mode.
                // Every other mode plays the close animation and then opens the successful-change
                // screen.
                onSetUserPassSuccessLiveData.observe(viewLifecycleOwner) {
                    if (mode is CreatePasswordMode.CreatePassword) {
                        showEnablePINDialog()
                    } else {
                        animationManager.onClose {
                            appRouter.navigateTo(screenList.bankScreens.successfulPasswordChange())
                        }
                    }
                }
            }
        }
    }


    private fun showEnablePINDialog() {
        if (viewModel.registrationType == RegistrationType.ONLY_CARD) {
            Analytics.sendAppsFlyerEvent("page_card_set_pin")
        }
        // The root is blurred with radius 25, and the resulting bitmap is passed to the dialog as
        // its background, so the dialog is built inside the blur callback.
        binding.root.blur(25f) { bitmap ->
            Analytics.sendAmplitudeEvent("fn_s_usePINbackDrop")

            val dialog = CustomDialog()
            // The dialog message is the Ukraine hint only for ONLY_CARD registrations; otherwise
            // it is empty. Button 1 is skip and button 2 is yes, matching the two callbacks below.
            val dialogModel = DialogModel(
                stringProvider.getString(R.string.enable_pin_login_title),
                if (viewModel.registrationType == RegistrationType.ONLY_CARD)
                    stringProvider.getString(R.string.enable_pin_login_ukraine_hint)
                else
                    EMPTY_STRING,
                stringProvider.getString(R.string.bs_skip),
                stringProvider.getString(R.string.bs_yes)
            )
            dialog.showWithBackground(bitmap, dialogModel, childFragmentManager,
                onButton1Clicked = {
                    if (viewModel.registrationType == RegistrationType.ONLY_CARD) {
                        Analytics.sendAppsFlyerEvent("click_card_set_pin_skip")
                    }
                    Analytics.sendAmplitudeEvent("fn_c_usePINbackDrop_skip")

                    animationManager.onClose { viewModel.pinOnSkipClick() }
                },
                onButton2Clicked = {
                    if (viewModel.registrationType == RegistrationType.ONLY_CARD) {
                        Analytics.sendAppsFlyerEvent("click_card_set_pin_yes")
                    }
                    animationManager.onClose { viewModel.pinOnYesClick() }

                    Analytics.sendAmplitudeEvent("fn_c_usePINbackDrop_yes")
                })
        }
    }

    private fun setCreatePasswordState() {
        if (viewModel.registrationType == RegistrationType.ONLY_CARD) {
            Analytics.sendAppsFlyerEvent("page_card_create_pass")
        }

        // `step` is set before setText clears the field, so the resulting text-watcher call sees
        // CREATE_PASSWORD and takes the empty-field branch. That branch turns every rule hint
        // grey.
        step = CreatePasswordStep.CREATE_PASSWORD
        with(binding) {
            if (viewModel.registrationType == RegistrationType.ONLY_CARD) {
                ivLogo.hide()
                ivUkraineFlagCreate.show()
                ivUkraineFlagConfirm.hide()
            } else {
                ivLogo.show()
                ivUkraineFlagCreate.hide()
                ivUkraineFlagConfirm.hide()
            }
            // Both Ukraine hints are made fully transparent so a hint faded in on the previous
            // step does not carry over.
            tvUkraineHintCreate.alpha = 0f
            tvUkraineHintConfirm.alpha = 0f
            tvBack.hide()
            tvUppercase.show()
            tvLowercase.show()
            tvNumber.show()
            tvSpecial.show()
            // Show is visible and Hide hidden, together with setNeedToHidePassword(true), so the
            // labels match the masked field.
            tvShow.show()
            tvHide.hide()
            viewModel.setNeedToHidePassword(true)
            tvCountSymbols.show()
            tvTitle.text = stringProvider.getString(R.string.create_password_title)
            etPassword.setText(EMPTY_STRING)
        }
    }

    private fun setConfirmPasswordState() {
        if (viewModel.registrationType == RegistrationType.ONLY_CARD) {
            Analytics.sendAppsFlyerEvent("page_card_confirm_pass")
        }

        // Set before the field is cleared, so the watcher's confirm branch runs on the clear. That
        // branch resets the text colour and hides any leftover mismatch label.
        step = CreatePasswordStep.CONFIRM_PASSWORD

        with(binding) {
            if (viewModel.registrationType == RegistrationType.ONLY_CARD) {
                ivUkraineFlagCreate.hide()
                ivUkraineFlagConfirm.show()
            } else {
                ivUkraineFlagCreate.hide()
                ivUkraineFlagConfirm.hide()
            }

            tvUkraineHintCreate.alpha = 0f
            tvUkraineHintConfirm.alpha = 0f

            ivLogo.hide()
            tvBack.show()
            // On the confirm step the rule hints and the symbol count are hidden, and Back is
            // shown in place of the logo.
            tvUppercase.hide()
            tvLowercase.hide()
            tvNumber.hide()
            tvSpecial.hide()
            tvShow.show()
            tvHide.hide()
            viewModel.setNeedToHidePassword(true)
            tvCountSymbols.hide()
            tvTitle.text = stringProvider.getString(R.string.confirm_password_title)
            etPassword.setText(EMPTY_STRING)
        }
    }

    /**
     * Called when the first-step field becomes empty. It undoes any black or red left on the five
     * rule hints.
     */
    private fun setEmptyEditTextState() {
        with(binding) {
            tvCountSymbols.setTextColor(colorProvider.getColor(R.color.grey_85878A))
            tvUppercase.setTextColor(colorProvider.getColor(R.color.grey_85878A))
            tvLowercase.setTextColor(colorProvider.getColor(R.color.grey_85878A))
            tvNumber.setTextColor(colorProvider.getColor(R.color.grey_85878A))
            tvSpecial.setTextColor(colorProvider.getColor(R.color.grey_85878A))
        }
    }

    /**
     * Black marks a satisfied rule. An unsatisfied rule gets the same grey as an unevaluated one,
     * so it is not marked as an error until Continue is pressed.
     */
    private fun tintTextView(isHave: Boolean, textView: TextView) {
        if (isHave)
            textView.setTextColor(colorProvider.getColor(R.color.black_23262C))
        else
            textView.setTextColor(colorProvider.getColor(R.color.grey_85878A))
    }

    override fun setupInsets(statusBarSize: Int, navigationBarSize: Int, keyboardSize: Int) {
        // The bottom margin defaults to the navigation bar height. In adjust-resize mode with a
        // visible keyboard, the keyboard height is used instead. For example, nav bar 48 and
        // keyboard 800 give 800.
        var bottomSize = navigationBarSize

        if (isAdjustResize()) {
            if (keyboardSize > 0) {
                bottomSize = keyboardSize
            }
        }

        binding.root.post {
            // The window already shrinks for the keyboard, so no extra bottom margin is needed
            activityRootViewProvider?.rootHeight?.let {
                // If the activity root is shorter than the screen, the margin from above is
                // dropped to 0.
                if (it < dimensionProvider.getScreenHeight())
                    bottomSize = 0
            }
            binding.root.updateMargin(top = statusBarSize)
            binding.btnContinue.updateMargin(bottom = bottomSize)
        }
    }

    private fun setDynamicTextViewHeight() {
        // The gap is the vertical distance from the title's bottom edge to the top of the password
        // group, measured from the current layout. A negative value means the two overlap.
        val differenceHeight = binding.vgPassword.top - binding.tvTitle.bottom
        val layoutParam = binding.tvTitle.layoutParams as ConstraintLayout.LayoutParams

        // Reassigning layoutParams is what applies the new height. Changing the field on the
        // existing params object alone would not trigger a new layout pass.
        layoutParam.height = getCurrentTextViewHeight(differenceHeight)

        binding.tvTitle.layoutParams = layoutParam
    }

    // Shrinks the title when it gets close to or overlaps the password field
    private fun getCurrentTextViewHeight(gap: Int): Int {
        return when {
            // Sizes by gap: 1 to 19 px gives 50 sdp, 0 or less gives 40 sdp, and 20 px or more
            // keeps the full 60 sdp. For example, a gap of 10 gives 50 sdp, and a gap of -5 gives
            // 40 sdp.
            gap in 1..19 -> {
                requireContext().getSdpAsPixel(50)
            }
            gap <= 0 -> {
                requireContext().getSdpAsPixel(40)
            }
            else -> {
                requireContext().getSdpAsPixel(60)
            }
        }
    }

    private fun setDefaultTextViewHeight() {
        val layoutParam = binding.tvTitle.layoutParams as ConstraintLayout.LayoutParams
        // 60 sdp matches the size used for a wide gap, so closing the keyboard restores the height
        // the title has when nothing is crowded.
        layoutParam.height = requireContext().getSdpAsPixel(60)
        binding.tvTitle.layoutParams = layoutParam
    }
}
