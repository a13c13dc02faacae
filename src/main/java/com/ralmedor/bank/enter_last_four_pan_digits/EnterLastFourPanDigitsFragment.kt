/*
 * Screen where the user types the last four digits of a card number on a custom keypad, while the
 * Koin-injected view model keeps the input state and the fragment only mirrors it. Key presses go
 * to the view model as digits or backspace. It answers through LiveData events that set the text
 * field, drive progress animations, enable or disable the keypad, show a blurred loader and lock
 * touches. While the loader is shown, the flag it shares with the back button blocks back
 * navigation. The light-status-bar flag is cleared on view creation and set again in
 * onDestroyView.
 */
package com.ralmedor.bank.enter_last_four_pan_digits

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.ralmedor.bank.R
import com.ralmedor.bank.databinding.FragmentEnterLastFourPanDigitsBinding
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.base.custom_views.keyboards.KeyboardItem
import com.ralmedor.base.extensions.blur
import com.ralmedor.base.extensions.hide
import com.ralmedor.base.extensions.show
import com.ralmedor.models.CardInfo
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.threeten.bp.Instant

class EnterLastFourPanDigitsFragment(
    private val card: CardInfo
) : NewBaseAnimationFragment<EnterLastFourPanDigitsViewModel, FragmentEnterLastFourPanDigitsBinding, EnterLastFourPanDigitsAnimationManager>() {

    override val animationManager = EnterLastFourPanDigitsAnimationManager()
    /**
     * Hands the constructor's card to the view model's Koin definition as a parameter; the view
     * model is resolved lazily on first access.
     */
    override val viewModel: EnterLastFourPanDigitsViewModel by viewModel { parametersOf(card) }
    override val layoutId: Int = R.layout.fragment_enter_last_four_pan_digits

    companion object {
        fun newInstance(card: CardInfo) =
            EnterLastFourPanDigitsFragment(card)
    }

    /**
     * Set to false while the loader is visible, so the back button's click starts no navigation;
     * set to true again when the loader hides.
     */
    private var isBackNavEnabled = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setStatusBarTheme(true)
        super.onViewCreated(view, savedInstanceState)
        setupRelativeViews()
        setupView()
        setupListeners()
        setupObservers()
    }

    override fun onDestroyView() {
        setStatusBarTheme(false)
        super.onDestroyView()
    }

    /**
     * Sends system back through the same debounced, loader-aware handler; performClick returns
     * true whenever a listener is attached, even if no navigation happened.
     */
    override fun onBackPressed(): Boolean {
        return binding.tvBack.performClick()
    }

    private fun setupRelativeViews() {
        topRelativeView = binding.topRelativeView
        bottomRelativeView = binding.bottomRelativeView
    }

    private fun setupView() {
        binding.pinCodeKeyboard.isBiometryVisible = false
    }

    private fun setupListeners() {
        // Each digit key maps to its numeric value; only BACKSPACE removes input, and any other
        // key throws.
        binding.pinCodeKeyboard.listener = { item ->
            when (item) {
                KeyboardItem.ZERO -> viewModel.numClicked(0)
                KeyboardItem.ONE -> viewModel.numClicked(1)
                KeyboardItem.TWO -> viewModel.numClicked(2)
                KeyboardItem.THREE -> viewModel.numClicked(3)
                KeyboardItem.FOUR -> viewModel.numClicked(4)
                KeyboardItem.FIVE -> viewModel.numClicked(5)
                KeyboardItem.SIX -> viewModel.numClicked(6)
                KeyboardItem.SEVEN -> viewModel.numClicked(7)
                KeyboardItem.EIGHT -> viewModel.numClicked(8)
                KeyboardItem.NINE -> viewModel.numClicked(9)
                KeyboardItem.BACKSPACE -> viewModel.backspaceClicked()
                else -> throw UnsupportedOperationException("This Keyboard item should not be reached!")
            }
        }

        // Ignores repeated clicks within 800 ms
        binding.tvBack.setOnClickListener(object : View.OnClickListener {
            // Starts at 0, so the first click always passes the 800 ms check.
            private var lastTime = 0L

            override fun onClick(view: View) {
                // Example: a click at time t passes and one at t+500 is ignored, while one at
                // t+900 passes; the timestamp updates even while navigation is disabled.
                if (Instant.now().toEpochMilli() - lastTime > 800L) {
                    lastTime = Instant.now().toEpochMilli()
                    if (isBackNavEnabled) {
                        // Navigation back to the card list runs only after the close animation
                        // finishes.
                        animationManager.onClose {
                            appRouter.backTo(screenList.bankScreens.yourCards())
                        }
                    }
                }
            }
        })
    }

    private fun setupObservers() {
        // Events with a null value are skipped; otherwise the field is overwritten with the view
        // model's whole string, not appended to.
        viewModel.lastFourDigitsLiveData.observe(
            viewLifecycleOwner,
            Observer { event ->
                event.value?.let {
                    binding.etLastFourDigits.setText(it)
                }
            }
        )

        viewModel.commandBusLiveDate.observe(viewLifecycleOwner, Observer { event ->
            event.value?.let { command ->
                when (command) {
                    is EnterLastFourPanDigitsViewModel.Command.IncreaseProgress -> {
                        animationManager.progressIncreased()
                    }

                    is EnterLastFourPanDigitsViewModel.Command.DecreaseProgress -> {
                        animationManager.progressDecreased()
                    }

                    is EnterLastFourPanDigitsViewModel.Command.PinInputAvailable -> {
                        binding.pinCodeKeyboard.isInputAvailable = command.isInputAvailable
                    }
                }
            }
        })

        viewModel.showLoaderLiveData.observe(
            viewLifecycleOwner,
            Observer { event ->
                event.value?.let {
                    if (it) {
                        isBackNavEnabled = false
                        binding.pbLoader.show()
                        // Blurs a snapshot of the root view and shows it in the overlay image; if
                        // the view is already gone, the safe call skips it.
                        view?.blur(25f) { bitmap ->
                            binding.ivBlur.setImageBitmap(bitmap)
                            binding.ivBlur.show()
                        }
                    } else {
                        isBackNavEnabled = true
                        binding.pbLoader.hide()
                        binding.ivBlur.hide()
                    }
                }
            }
        )

        // Touch locking is toggled solely by this event, independently of the loader state.
        viewModel.makeScreenUntouchable.observe(viewLifecycleOwner, Observer { event ->
            event.value?.let {
                if (it) {
                    makeScreenUnTouchable()
                } else {
                    makeScreenTouchable()
                }
            }
        })
    }

    private fun setStatusBarTheme(isLight: Boolean) {
        // Leaves the status bar unchanged when there is no activity, window or decor view.
        val flags = lifecycleActivity?.window?.decorView?.systemUiVisibility ?: return

        // true clears the light-status-bar flag; false sets it, keeping all other flags.
        lifecycleActivity?.window?.decorView?.systemUiVisibility =
            if (isLight) flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            else flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
}
