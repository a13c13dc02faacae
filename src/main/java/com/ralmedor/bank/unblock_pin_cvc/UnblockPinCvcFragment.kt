/*
 * Shows a result title chosen by card type and leads the user back. onViewCreated wires the
 * relative views, sets the title, then attaches the OK listener. The OK button and the back key
 * share one debounced click handler, which plays the close animation and only afterwards asks the
 * view model to navigate.
 */
package com.ralmedor.bank.unblock_pin_cvc

import android.os.Bundle
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.ralmedor.bank.R
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.bank.databinding.FragmentUnblockPinCvcBinding
import com.ralmedor.enums.MaterialCardType
import com.ralmedor.utils.SpanFormatter
import com.ralmedor.utils.applySpan
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant

class UnblockPinCvcFragment(private val typeOfCard: MaterialCardType) :
    NewBaseAnimationFragment<UnblockPinCvcViewModel, FragmentUnblockPinCvcBinding, UnblockPinCvcAnimationManager>() {

    companion object {
        fun newInstance(typeOfCard: MaterialCardType): UnblockPinCvcFragment =
            UnblockPinCvcFragment(typeOfCard)
    }

    override var animationManager: UnblockPinCvcAnimationManager = UnblockPinCvcAnimationManager()

    override val viewModel: UnblockPinCvcViewModel by viewModel()

    override val layoutId: Int = R.layout.fragment_unblock_pin_cvc

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRelativeViews()
        setupView()
        setupListeners()
    }

    /**
     * Routing back through performClick reuses the debounce and the close animation. performClick
     * returns true when a click listener is set, which consumes the back press.
     */
    override fun onBackPressed(): Boolean {
        return binding.btnOk.performClick()
    }

    private fun setupRelativeViews() {
        setTopRelativeView(binding.topRelativeView)
        setBottomRelativeView(binding.bottomRelativeView)
    }

    private fun setupView() {
        // VIRTUAL and PLASTIC differ only in the title template. Both insert the same success word
        // through SpanFormatter, drawn white on a dark background. Any other card type leaves the
        // layout's title unchanged.
        when (typeOfCard) {
            MaterialCardType.VIRTUAL -> {
                binding.tvTitle.text = SpanFormatter.format(
                    stringProvider.getString(R.string.unblock_pin_cvc_title_cvc),
                    stringProvider.getString(R.string.unblock_pin_cvc_successful)
                        .applySpan(
                            BackgroundColorSpan(colorProvider.getColor(R.color.black_23262C)),
                            ForegroundColorSpan(colorProvider.getColor(R.color.white_FFFFFF))
                        )
                )
            }
            MaterialCardType.PLASTIC -> {
                binding.tvTitle.text = SpanFormatter.format(
                    stringProvider.getString(R.string.unblock_pin_cvc_title_pin_cvc),
                    stringProvider.getString(R.string.unblock_pin_cvc_successful)
                        .applySpan(
                            BackgroundColorSpan(colorProvider.getColor(R.color.black_23262C)),
                            ForegroundColorSpan(colorProvider.getColor(R.color.white_FFFFFF))
                        )
                )
            }
            else -> {}
        }
    }

    private fun setupListeners() {
        // Ignores repeated clicks within 800 ms
        binding.btnOk.setOnClickListener(object : View.OnClickListener {
            // Because this starts at zero, the first click always passes: current epoch
            // milliseconds are far above 800.
            private var lastTime = 0L
            override fun onClick(view: View) {
                // Example: a click at T runs. A click at T+500 gives 500, which is not above 800,
                // so it is dropped. A click at T+801 runs again, and one exactly 800 ms later is
                // still dropped.
                if(Instant.now().toEpochMilli() - lastTime > 800L){
                    lastTime = Instant.now().toEpochMilli()
                    // The view model navigates only after the fade-out ends.
                    animationManager.onClose { viewModel.onOkClicked() }
                }
            }
        })
    }

}
