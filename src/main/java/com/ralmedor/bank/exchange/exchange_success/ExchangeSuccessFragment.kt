/*
 * Shows the success screen for one completed currency conversion. The conversion given at
 * construction goes to the view model as a Koin parameter, and the binding gets that view model.
 * When the view is created, the fragment blocks back navigation, registers its top and bottom
 * relative views, and builds a styled title.
 */
package com.ralmedor.bank.exchange.exchange_success

import android.os.Bundle
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.ralmedor.bank.R
import com.ralmedor.bank.databinding.FragmentExchangeSuccessBinding
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.models.dzing.DzingConvert
import com.ralmedor.utils.applySpan
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ExchangeSuccessFragment(private val convertInfo: DzingConvert) :
    NewBaseAnimationFragment<ExchangeSuccessViewModel, FragmentExchangeSuccessBinding, ExchangeSuccessAnimationManager>() {

    override var animationManager: ExchangeSuccessAnimationManager = ExchangeSuccessAnimationManager()

    /**
     * parametersOf passes convertInfo to the view model's constructor when Koin first creates it
     * on lazy access.
     */
    override val viewModel: ExchangeSuccessViewModel by viewModel { parametersOf(convertInfo) }
    override val layoutId = R.layout.fragment_exchange_success
    override fun setupBinding(binding: FragmentExchangeSuccessBinding) {
        binding.viewModel = viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back navigation is blocked here, so the user leaves this screen through the view model's
        // buttons.
        disableBackNav()
        setupRelativeViews()
        setupView()
    }

    private fun setupRelativeViews() = with(binding) {
        setTopRelativeView(topRelativeView)
        setBottomRelativeView(bottomRelativeView)
    }

    fun setupView() {
        // The exchange_success_successfully phrase is styled white on dark and then placed into
        // the exchange_success_successfully_title string through getSpanString.
        binding.tvTitle.text = stringProvider.getSpanString (
            R.string.exchange_success_successfully_title,
            stringProvider.getString(R.string.exchange_success_successfully).applySpan(
                BackgroundColorSpan(colorProvider.getColor(R.color.black_23262C)),
                ForegroundColorSpan(colorProvider.getColor(R.color.white_FFFFFF))
            )
        )
    }

    companion object {
        fun newInstance(convertInfo: DzingConvert): ExchangeSuccessFragment = ExchangeSuccessFragment(convertInfo)
    }
}
