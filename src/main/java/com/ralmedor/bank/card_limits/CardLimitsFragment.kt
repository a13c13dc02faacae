/*
 * Shows the limits of a single card and reveals them with an animation. Koin builds the view model
 * from the card's masked PAN and the currency of its daily limit. When the view is created, the
 * cash withdrawal row is hidden for virtual cards and the loader LiveData is observed. Each false
 * value from the loader hides the progress bar and runs the fade-in sequence in
 * CardLimitsAnimationManager.
 */
package com.ralmedor.bank.card_limits

import android.os.Bundle
import android.view.View
import com.ralmedor.bank.R
import com.ralmedor.bank.databinding.FragmentCardLimitsBinding
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.base.extensions.hide
import com.ralmedor.base.extensions.show
import com.ralmedor.enums.MaterialCardType
import com.ralmedor.models.CardInfo
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class CardLimitsFragment(private val cardInfo: CardInfo) :
    NewBaseAnimationFragment<CardLimitsViewModel, FragmentCardLimitsBinding, CardLimitsAnimationManager>() {

    override var animationManager = CardLimitsAnimationManager()
    /**
     * cardInfo.limitRule.limitDaily must be present when viewModel is first read, because its
     * currency is a constructor parameter.
     */
    override val viewModel by viewModel<CardLimitsViewModel>(parameters = {
        parametersOf(cardInfo.maskedPan, cardInfo.limitRule.limitDaily.currency)
    })
    override val layoutId = R.layout.fragment_card_limits

    /**
     * Gives the layout's binding variable this fragment's view model.
     */
    override fun setupBinding(binding: FragmentCardLimitsBinding) = binding.run { viewModel = this@CardLimitsFragment.viewModel }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The virtual-card rows are hidden before the observers are registered.
        setupView()
        setupObservers()
    }

    private fun setupObservers() {
        // Every false emission runs the full animation sequence again, while true only shows the
        // loader.
        viewModel.showLoaderLiveData.observe(viewLifecycleOwner) { needToShow ->
            with(binding) {
                if (needToShow) pbLoader.show()
                else {
                    pbLoader.hide()
                    animationManager.animateOnReceivingData()
                }
            }
        }
    }

    private fun setupView() {
        // Virtual cards have no cash withdrawal limit
        if (cardInfo.cardType == MaterialCardType.VIRTUAL) {
            with(binding) {
                tvCashWithdrawalLimit.hide()
                vgCashWithdrawalLimit.hide()
            }
        }
    }

    companion object {

        /**
         * The card info passed here goes directly into the constructor.
         */
        fun newInstance(cardInfo: CardInfo) = CardLimitsFragment(cardInfo)
    }
}
