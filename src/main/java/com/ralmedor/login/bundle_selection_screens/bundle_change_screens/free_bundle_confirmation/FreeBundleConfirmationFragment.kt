/*
 * Shows the screen that confirms a free or balance-paid bundle change. The offer, traffic price
 * and mode are passed to the fragment and forwarded to a Koin-built view model, which the layout
 * binds to. Once the view exists, the fragment hands its top and bottom views to the animation
 * base class, subscribes to two LiveData streams and logs an Amplitude event. The attention text
 * follows the emitted mode. A Close command is passed through the animation manager before its
 * action runs.
 */
package com.ralmedor.login.bundle_selection_screens.bundle_change_screens.free_bundle_confirmation

import android.os.Bundle
import android.text.style.BackgroundColorSpan
import android.view.View
import com.ralmedor.analytics.Analytics
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.enums.ChangeBundleScreenMode
import com.ralmedor.login.R
import com.ralmedor.login.databinding.FragmentFreeBundleConfirmationBinding
import com.ralmedor.models.TrafficPrice
import com.ralmedor.models.dzing_scenarios.FreeBundleOffer
import com.ralmedor.utils.SpanFormatter
import com.ralmedor.utils.applySpan
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class FreeBundleConfirmationFragment(parameters: FreeBundleConfirmationViewModel.Parameters) :
    NewBaseAnimationFragment<FreeBundleConfirmationViewModel, FragmentFreeBundleConfirmationBinding, FreeBundleConfirmationAnimationManager>() {

    companion object {

        fun newInstance(
            freeBundleOffer: FreeBundleOffer?,
            trafficPrice: TrafficPrice,
            mode: ChangeBundleScreenMode
        ) = FreeBundleConfirmationFragment(FreeBundleConfirmationViewModel.Parameters(trafficPrice, freeBundleOffer, mode))
    }

    override val layoutId: Int = R.layout.fragment_free_bundle_confirmation

    override val animationManager = FreeBundleConfirmationAnimationManager()

    /**
     * Koin builds the view model lazily on first access and passes the constructor parameters into
     * its definition.
     */
    override val viewModel: FreeBundleConfirmationViewModel by viewModel { parametersOf(parameters) }

    override fun setupBinding(binding: FragmentFreeBundleConfirmationBinding) {
        binding.viewModel = viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRelativeView()

        setupObservers()

        Analytics.sendAmplitudeEvent("p_confirm_bundle")
    }

    private fun setupRelativeView() {

        with(binding) {
            setTopRelativeView(topRelativeView)
            setBottomRelativeView(bottomRelativeView)
        }
    }

    private fun setupObservers() {
        // Each emission is destructured into mode and price. FREE fills the attention string with
        // the price formatted with its symbol. BALANCE inserts a phrase with a green background
        // span into a template. Other modes leave the text unchanged.
        viewModel.attentionTextLiveData.observe(viewLifecycleOwner, { (mode, price) ->
            when (mode) {
                ChangeBundleScreenMode.FREE ->   binding.tvBundleAttention.text = stringProvider.getString(R.string.free_change_bundle_attention, price.price.formatWithSymbol())
                ChangeBundleScreenMode.BALANCE ->  binding.tvBundleAttention.text= SpanFormatter.format(
                    getString(R.string.balance_change_bundle),
                    getString(R.string.balance_change_bundle_ttm_finance_spending).applySpan(
                        BackgroundColorSpan(colorProvider.getColor(R.color.green_00FFD1))
                    )
                )
                else -> {}
            }
        })

        viewModel.commandBusLiveDate.observe(viewLifecycleOwner, {
            // The emitted wrapper's value may be null, and then nothing happens.
            it.value?.let {command ->
                when (command) {
                    is FreeBundleConfirmationViewModel.Command.Close -> {
                        // The command's action is given to onClose as a callback, so it runs only
                        // when the animation manager calls it.
                        animationManager.onClose {command.action.invoke()}
                    }
                    else -> {}
                }
            }
        })
    }
}
