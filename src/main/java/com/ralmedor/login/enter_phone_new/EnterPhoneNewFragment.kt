/*
 * Hosts the phone-number entry screen: it binds a view model built with the screen mode, lays out
 * its top and bottom views around the system insets, and drives the field, button and status bar
 * from the view model's LiveData. onViewCreated sets up views, insets, observers and listeners,
 * then focuses the number field. Most observers unwrap an event value and skip nulls. Navigation
 * away waits for the animation manager's close animation, then runs the view model's callback or
 * the command's action.
 */
package com.ralmedor.login.enter_phone_new

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.ralmedor.analytics.Analytics
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.base.extensions.show
import com.ralmedor.base.extensions.updateMargin
import com.ralmedor.enums.EnterPhoneScreenMode
import com.ralmedor.enums.RegistrationType
import com.ralmedor.extensions.hideKeyboard
import com.ralmedor.extensions.showKeyboard
import com.ralmedor.login.R
import com.ralmedor.login.databinding.FragmentEnterPhoneNewBinding
import com.ralmedor.utils.applyMask
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import org.threeten.bp.Instant

class EnterPhoneNewFragment(mode: EnterPhoneScreenMode = EnterPhoneScreenMode.AUTHENTICATION) :
    NewBaseAnimationFragment<EnterPhoneNewViewModel, FragmentEnterPhoneNewBinding, EnterPhoneNewAnimationManager>() {

    override val layoutId: Int = R.layout.fragment_enter_phone_new
    override val animationManager = EnterPhoneNewAnimationManager()

    /**
     * The view model is resolved on first access of viewModel, passing the constructor's mode to
     * Koin as a parameter. With LazyThreadSafetyMode.NONE the first access is not synchronized.
     */
    private val viewModelDelegate = lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<EnterPhoneNewViewModel> { parametersOf(mode) }
    }

    override val viewModel: EnterPhoneNewViewModel by viewModelDelegate

    override fun setupBinding(binding: FragmentEnterPhoneNewBinding) {
        binding.viewModel = viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        enableAdjustResize()
        setupViews()
        setupRelativeViews()
        setupObservers()
        setupListeners()
        focusPhoneNumber()
        Analytics.sendAmplitudeEvent("p_enter_ttm_number")
        // The AppsFlyer event goes out only for card-only registration, while the Amplitude event
        // goes out on every view creation.
        if (viewModel.registrationType == RegistrationType.ONLY_CARD)
            Analytics.sendAppsFlyerEvent("page_card_phone_number")
    }

    private fun setupViews() {
        binding.vBtnBackground.setBackgroundColor(colorProvider.getColor(R.color.grey_85878A))
        // The flag is shown only for card-only registration; its click listener fades the hint.
        if (viewModel.registrationType == RegistrationType.ONLY_CARD) binding.ivUkraineFlag.show()
    }

    override fun setupInsets(statusBarSize: Int, navigationBarSize: Int, keyboardSize: Int) {
        // With adjust-resize, an open keyboard takes the place of the navigation bar. For example,
        // keyboard 800 and navigation bar 48 give 800, and a closed keyboard gives 48. Without
        // adjust-resize it is always the navigation bar size.
        val bottomSpacing = if (isAdjustResize) {
            if (keyboardSize > 0) keyboardSize else navigationBarSize
        } else navigationBarSize
        // The check runs after the next layout pass, so rootHeight reflects the current size.
        binding.root.post {
            // A root shorter than the screen needs no extra bottom margin
            val keyboardVisible =
                activityRootViewProvider?.let { it.rootHeight < dimensionProvider.getScreenHeight() } ?: false
            binding.topRelativeView.updateMargin(top = statusBarSize)
            binding.bottomRelativeView.updateMargin(bottom = if (keyboardVisible) 0 else bottomSpacing)
        }
    }

    private fun setupRelativeViews() {
        setTopRelativeView(binding.topRelativeView)
        setBottomRelativeView(binding.bottomRelativeView)
    }

    override fun onResume() {
        super.onResume()
        // While a request is in flight, the focus and keyboard from focusPhoneNumber are
        // cleared on the next frame.
        if (viewModel.isRequestSending)
            binding.root.post {
                binding.etPhoneNumber.clearFocus()
                lifecycleActivity?.hideKeyboard()
            }
        // This runs on every resume, whether or not a request is in flight.
        viewModel.setupStatusBar()
    }

    private fun setupObservers() {
        viewModel.phoneMask.observe(viewLifecycleOwner, Observer { event ->
            event.value?.let { binding.etPhoneNumber.applyMask(it) }
        })
        viewModel.statusThemeLiveData.observe(viewLifecycleOwner, Observer { event ->
            event.value?.let {
                if (it) changeStatusBarThemeToLight()
                else changeStatusBarThemeToDark()
            }
        })
        // A true value hides the keyboard and calls onPhoneValid only once the close animation
        // ends. A false value hides the keyboard and asks the view model to check availability
        // again.
        viewModel.isPhoneAvailableLiveData.observe(viewLifecycleOwner, Observer { event ->
            event.value?.let {
                if (it) {
                    lifecycleActivity?.hideKeyboard()
                    animationManager.onClose { viewModel.onPhoneValid() }
                } else {
                    lifecycleActivity?.hideKeyboard()
                    viewModel.isPhoneNumberAvailable()
                }
            }
        })
        // A Close command's action runs only after the close animation finishes, with the keyboard
        // already hidden.
        viewModel.commandBusLiveDate.observe(viewLifecycleOwner, Observer { event ->
            event.value?.let { command ->
                when (command) {
                    is EnterPhoneNewViewModel.Command.Close -> {
                        lifecycleActivity?.hideKeyboard()
                        animationManager.onClose {
                            command.action()
                        }
                    }
                }
            }
        })
        // The first two characters of the pasted value are dropped before it goes into the field;
        // a value shorter than two characters makes substring throw
        // StringIndexOutOfBoundsException.
        viewModel.pasteMSISDNLiveData.observe(viewLifecycleOwner, Observer { event ->
            event.value?.let { binding.etPhoneNumber.setText(it.substring(2)) }
        })
        viewModel.btnTextLD.observe(viewLifecycleOwner, Observer { event ->
            event.value?.let { binding.btnNext.text = it }
        })
        // This observer takes the color directly, with no event wrapper. It paints the button and
        // the view behind it the same color, replacing the grey set in setupViews.
        viewModel.btnNextColorLD.observe(viewLifecycleOwner) { color ->
            binding.btnNext.setBackgroundColor(color)
            binding.vBtnBackground.setBackgroundColor(color)
        }
    }

    private fun setupListeners() {
        binding.ivUkraineFlag.setOnClickListener(object : View.OnClickListener {
            // This field is per listener and starts at zero, so the first click always passes. For
            // example, after a click at 1000 ms, a click at 1500 ms is ignored (500 ≤ 800) and one
            // at 1900 ms passes (900 > 800).
            private var lastTime = 0L
            override fun onClick(view: View) {
                if (Instant.now().toEpochMilli() - lastTime > 800L) {
                    lastTime = Instant.now().toEpochMilli()
                    animationManager.fadeUkraineHint()
                }
            }
        })
    }

    /**
     * This runs last in onViewCreated; onResume may clear this focus and keyboard while a request
     * is in flight.
     */
    private fun focusPhoneNumber() {
        binding.etPhoneNumber.requestFocus()
        binding.etPhoneNumber.showKeyboard()
    }

    companion object {
        fun newInstance(mode: EnterPhoneScreenMode) = EnterPhoneNewFragment(mode)
    }
}
