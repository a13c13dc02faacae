/*
 * Builds the finance settings screen, where four text views act as buttons. Three of them open the
 * subscription, monthly limits and close-bank screens through the app router, and the back view
 * exits. FinanceViewModel adds no behaviour, so all logic here is the click wiring. setupListeners
 * runs after super.onViewCreated, so binding is used only after the base fragment has done its own
 * setup.
 */
package com.ralmedor.settings.finance

import android.os.Bundle
import android.view.View
import com.ralmedor.base.base.NewBaseFragment
import com.ralmedor.settings.R
import com.ralmedor.settings.databinding.FragmentFinanceBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant

class FinanceFragment : NewBaseFragment<FinanceViewModel, FragmentFinanceBinding>() {
    companion object {
        /**
         * Takes no arguments, so the fragment is created without a bundle.
         */
        fun newInstance() =
            FinanceFragment()
    }

    /**
     * Obtained through Koin's viewModel delegate rather than constructed here.
     */
    override val viewModel by viewModel<FinanceViewModel>()

    override val layoutId = R.layout.fragment_finance

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
    }


    // Each listener ignores repeated clicks that come within delayMs of the last handled one.
    private fun setupListeners() {
        // With 800 ms, a first click at time T passes because lastTime starts at 0. A second click
        // at T+500 is dropped, and one at T+801 passes.
        val delayMs = 800L

        binding.tvSubscription.setOnClickListener(object : View.OnClickListener {

            // Each anonymous listener keeps its own lastTime, so a click on one view never blocks
            // a click on another.
            private var lastTime = 0L
            override fun onClick(view: View) {
                // The comparison is strict, so a click exactly 800 ms after the last handled one
                // is still ignored.
                if (Instant.now().toEpochMilli() - lastTime > delayMs) {
                    lastTime = Instant.now().toEpochMilli()
                    appRouter.navigateTo(screenList.settingsScreens.subscription())
                }
            }
        })

        binding.tvMontlhyLimits.setOnClickListener(object : View.OnClickListener {

            private var lastTime = 0L
            override fun onClick(view: View) {
                if (Instant.now().toEpochMilli() - lastTime > delayMs) {
                    lastTime = Instant.now().toEpochMilli()
                    appRouter.navigateTo(screenList.bankScreens.monthlyLimits())
                }
            }
        })

        binding.tvQuitFinance.setOnClickListener(object : View.OnClickListener {

            private var lastTime = 0L
            override fun onClick(view: View) {
                if (Instant.now().toEpochMilli() - lastTime > delayMs) {
                    lastTime = Instant.now().toEpochMilli()
                    appRouter.navigateTo(screenList.bankScreens.closeBank())
                }
            }
        })

        binding.tvBack.setOnClickListener(object : View.OnClickListener {

            private var lastTime = 0L
            override fun onClick(view: View) {
                if (Instant.now().toEpochMilli() - lastTime > delayMs) {
                    lastTime = Instant.now().toEpochMilli()
                    // Leaves the screen through the router, which gets the same debounce as
                    // forward navigation.
                    appRouter.exit()
                }
            }
        })
    }
}
