/*
 * Collects a PAC code, a number and a mobile network in three input fields, checks them when Next
 * is pressed, stores them in the view model's mnpInfo and then calls portIn. The fields are filled
 * from mnpInfo when the view is created, refreshed from mnpInfoLiveData, and written back to
 * mnpInfo when the view is destroyed. A keyboard listener is registered on resume and removed on
 * pause. When the keyboard opens, it runs the one scroll that a field's focus listener queued in
 * scrollTo. Back, Cancel and the system back key all run animationManager.onClose before routing.
 */
package com.ralmedor.telecom.mnp.fill_in_fragment

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.lifecycle.Observer
import com.ralmedor.analytics.Analytics
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.base.custom_views.input_field.InputField
import com.ralmedor.base.extensions.hide
import com.ralmedor.base.extensions.show
import com.ralmedor.base.extensions.updateMargin
import com.ralmedor.extensions.getSdpAsPixel
import com.ralmedor.extensions.hideKeyboard
import com.ralmedor.telecom.R
import com.ralmedor.telecom.databinding.FragmentFillInBinding
import com.ralmedor.utils.SpanFormatter
import com.ralmedor.utils.applySpan
import kotlinx.android.synthetic.main.fragment_fill_in.*
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant

class FillInFragment :
    NewBaseAnimationFragment<FillInViewModel, FragmentFillInBinding, FillInAnimationManager>() {

    companion object {
        fun newInstance(): FillInFragment {
            Analytics.sendAmplitudeEvent("p_mnp_enterdata")
            return FillInFragment()
        }
    }

    override val viewModel: FillInViewModel by viewModel()

    override val animationManager = FillInAnimationManager()

    override val layoutId = R.layout.fragment_fill_in

    private var keyboardUnregister: Unregistrar? = null

    /**
     * Set by the PAC code and number focus listeners, then run once and cleared when the keyboard
     * opens. If focus moves while the keyboard is already open, the new target waits for the next
     * open.
     */
    private var scrollTo: (() -> Unit)? = null

    /**
     * Kept so that each focus gain removes the previous watcher before adding a new one, which
     * leaves at most one watcher on the number field.
     */
    private var numberWatcher: TextWatcher? = null

    private val keyboardListener = object : KeyboardVisibilityEventListener {
        override fun onVisibilityChanged(isOpen: Boolean) {
            // Posting waits for the layout to settle for the new keyboard state. The view?. calls
            // skip the work if the view has gone by the time the post runs.
            view?.post {
                if (isOpen) {
                    animationManager.scrollTitle()
                    scrollTo?.invoke()
                    scrollTo = null
                } else {
                    // Clearing focus fires the fields' focus listeners with hasFocus false, which
                    // shows bottomRelativeView again.
                    view?.clearFocus()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        enableAdjustResize()
        setupTextViews()
        setupListeners()
        setupObservers()
        setupRelativeViews()
    }

    private fun setupView() {
        ifPACcode.setText(viewModel.mnpInfo.pACcode)
        ifNumber.setText(viewModel.mnpInfo.number)
        ifMobileNetwork.setText(viewModel.mnpInfo.mobileNetwork)
    }

    private fun setupRelativeViews() {
        binding.topRelativeView.let(::setTopRelativeView)
        binding.bottomRelativeView.let(::setBottomRelativeView)
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the delayed registration in onResume.
        keyboardUnregister?.unregister()
    }

    override fun onResume() {
        super.onResume()
        binding.root.postDelayed({
            // The fragment may pause during the 150 ms delay. Without this check the listener
            // would be registered after onPause had already unregistered it.
            if (!isResumed) return@postDelayed
            val activity = lifecycleActivity ?: return@postDelayed
            keyboardUnregister = KeyboardVisibilityEvent.registerEventListener(activity, keyboardListener)
        }, 150L)
    }

    private fun setupObservers() {
        // Each emission overwrites all three fields, including when the observer re-attaches after
        // the view is recreated.
        viewModel.mnpInfoLiveData.observe(viewLifecycleOwner) {
            binding.ifPACcode.setText(it.pACcode)
            binding.ifNumber.setText(it.number)
            binding.ifMobileNetwork.setText(it.mobileNetwork)
        }
        // Only Close commands are handled, and their action is passed to onClose to run after the
        // close animation.
        viewModel.commandBusLiveData.observe(viewLifecycleOwner, Observer { event ->
            when (val command = event.value) {
                is FillInViewModel.Command.Close -> animationManager.onClose(command.action)
                else -> {}
            }
        })
    }

    private fun setupListeners() {
        binding.ifPACcode.hideErrorOnTextChange()
        binding.ifNumber.hideErrorOnTextChange()
        binding.ifMobileNetwork.hideErrorOnTextChange()
        // Clicks are debounced: a click within 800 ms of the previous one is ignored
        binding.tvBack.setOnClickListener(object : View.OnClickListener {
            private var lastTime = 0L

            override fun onClick(view: View) {
                // lastTime starts at 0, so the first click passes. It is updated only on accepted
                // clicks: with an accepted click at t, a click at t+500 is ignored and one at
                // t+900 is accepted.
                if (Instant.now().toEpochMilli() - lastTime > 800L) {
                    lastTime = Instant.now().toEpochMilli()
                    view.hideKeyboard(true)
                    animationManager.onClose {
                        appRouter.exit()
                    }
                }
            }
        })
        binding.tvCancel.setOnClickListener(object : View.OnClickListener {
            private var lastTime = 0L

            override fun onClick(view: View) {
                if (Instant.now().toEpochMilli() - lastTime > 800L) {
                    lastTime = Instant.now().toEpochMilli()
                    Analytics.sendAmplitudeEvent("c_mnp_enterdata_cancel")
                    view.hideKeyboard(true)
                    animationManager.onClose {
                        // Unlike Back, Cancel navigates to the telecom screen instead of exiting.
                        appRouter.navigateTo(screenList.telecomScreens.telecom())
                    }
                }
            }
        })
        binding.btnNext.setOnClickListener(object : View.OnClickListener {
            private var lastTime = 0L

            override fun onClick(view: View) {
                if (Instant.now().toEpochMilli() - lastTime > 800L) {
                    lastTime = Instant.now().toEpochMilli()
                    onNextClick()
                }
            }
        })
        binding.ifPACcode.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.bottomRelativeView.hide()
                // Hiding the bottom view frees space for the field, and the scroll runs once the
                // keyboard opens.
                scrollTo = ::scrollToPacCode
            } else {
                binding.bottomRelativeView.show()
            }
        }
        // += builds a new filter array, so filters already set on the field are kept and AllCaps
        // is added after them.
        binding.ifPACcode.etField.filters += InputFilter.AllCaps()
        binding.ifNumber.setOnFocusChangeListener { _, hasFocus ->
            binding.ifNumber.setEndSelection()
            if (hasFocus) {
                binding.bottomRelativeView.hide()
                numberWatcher?.let { binding.ifNumber.etField.removeTextChangedListener(it) }
                numberWatcher = object : TextWatcher {
                    override fun beforeTextChanged(
                        text: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        text: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }

                    // Keeps the cursor from moving before the first character
                    override fun afterTextChanged(s: Editable?) {
                        // This runs only after an edit. With text "12" and the cursor at 0, the
                        // cursor is moved to 1; empty text is left alone.
                        if (binding.ifNumber.etField.selectionStart == 0 && !s.isNullOrEmpty()) {
                            binding.ifNumber.etField.setSelection(1)
                        }
                    }
                }.also { binding.ifNumber.etField.addTextChangedListener(it) }
                scrollTo = ::scrollToNumber
            } else {
                binding.bottomRelativeView.show()
            }
        }
        binding.ifMobileNetwork.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // This field is filled through operator selection, which opens on focus, not by
                // typing.
                viewModel.mobileOperatorsSelect()
            }
        }
    }

    private fun onNextClick() {
        // Checks stop at the first failing field, so only one error is shown at a time. The order
        // is PAC code, then number, then operator.
        if (!validField(ifPACcode)) {
            return
        }
        if (!validField(ifNumber)) {
            return
        }
        if (!viewModel.validOperators()) {
            // Focusing the network field fires its focus listener, which opens operator selection.
            ifMobileNetwork.requestFocus()
            return
        }
        Analytics.sendAmplitudeEvent("c_mnp_enterdata_continue")
        viewModel.mnpInfo.pACcode = ifPACcode.text
        viewModel.mnpInfo.number = ifNumber.text
        viewModel.portIn()
    }

    private fun validField(inputField: InputField): Boolean {
        // A blank field fails here before isValid is called.
        return if (!inputField.isBlank() && inputField.isValid()) {
            true
        } else {
            inputField.showError()
            // Requesting focus runs the field's focus listener, which queues scrollTo. Opening the
            // keyboard then fires the keyboard listener, which scrolls to the field.
            inputField.requestFocus()
            inputField.showKeyboard()
            false
        }
    }

    private fun setupTextViews() {
        // The fill_in string, styled with a green background and a dark foreground span, is
        // inserted into the fill_in_title format.
        binding.tvTitle.text =
            SpanFormatter.format(
                stringProvider.getString(R.string.fill_in_title),
                stringProvider.getString(R.string.fill_in).applySpan(
                    BackgroundColorSpan(colorProvider.getColor(R.color.green_00FFD1)),
                    ForegroundColorSpan(colorProvider.getColor(R.color.black_23262C))
                )
            )
    }

    private fun scrollToPacCode() {
        binding.svFieldContainer.postDelayed({
            // The target is the field's top minus 42 sdp, leaving room above the field, and the
            // scroll lasts 300 ms. For example, a top of 600 px with 42 sdp equal to 84 px scrolls
            // to y = 516.
            binding.svFieldContainer.smoothScrollTo(0, binding.ifPACcode.top - requireActivity().getSdpAsPixel(42), 300)
        }, 10L)
    }

    private fun scrollToNumber() {
        binding.svFieldContainer.postDelayed({
            binding.svFieldContainer.smoothScrollTo(
                0,
                binding.ifNumber.top - requireActivity().getSdpAsPixel(42),
                300
            )
        }, 10L)
    }

    override fun onBackPressed(): Boolean {
        // Reusing the Back click applies its debounce and close animation. Returning true marks
        // the key as handled.
        binding.tvBack.performClick()
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Saving the text here lets setupView restore it when the view is created again.
        viewModel.mnpInfo.pACcode = ifPACcode.text
        viewModel.mnpInfo.number = ifNumber.text
        viewModel.mnpInfo.mobileNetwork = ifMobileNetwork.text
    }

    override fun setupInsets(statusBarSize: Int, navigationBarSize: Int, keyboardSize: Int) {
        // The keyboard height is used only in adjust-resize mode while the keyboard is open;
        // otherwise the navigation bar height is used. For example, keyboard 800 and navigation
        // bar 48 give 800.
        var bottomHeight = if (isAdjustResize() && keyboardSize > 0) keyboardSize else navigationBarSize
        // Posted so the root height is read after layout.
        binding.root.post {
            // No bottom inset when the root view is already shorter than the screen
            activityRootViewProvider?.rootHeight?.takeIf { it < dimensionProvider.getScreenHeight() }?.let {
                bottomHeight = 0
            }
            binding.topRelativeView.updateMargin(top = statusBarSize)
            // The top and bottom spacer views absorb the status bar and the bottom inset.
            binding.bottomRelativeView.updateMargin(bottom = bottomHeight)
        }
    }
}
