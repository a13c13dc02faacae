/*
 * Shows the success screen for a changed PIN code and sends the user back to the cards screen when
 * the thanks button is tapped. onViewCreated runs the base setup first. It then hands the two
 * relative views to the animated base class, styles the title, and attaches a debounced click
 * listener that routes through appRouter.
 */
package com.ralmedor.bank.successful_change_pin_code

import android.os.Bundle
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.view.View

import com.ralmedor.bank.R
import com.ralmedor.bank.databinding.FragmentSuccessfulChangePinCodeBinding
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.utils.applySpan

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant

class SuccessfulChangePinCodeFragment :
    NewBaseAnimationFragment<SuccessfulChangePinCodeViewModel, FragmentSuccessfulChangePinCodeBinding, SuccessfulChangePinCodeAnimationManager>() {

    companion object {
        fun newInstance() = SuccessfulChangePinCodeFragment()
    }

    /**
     * Built eagerly with the fragment, so the base class has a manager before any view exists.
     */
    override val animationManager: SuccessfulChangePinCodeAnimationManager =
        SuccessfulChangePinCodeAnimationManager()
    override val viewModel by viewModel<SuccessfulChangePinCodeViewModel>()
    override val layoutId: Int = R.layout.fragment_successful_change_pin_code

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRelativeViews()
        setupView()
        setupListeners()
    }

    /**
     * These fields belong to the base class and are filled here from the inflated binding.
     */
    private fun setupRelativeViews() {
        topRelativeView = binding.topRelativeView
        bottomRelativeView = binding.bottomRelativeView
    }

    private fun setupView() {
        // The "set successfully" phrase is given a dark background span and a white text span,
        // then placed into the title resource.
        binding.tvTitleTop.text = stringProvider.getSpanString(
            R.string.successful_change_pin_code_title,
            stringProvider.getString(R.string.successful_change_pin_code_title_set_successfully)
                .applySpan(
                    BackgroundColorSpan(colorProvider.getColor(R.color.black_23262C)),
                    ForegroundColorSpan(colorProvider.getColor(R.color.white_FFFFFF))
                )
        )
    }

    private fun setupListeners() {
        binding.btnThanks.setOnClickListener(object : View.OnClickListener {
            private var lastTime = 0L

            // Ignores repeated clicks within 800 ms of the last handled one
            override fun onClick(view: View) {
                // lastTime starts at 0, so the first tap always passes. A second tap 500 ms later
                // gives 500 > 800, which is false, so it is dropped.
                if (Instant.now().toEpochMilli() - lastTime > 800L) {
                    lastTime = Instant.now().toEpochMilli()
                    // Returns to the cards screen built by screenList rather than simply popping
                    // this fragment.
                    appRouter.backTo(screenList.bankScreens.yourCards())
                }
            }
        })
    }

}
