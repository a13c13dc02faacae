/*
 * Shows the confirmation screen after a tier upgrade: the view model loads the client's monthly
 * limit, and the fragment renders it into a styled title when the LiveData emits. In
 * onViewCreated, back navigation is disabled, the top and bottom relative views are handed to the
 * base animation fragment, the OK button is wired, and then the observer is registered. The OK
 * button replaces this screen with the monthly limits screen through the app router.
 */
package com.ralmedor.bank.successful_upgrade_tier_3

import android.os.Bundle
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.ralmedor.bank.R
import com.ralmedor.bank.databinding.FragmentSuccessfulTierUpgradeBinding
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.utils.SpanFormatter
import com.ralmedor.utils.applySpan
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant

class SuccessfulTierUpgradeFragment :
    NewBaseAnimationFragment<SuccessfulTierUpgradeViewModel, FragmentSuccessfulTierUpgradeBinding, SuccessfulTierUpgradeAnimationManager>() {

    override val viewModel: SuccessfulTierUpgradeViewModel by viewModel()

    override val layoutId = R.layout.fragment_successful_tier_upgrade

    override val animationManager = SuccessfulTierUpgradeAnimationManager()

    // region Lifecycle
    // ---------------------------------------------------------------------------------------------
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        disableBackNav()
        setupRelativeViews()
        setupListeners()
        setupObservers()
    }
    // ---------------------------------------------------------------------------------------------
    // endregion

    // region Setups
    // ---------------------------------------------------------------------------------------------
    private fun setupRelativeViews() {
        binding.apply {
            setTopRelativeView(topRelativeView)
            setBottomRelativeView(bottomRelativeView)
        }
    }

    private fun setupListeners() {
        binding.apply {
            // Ignores repeated clicks within 800 ms
            btnOk.setOnClickListener(object : View.OnClickListener {
                // Belongs to this listener instance alone and starts at 0, so the first click
                // always passes, because the current epoch time is far above 800 ms.
                private var lastTime = 0L

                override fun onClick(v: View) {
                    // The comparison is strict: after a click at time t, a click at t+500 or at
                    // exactly t+800 is ignored, and a click at t+900 navigates and becomes the new
                    // reference time.
                    if (Instant.now().toEpochMilli() - lastTime > 800) {
                        lastTime = Instant.now().toEpochMilli()

                        appRouter.replaceScreen(screenList.bankScreens.monthlyLimits())
                    }
                }
            })
        }
    }

    private fun setupObservers() {
        viewModel.apply {
            // Each emission rebuilds the whole title. The formatted amount and a phrase with
            // dark-background and white-text spans fill the format string. Because the observer is
            // bound to viewLifecycleOwner, updates stop when the view is destroyed.
            limitAmountLiveData.observe(viewLifecycleOwner) { limitAmount ->
                binding.tvTitleTop.text = SpanFormatter.format(
                    stringProvider.getString(R.string.successful_tier_upgrade_title_format),
                    limitAmount.formatWithSymbol(),
                    stringProvider.getString(R.string.successful_tier_upgrade_title_format_arg1)
                        .applySpan(
                            BackgroundColorSpan(colorProvider.getColor(R.color.black_23262C)),
                            ForegroundColorSpan(colorProvider.getColor(R.color.white_FFFFFF))
                        )
                )
            }
        }
    }
    // ---------------------------------------------------------------------------------------------
    // endregion

    companion object {
        /**
         * Takes no arguments and sets no Bundle, because the screen's data comes from the view
         * model.
         */
        fun newInstance(): SuccessfulTierUpgradeFragment {
            return SuccessfulTierUpgradeFragment()
        }
    }
}
