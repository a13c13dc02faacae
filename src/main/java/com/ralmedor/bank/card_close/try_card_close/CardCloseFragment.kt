/*
 * Shows a confirmation screen for closing one card. Confirm clicks go to a view model that Koin
 * builds for that same card. Cancel plays the close animation and hands the router exit to it.
 * onViewCreated sets up the relative views first, then the title text and the opening animation,
 * and the click listeners last.
 */
package com.ralmedor.bank.card_close.try_card_close

import android.os.Bundle
import android.view.View
import com.ralmedor.bank.R
import com.ralmedor.bank.databinding.FragmentCardCloseBinding
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.models.CardInfo
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.threeten.bp.Instant

class CardCloseFragment(val cardInfo: CardInfo) :
    NewBaseAnimationFragment<CardCloseViewModel, FragmentCardCloseBinding, CardCloseAnimationManager>() {

    override val animationManager: CardCloseAnimationManager = CardCloseAnimationManager()

    /**
     * The card goes in as a Koin parameter, so the view model works on the same card this fragment
     * displays.
     */
    override val viewModel: CardCloseViewModel by viewModel { parametersOf(cardInfo) }

    override val layoutId: Int
        get() = R.layout.fragment_card_close

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRelativeViews()
        setupView()
        setupListeners()
    }

    private fun setupListeners() {
        // Clicks within 800 ms of the last handled one are ignored
        binding.btnConfirm.setOnClickListener(object : View.OnClickListener {
            // Each listener keeps its own lastTime, so confirm and cancel are throttled
            // separately. Because it starts at 0, the first click always passes.
            private var lastTime = 0L

            override fun onClick(view: View) {
                if (Instant.now().toEpochMilli() - lastTime > 800L) {
                    lastTime = Instant.now().toEpochMilli()
                    viewModel.onConfirmClicked()
                }
            }
        })

        binding.tvCancel.setOnClickListener(object : View.OnClickListener {
            private var lastTime = 0L

            override fun onClick(view: View) {
                if (Instant.now().toEpochMilli() - lastTime > 800L) {
                    lastTime = Instant.now().toEpochMilli()
                    // The router exit is passed to onClose as a callback, so when the screen is
                    // left is up to the animation manager.
                    animationManager.onClose { appRouter.exit() }
                }
            }
        })
    }

    private fun setupView() {
        // Only the last 8 characters of the masked PAN fill the title format. A masked PAN shorter
        // than 8 characters is used whole.
        binding.tvTitleTop.text = stringProvider.getString(R.string.card_close_title_top_format, cardInfo.maskedPan.takeLast(8))

        animationManager.onOpen()
    }

    private fun setupRelativeViews() {
        setTopRelativeView(binding.topRelativeView)
        setBottomRelativeView(binding.bottomRelativeView)
    }

    companion object {
        /**
         * Builds the fragment around the given card, which the view model also receives.
         */
        fun newInstance(cardInfo: CardInfo): CardCloseFragment = CardCloseFragment(cardInfo)
    }
}
