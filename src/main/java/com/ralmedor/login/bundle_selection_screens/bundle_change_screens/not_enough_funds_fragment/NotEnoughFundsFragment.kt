/*
 * Shows a screen saying the balance is too low for the chosen traffic bundle, with a top-up
 * button. The fragment gets the balance, price and switch flag and hands them to
 * NotEnoughFundsViewModel through Koin. It then fills the balance, title and button from the view
 * model's amounts LiveData. Close commands from the view model go to the animation manager, which
 * runs the exit with the command's action.
 */
package com.ralmedor.login.bundle_selection_screens.bundle_change_screens.not_enough_funds_fragment

import android.os.Bundle
import android.text.style.BackgroundColorSpan
import android.view.View
import androidx.annotation.LayoutRes
import androidx.lifecycle.Observer
import com.ralmedor.analytics.Analytics
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.common.Event
import com.ralmedor.login.R
import com.ralmedor.login.databinding.FragmentNotEnoughFundsBinding
import com.ralmedor.models.TrafficPrice
import com.ralmedor.utils.SpanFormatter
import com.ralmedor.utils.applySpan
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import java.math.BigDecimal

/**
 * Only isFreeTelecomEnabled and isPayg are kept as fields, for setupViews; the other arguments
 * reach just the view model factory.
 */
class NotEnoughFundsFragment(
    balance: BigDecimal,
    trafficPrice: TrafficPrice,
    private val isFreeTelecomEnabled: Boolean,
    private val isPayg: Boolean,
    isSwitchBundle: Boolean,
) : NewBaseAnimationFragment<NotEnoughFundsViewModel, FragmentNotEnoughFundsBinding, NotEnoughFundsAnimationManager>() {

    companion object {
        fun newInstance(
            balance: BigDecimal,
            trafficPrice: TrafficPrice,
            isFreeTelecomEnabled: Boolean,
            isPayg: Boolean,
            isSwitchBundle: Boolean,
        ) = NotEnoughFundsFragment(balance, trafficPrice, isFreeTelecomEnabled, isPayg, isSwitchBundle)
    }

    @LayoutRes
    override val layoutId = R.layout.fragment_not_enough_funds
    override val animationManager: NotEnoughFundsAnimationManager = NotEnoughFundsAnimationManager()
    /**
     * Created lazily on first access through Koin, and the argument order here must match the
     * order the view model's definition reads them.
     */
    override val viewModel: NotEnoughFundsViewModel by viewModel {
        parametersOf(
            balance,
            trafficPrice,
            isSwitchBundle,
        )
    }

    /**
     * Back navigation is turned off for this screen, and the analytics event is sent each time the
     * view is created.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        disableBackNav()
        setupRelativeView()
        setupViews()
        setupObservers()

        Analytics.sendAmplitudeEvent("p_enouth_funds")
    }

    override fun setupBinding(binding: FragmentNotEnoughFundsBinding) {
        binding.viewModel = viewModel
    }

    private fun setupRelativeView() {
        // Hands the binding's top and bottom views to the inherited properties before observers
        // can update the content.
        topRelativeView = binding.topRelativeView
        bottomRelativeView = binding.bottomRelativeView
    }

    private fun setupViews() {
        // The highlighted spending text is only set for free telecom users who are not
        // pay-as-you-go; otherwise the layout's own text stays.
        if (isFreeTelecomEnabled && !isPayg) {
            binding.tvTextBottom.text = SpanFormatter.format(
                stringProvider.getString(R.string.top_up_text_bottom_not_enough_funds),
                stringProvider.getString(R.string.top_up_ttm_finance_spending).applySpan(
                    BackgroundColorSpan(colorProvider.getColor(R.color.green_00FFD1)),
                ),
            )
        }
    }

    private fun setupObservers() {
        viewModel.amountsLiveData.observe(viewLifecycleOwner) { data ->
            binding.tvBalance.text = getString(R.string.balance_amount, data.balance)
            // The format string receives two arguments: the green-highlighted top-up phrase and
            // the bundle size.
            binding.tvTitleTop.text = SpanFormatter.format(
                stringProvider.getString(R.string.top_up_title_not_enough_funds),
                stringProvider.getString(R.string.top_up_for, data.topUpAmount).applySpan(
                    BackgroundColorSpan(colorProvider.getColor(R.color.green_00FFD1)),
                ),
                data.bundleSize,
            )
            binding.btnTopUp.text = stringProvider.getString(R.string.top_up_amount, data.topUpAmount)
        }

        // A null Event value is ignored; Close passes its action to the animation manager.
        viewModel.commandBusLiveDate.observe(viewLifecycleOwner, Observer<Event<NotEnoughFundsViewModel.Command>> {
            it.value?.let { command ->
                when (command) {
                    is NotEnoughFundsViewModel.Command.Close -> animationManager.onClose(command.action)
                }
            }
        })
    }
}
