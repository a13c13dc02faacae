/*
 * Hosts the switch-bundle confirmation screen, built from a traffic price and a switch flag that
 * Koin hands to its view model. Once the view exists, it registers the top and bottom relative
 * views and subscribes to the success event. Only after that does it call the view model's
 * onViewCreated, so the observer is already attached. On success it makes the success screen for
 * the emitted price the new root screen.
 */
package com.ralmedor.telecom.telecom_screen.autorenewal.confirmation

import android.os.Bundle
import android.view.View
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.models.TrafficPrice
import com.ralmedor.telecom.R
import com.ralmedor.telecom.databinding.FragmentSwitchBundleConfirmationBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SwitchBundleConfirmationFragment(parameters: SwitchBundleConfirmationViewModel.Parameters) : NewBaseAnimationFragment<SwitchBundleConfirmationViewModel, FragmentSwitchBundleConfirmationBinding, SwitchBundleConfirmationAnimationManager>() {
    override val layoutId = R.layout.fragment_switch_bundle_confirmation

    override val animationManager = SwitchBundleConfirmationAnimationManager()
    /**
     * Koin passes the constructor parameters to the view model through parametersOf when the view
     * model is first created.
     */
    override val viewModel by viewModel<SwitchBundleConfirmationViewModel> { parametersOf(parameters) }

    companion object {
        fun newInstance(
            trafficPrice: TrafficPrice,
            isSwitchBundle: Boolean
        ): SwitchBundleConfirmationFragment {
            return SwitchBundleConfirmationFragment(
                SwitchBundleConfirmationViewModel.Parameters(trafficPrice, isSwitchBundle)
            )
        }
    }

    override fun setupBinding(binding: FragmentSwitchBundleConfirmationBinding) {
        binding.viewModel = viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRelativeView()
        setupObservers()


        viewModel.onViewCreated()
    }

    private fun setupRelativeView() {
        setTopRelativeView(binding.topRelativeView)
        setBottomRelativeView(binding.bottomRelativeView)
    }

    private fun setupObservers() {
        viewModel.showSuccessLiveDate.observe(viewLifecycleOwner) {
            // Navigation happens only when the wrapped value is non-null.
            it.value?.let { trafficPrice ->
                appRouter.newRootScreen(screenList.telecomScreens.switchBundleSuccess(trafficPrice))
            }
        }

    }
}
