/*
 * Runs the screen where the user types a promo code and sends it to the view model. onViewCreated
 * enables resize mode, then wires LiveData observers, click and text listeners and input filters.
 * The error state turns the text red, shows the invalid-code message and restyles the submit
 * button as a reset button. The button's current label is passed along with the code on each
 * press. setupInsets keeps the top and bottom relative views clear of the status bar, the
 * navigation bar or the keyboard.
 */
package com.ralmedor.login.order_details_screen.enter_promo

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import com.ralmedor.analytics.Analytics
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.base.extensions.hide
import com.ralmedor.base.extensions.show
import com.ralmedor.base.extensions.updateMargin
import com.ralmedor.extensions.showKeyboard
import com.ralmedor.login.R
import com.ralmedor.login.databinding.FragmentEnterPromoBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant

class EnterPromoFragment :
    NewBaseAnimationFragment<EnterPromoViewModel, FragmentEnterPromoBinding, EnterPromoAnimationManager>() {

    override val layoutId = R.layout.fragment_enter_promo
    override val animationManager = EnterPromoAnimationManager()

    override val viewModel: EnterPromoViewModel by viewModel()

    private val redColor by lazy { colorProvider.getColor(R.color.red_FF6231) }
    private val blackColor by lazy { colorProvider.getColor(R.color.black_23262C) }
    private val greenColor by lazy { colorProvider.getColor(R.color.green_00FFD1) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Enabled before any inset pass so that isAdjustResize() in setupInsets is true and the
        // bottom view can be lifted by the keyboard height.
        enableAdjustResize()

        setupRelativeView()
        setupObservers()
        setupListeners()
        setupViews()

        Analytics.sendAmplitudeEvent("p_enter_promo_code")
    }

    private fun setupRelativeView() {
        setTopRelativeView(binding.topRelativeView)
        setBottomRelativeView(binding.bottomRelativeView)
    }

    private fun setupObservers() {
        viewModel.apply {
            isLoaderVisibleLiveData.observe(viewLifecycleOwner) { visible ->
                if (visible) showProgressBar() else hideProgressBar()
            }

            // True shows the message, turns the text red and swaps in the reset button; false
            // undoes all three, so the two branches must stay mirror images.
            errorLiveData.observe(viewLifecycleOwner) { isError ->
                if (isError) {
                    binding.tvInvalidCode.visibility = View.VISIBLE
                    binding.etPromoCode.setTextColor(redColor)
                    setResetButton()
                } else {
                    binding.tvInvalidCode.visibility = View.GONE
                    binding.etPromoCode.setTextColor(blackColor)
                    setSubmitButton()
                }
            }

            // Clears the field and restores the submit styling directly rather than by pushing
            // false through errorLiveData.
            resetClickedLiveData.observe(viewLifecycleOwner) {
                binding.tvInvalidCode.visibility = View.GONE
                binding.etPromoCode.setText("")
                binding.etPromoCode.requestFocus()
                binding.etPromoCode.setTextColor(blackColor)

                setSubmitButton()
            }
        }
    }

    private fun setupListeners() {
        // Clicks within 800 ms of the previous accepted one are ignored
        binding.tvBack.setOnClickListener(object : View.OnClickListener {

            private var lastTime = 0L

            override fun onClick(view: View) {
                // lastTime starts at 0, so the first click always passes; a second click 500 ms
                // later is dropped.
                if (Instant.now().toEpochMilli() - lastTime > 800L) {
                    lastTime = Instant.now().toEpochMilli()
                    animationManager.onClose {
                        viewModel.navBack()
                    }
                    Analytics.sendAmplitudeEvent("c_enter_promo_back")
                }
            }
        })

        binding.btnSubmit.setOnClickListener(object : View.OnClickListener {

            private var lastTime = 0L

            override fun onClick(view: View) {
                // The label goes with the code, so the view model receives whichever of the submit
                // or reset strings the button shows at that moment.
                if (Instant.now().toEpochMilli() - lastTime > 800L) {
                    lastTime = Instant.now().toEpochMilli()
                    viewModel.onSubmitClicked(
                        binding.etPromoCode.text.toString(),
                        binding.btnSubmit.text.toString()
                    )
                }
            }
        })

        binding.etPromoCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                // after is the length of the inserted text, so the button hides on any edit that
                // inserts nothing; one backspace in "ABC" gives after 0 and hides it even though
                // "AB" remains.
                if (after > 0) {
                    binding.btnSubmit.show()
                } else {
                    binding.btnSubmit.hide()
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        binding.etPromoCode.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A net deletion such as one backspace (before 1, count 0) clears the error state,
                // which also restores the submit button.
                if (before > count) viewModel.setErrorFalse()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    private fun setupViews() {
        binding.etPromoCode.run {
            requestFocus()
            showKeyboard()
            // Upper-cases input and keeps only Latin letters and digits
            filters += arrayOf(
                InputFilter.AllCaps(),
                InputFilter { source: CharSequence, _: Int, _: Int, _: Spanned, _: Int, _: Int ->
                    val builder = StringBuilder()
                    // AllCaps runs first, so letters arrive upper-cased; isDigit also accepts
                    // non-ASCII Unicode digits.
                    source.forEach {
                        if (it.isDigit() || it in 'a'..'z' || it in 'A'..'Z') {
                            builder.append(it)
                        }
                    }
                    // The builder replaces the typed span, so a pasted "ab-12" becomes "AB12".
                    builder
                }
            )
        }
    }

    /**
     * Red background, reset label and cancel icon at the end edge; this is the error-state look.
     */
    private fun setResetButton() {
        binding.btnSubmit.run {
            setBackgroundColor(redColor)
            setText(R.string.bs_reset)
            ContextCompat.getDrawable(requireContext(), R.drawable.lr_cancel)?.let {
                setCompoundDrawablesWithIntrinsicBounds(
                    null, null, it, null
                )
            }
        }
    }

    /**
     * Green background, submit label and arrow icon; used both when the error clears and after a
     * reset.
     */
    private fun setSubmitButton() {
        binding.btnSubmit.run {
            setBackgroundColor(greenColor)
            setText(R.string.bs_submit)
            ContextCompat.getDrawable(requireContext(), R.drawable.lr_right_arrow)?.let {
                setCompoundDrawablesWithIntrinsicBounds(
                    null, null, it, null
                )
            }
        }
    }

    override fun setupInsets(statusBarSize: Int, navigationBarSize: Int, keyboardSize: Int) {

        var bottomHeight = navigationBarSize

        if (isAdjustResize()) {
            // With a visible keyboard its height wins; a keyboard size of 0 falls back to the
            // navigation bar.
            bottomHeight = keyboardSize.takeIf { it > 0 } ?: navigationBarSize
        }

        // Posted so the root height is read after layout; a root of 1800 px on a 2340 px screen
        // means the window already shrank, so the bottom margin becomes 0.
        binding.root.post {
            val rootHeight = activityRootViewProvider?.rootHeight
            if (rootHeight != null && rootHeight < dimensionProvider.getScreenHeight()) {
                bottomHeight = 0
            }
            binding.topRelativeView.updateMargin(top = statusBarSize)
            binding.bottomRelativeView.updateMargin(bottom = bottomHeight)
        }
    }

    companion object {
        /**
         * Takes no arguments; the fragment needs no bundle.
         */
        fun newInstance() = EnterPromoFragment()
    }
}
