/*
 * Shows the confirmation screen for switching to a chosen traffic bundle. The given TrafficPrice
 * is passed to a Koin-built view model, which is bound into the layout, and the price and traffic
 * labels are filled from the view model's LiveData. A close command from the view model runs its
 * action only inside the animation manager's close callback. An analytics event is sent each time
 * the view is created.
 */
package com.ralmedor.login.bundle_selection_screens.bundle_change_screens.confirmation_fragment

import android.os.Bundle
import android.view.View

import com.ralmedor.analytics.Analytics
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.login.databinding.FragmentChangeBundleConfirmationBinding
import com.ralmedor.models.TrafficPrice

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ChangeBundleConfirmationFragment(private val trafficPrice: TrafficPrice):
    NewBaseAnimationFragment<
            ChangeBundleConfirmationViewModel,
            FragmentChangeBundleConfirmationBinding,
            ChangeBundleConfirmationAnimationManager>() {

    override val layoutId: Int = com.ralmedor.login.R.layout.fragment_change_bundle_confirmation
    override val animationManager: ChangeBundleConfirmationAnimationManager =
        ChangeBundleConfirmationAnimationManager()
    /**
     * parametersOf hands trafficPrice to the Koin definition when this lazy delegate first
     * resolves the view model.
     */
    override val viewModel: ChangeBundleConfirmationViewModel by viewModel{
        parametersOf(trafficPrice)
    }

    override fun setupBinding(binding: FragmentChangeBundleConfirmationBinding) {
        binding.viewModel = viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRelativeView()
        setupObservers()

        Analytics.sendAmplitudeEvent("p_confirm_bundle")
    }

    private fun setupRelativeView() {
        // Assigns the layout's top and bottom views to fields inherited from the base class.
        topRelativeView = binding.topRelativeView
        bottomRelativeView = binding.bottomRelativeView
    }

    private fun setupObservers() {
        // Observing with viewLifecycleOwner stops label updates once the view is destroyed; an
        // amount of 10 is inserted into price_monthly as the text "10".
        viewModel.trafficPriceLiveData.observe(viewLifecycleOwner) { priceItem ->
            binding.tvPrice.text =
                getString(com.ralmedor.login.R.string.price_monthly, priceItem.price.amount.toString())
            binding.tvTrafficSize.text =
                getString(com.ralmedor.login.R.string.traffic_for_month, priceItem.name)
        }

        viewModel.commandBusLiveDate.observe(viewLifecycleOwner) { event ->
            event.value?.let { command ->
                when (command) {
                    is ChangeBundleConfirmationViewModel.Command.Close -> {
                        // command.action() is passed as the onClose callback rather than called
                        // directly.
                        animationManager.onClose {
                            command.action()
                        }
                    }
                }
            }
        }
    }

    companion object {

        fun newInstance(trafficPrice: TrafficPrice) = ChangeBundleConfirmationFragment(trafficPrice)
    }
}
