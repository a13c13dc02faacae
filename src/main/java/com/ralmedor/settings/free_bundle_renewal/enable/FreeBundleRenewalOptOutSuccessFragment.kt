/*
 * Shows a screen with a continue button that leaves through appRouter, while back navigation is
 * turned off. The view model comes from Koin, and animations come from
 * FreeBundleRenewalOptOutSuccessAnimationManager. Setup runs after super.onViewCreated: it
 * registers the top and bottom relative views with the base class, then attaches the click
 * listener.
 */
package com.ralmedor.settings.free_bundle_renewal.enable

import android.os.Bundle
import android.view.View
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.settings.R
import com.ralmedor.settings.databinding.FragmentFreeBundleOptOutSuccessBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant

class FreeBundleRenewalOptOutSuccessFragment : NewBaseAnimationFragment<FreeBundleRenewalOptOutSuccessViewModel, FragmentFreeBundleOptOutSuccessBinding, FreeBundleRenewalOptOutSuccessAnimationManager>() {

    companion object {
        fun newInstance(): FreeBundleRenewalOptOutSuccessFragment = FreeBundleRenewalOptOutSuccessFragment()
    }

    override val viewModel: FreeBundleRenewalOptOutSuccessViewModel by viewModel()
    override val layoutId: Int = R.layout.fragment_free_bundle_opt_out_success

    override val animationManager: FreeBundleRenewalOptOutSuccessAnimationManager =
        FreeBundleRenewalOptOutSuccessAnimationManager()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With back navigation off, the continue button is how this screen leaves.
        disableBackNav()
        setupViews()
        setupListeners()
    }

    private fun setupViews() = with(binding) {
        setupRelativeView()
    }

    private fun FragmentFreeBundleOptOutSuccessBinding.setupRelativeView() {
        setTopRelativeView(topRelativeView)
        setBottomRelativeView(bottomRelativeView)
    }

    private fun setupListeners() = with(binding) {
        // Ignores clicks that follow the previous one within 800 ms
        btnContinue.setOnClickListener(object : View.OnClickListener {
            // Starting at 0 lets the first click through, because the current epoch milliseconds
            // are far above 800.
            private var lastTime = 0L

            override fun onClick(view: View) {
                // The comparison is strict, so clicks at t and t+500 leave one exit, and a click
                // at exactly t+800 is also ignored, while one at t+801 exits again.
                if (Instant.now().toEpochMilli() - lastTime > 800L) {
                    lastTime = Instant.now().toEpochMilli()
                    appRouter.exit()
                }
            }
        })
    }
}
