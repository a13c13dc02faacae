/*
 * Shows a confirmation screen for the TrafficPrice handed in through newInstance. onViewCreated
 * blocks back navigation, styles the title, wires the button and the observer, and only then asks
 * the view model for the spend amount. Whether that amount is blank decides if the renewal line
 * shows and which colour the bottom button and its backdrop get. A click plays the close animation
 * and then replaces the navigation stack with the telecom root screen. Insets are applied to the
 * top and bottom anchor views once the root has been posted.
 */
package com.ralmedor.telecom.telecom_screen.autorenewal.confirmation.success

import android.os.Bundle
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.base.extensions.hide
import com.ralmedor.base.extensions.show
import com.ralmedor.base.extensions.updateMargin
import com.ralmedor.models.TrafficPrice
import com.ralmedor.telecom.R
import com.ralmedor.telecom.databinding.FragmentSwitchBundleSuccessBinding
import com.ralmedor.utils.SpanFormatter
import com.ralmedor.utils.applySpan
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant

class SwitchBundleSuccessFragment : NewBaseAnimationFragment<SwitchBundleSuccessViewModel, FragmentSwitchBundleSuccessBinding, SwitchBundleSuccessAnimationManager>() {
    companion object {
        private const val ARG_TRAFFIC_PRICE = "ARG_TRAFFIC_PRICE"

        /**
         * Stores the price as a Parcelable so the lazy trafficPrice field can read it back;
         * creating the fragment any other way leaves no argument, and that read then throws.
         */
        fun newInstance(trafficPrice: TrafficPrice): SwitchBundleSuccessFragment {
            return SwitchBundleSuccessFragment().apply {
                arguments = Bundle().apply { putParcelable(ARG_TRAFFIC_PRICE, trafficPrice) }
            }
        }
    }

    /** --- ANIMATION MANAGER --- **/
    override val animationManager = SwitchBundleSuccessAnimationManager()

    /** --- VIEW MODEL --- **/
    override val viewModel by viewModel<SwitchBundleSuccessViewModel>()

    /** --- LAYOUT ID --- **/
    override val layoutId: Int = R.layout.fragment_switch_bundle_success

    /** --- ARGUMENTS --- **/
    private val trafficPrice by lazy { requireArguments().getParcelable<TrafficPrice>(ARG_TRAFFIC_PRICE)!! }

    /** --- ON VIEW CREATED --- **/
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        disableBackNav()
        setupRelativeViews()
        setupViews()
        setupListeners()
        setupObservers()
        // Starts the spend-amount load last, so the observer registered just above receives the
        // result.
        viewModel.fetchSpendAmount(trafficPrice)
    }

    /** --- SETUP RELATIVE VIEWS --- **/
    private fun setupRelativeViews() {
        setTopRelativeView(binding.topRelativeView)
        setBottomRelativeView(binding.bottomRelativeView)
    }

    /** --- SETUP VIEWS --- **/
    private fun setupViews() {
        // Inserts the styled span string into the format string, so only that phrase gets the dark
        // background and the green text.
        binding.tvTitleTop.text = SpanFormatter.format(
            stringProvider.getString(R.string.opt_in_payg_success_title_format),
            stringProvider.getString(R.string.opt_in_payg_success_title_span)
                .applySpan(BackgroundColorSpan(colorProvider.getColor(R.color.black_23262C)), ForegroundColorSpan(colorProvider.getColor(R.color.green_00FFD1)))
        )
    }

    /** --- SETUP LISTENERS --- **/
    private fun setupListeners() {
        binding.tvBottomButton.setOnClickListener(
            object : View.OnClickListener {
                private val delayMs = 800L
                private var lastTime = 0L

                override fun onClick(view: View) {
                    // Drops clicks that come 800 ms or less after the last accepted one. For
                    // example, clicks at 1000 and 1500 ms: the second is ignored because 500 is
                    // not above 800, while one at 1900 ms passes. lastTime starts at 0, so the
                    // first click always passes.
                    if (Instant.now().toEpochMilli() - lastTime > delayMs) {
                        lastTime = Instant.now().toEpochMilli()
                        // Navigation waits for the close animation to finish.
                        animationManager.onClose {
                            appRouter.newRootScreen(screenList.telecomScreens.telecom())
                        }
                    }
                }
            }
        )
    }

    /** --- SETUP OBSERVERS --- **/
    private fun setupObservers() {
        viewModel.spendAmountLiveData.observe(viewLifecycleOwner) { spendAmount ->
            binding.run {
                // A blank amount hides the renewal line and uses the other button colour, so both
                // states must stay in step.
                if (spendAmount.isBlank()) {
                    tvRenewal.hide()
                    changeButtonColor(colorProvider.getColor(R.color.green_00FFD1))
                } else {
                    tvRenewal.show()
                    tvRenewal.text = stringProvider.getString(R.string.opt_in_payg_success_renewal, spendAmount)
                    changeButtonColor(colorProvider.getColor(R.color.green_D6FFF8))
                }
            }
        }
    }

    private fun changeButtonColor(color: Int) {
        binding.tvBottomButton.setBackgroundColor(color)
        binding.vBackgroundBottom.setBackgroundColor(color)
    }

    /** --- SETUP INSETS --- **/
    override fun setupInsets(statusBarSize: Int, navigationBarSize: Int, keyboardSize: Int) {
        // Starts at the navigation bar height and is set to 0 inside the posted block when the
        // existing check applies.
        var bottomHeight = navigationBarSize
        // The margins are set inside the posted block, so the rootHeight check and the top and
        // bottom margins are applied together.
        binding.root.post {
            // The navigation bar is not part of the root view when it is shorter than the screen
            activityRootViewProvider?.rootHeight
                ?.takeIf { it < dimensionProvider.getScreenHeight() }
                ?.let { bottomHeight = 0 }
            binding.topRelativeView.updateMargin(top = statusBarSize)
            binding.bottomRelativeView.updateMargin(bottom = bottomHeight)
        }
    }
}
