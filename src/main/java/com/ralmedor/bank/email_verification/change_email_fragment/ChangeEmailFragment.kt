/*
 * Shows a screen for entering an email address, either to change it or, in editing state, to
 * confirm an edit. onViewCreated sets up the views in order: relative views, editing labels, an
 * observer that fills the field, click listeners, resize mode and a delayed focus. The change
 * button checks the text with isEmail before passing it to the view model. Cancel and back either
 * exit through the router or report a false result.
 */
package com.ralmedor.bank.email_verification.change_email_fragment

import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.annotation.LayoutRes
import com.ralmedor.bank.R
import com.ralmedor.bank.databinding.FragmentChangeEmailBinding
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.base.extensions.hide
import com.ralmedor.base.extensions.show
import com.ralmedor.base.extensions.updateMargin
import com.ralmedor.base.utils.isEmail
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant

/**
 * isEditingState switches the labels and the cancel behaviour; currentEmail fills the field
 * whenever the view model's email is blank.
 */
class ChangeEmailFragment(
    val isEditingState: Boolean = false,
    private val currentEmail: String = ""
) : NewBaseAnimationFragment<ChangeEmailViewModel,
        FragmentChangeEmailBinding, ChangeEmailAnimationManager>() {
    @LayoutRes
    override val layoutId: Int = R.layout.fragment_change_email
    override var animationManager: ChangeEmailAnimationManager = ChangeEmailAnimationManager()
    override val viewModel: ChangeEmailViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ifEmailAddress.inputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
        setupRelativeView()
        setupView()
        setupObservers()
        setListeners()
        enableAdjustResize()
        focusEmailAddress()
    }

    private fun setupRelativeView() {
        setTopRelativeView(binding.topRelativeView)
        setBottomRelativeView(binding.bottomRelativeView)
    }

    private fun setupView() {
        // Editing state shows back instead of change and cancel, clears the hint, and uses the
        // editing title and confirm button text.
        if (isEditingState) {
            binding.tvBack.show()
            binding.tvChangeEmail.hide()
            binding.tvCancel.hide()
            binding.ifEmailAddress.hint = ""
            binding.tvTitleTop.text = stringProvider.getString(R.string.change_email_editing_title)
            binding.btnChange.text = stringProvider.getString(R.string.bs_confirm)
        }
    }

    private fun setupObservers() {
        viewModel.emailLiveData.observe(viewLifecycleOwner) {
            // Blank covers empty or whitespace-only values; the fallback currentEmail is itself
            // empty by default.
            if (it.isBlank()) binding.ifEmailAddress.setText(currentEmail)
            else binding.ifEmailAddress.setText(it)
        }
    }

    private fun focusEmailAddress() {
        // Posted on the root with a 100 ms delay, so focus, keyboard and cursor-at-end run after
        // the setup calls above.
        binding.root.postDelayed({
            binding.ifEmailAddress.run {
                requestFocus()
                showKeyboard()
                setEndSelection()
            }
        }, 100)
    }

    private fun setListeners() {
        binding.tvCancel.setOnSingleClickListener {
            // Editing state just leaves the screen; otherwise the view model navigates back
            // reporting that nothing changed.
            if (isEditingState) appRouter.exit()
            else viewModel.navBackWithResult(false)
        }
        binding.tvBack.setOnSingleClickListener {
            appRouter.exit()
        }
        binding.btnChange.setOnSingleClickListener {
            val newEmailAddress = binding.ifEmailAddress.text
            // An invalid address only shows the field error and never reaches the view model.
            if (!isEmail(newEmailAddress)) binding.ifEmailAddress.showError()
            else viewModel.onChangeClicked(newEmailAddress, isEditingState)
        }
    }

    // Ignores clicks that arrive within delayMs of the last handled one.
    private fun View.setOnSingleClickListener(delayMs: Long = 800L, action: () -> Unit) {
        setOnClickListener(object : View.OnClickListener {
            private var lastTime = 0L

            override fun onClick(view: View) {
                // With delayMs 800: a click at 1000 runs and sets lastTime 1000, a click at 1500
                // is dropped (500 is not above 800), and a click at 1801 runs. Dropped clicks
                // leave lastTime unchanged.
                if (Instant.now().toEpochMilli() - lastTime > delayMs) {
                    lastTime = Instant.now().toEpochMilli()
                    action()
                }
            }
        })
    }

    override fun onBackPressed(): Boolean {
        // Back goes through the cancel listener, so it gets the same throttle and the same
        // exit-or-result choice.
        return binding.tvCancel.performClick()
    }

    override fun setupInsets(statusBarSize: Int, navigationBarSize: Int, keyboardSize: Int) {
        var bottomHeight = navigationBarSize
        // In adjust-resize mode with the keyboard open, the bottom margin becomes the keyboard
        // height (nav 48, keyboard 600 gives 600); otherwise it stays the navigation bar size.
        if (isAdjustResize()) bottomHeight = if (keyboardSize > 0) keyboardSize else bottomHeight
        binding.root.post {
            activityRootViewProvider?.let { provider ->
                if (provider.rootHeight < dimensionProvider.getScreenHeight()) bottomHeight = 0
            }
            binding.topRelativeView.updateMargin(top = statusBarSize)
            binding.bottomRelativeView.updateMargin(bottom = bottomHeight)
        }
    }

    data class ChangeEmailResult(val isEmailChanged: Boolean)

    companion object {
        fun newInstance(
            isEditingState: Boolean = false,
            currentEmail: String = ""
        ) = ChangeEmailFragment(
            isEditingState,
            currentEmail
        )
    }
}
