/*
 * Tells the user a card is inactive, highlighting the last four digits of the given masked card
 * number in the title, and offers ordering a new physical card or returning to the main screen.
 * After the base setup, onViewCreated registers the layout's relative views, fills the title, then
 * attaches debounced click listeners. The hardware back press goes through the back link's click,
 * so it gets the same debounce, closing animation and navigation.
 */
package com.ralmedor.bank.lost_and_stolen.card_inactive

import android.os.Bundle
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.ralmedor.bank.R
import com.ralmedor.bank.databinding.FragmentCardInactiveBinding
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.utils.applySpan
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant

class CardInactiveFragment(
    private var maskedPan: String = ""
) : NewBaseAnimationFragment<CardInactiveViewModel, FragmentCardInactiveBinding, CardInactiveAnimationManager>() {

    companion object {
        fun newInstance(maskedPan: String) =
            CardInactiveFragment(
                maskedPan = maskedPan
            )
    }

    override val layoutId: Int = R.layout.fragment_card_inactive

    override val viewModel: CardInactiveViewModel by viewModel()

    override val animationManager: CardInactiveAnimationManager = CardInactiveAnimationManager()

    override fun onBackPressed(): Boolean {
        // performClick returns true whenever a click listener is set, so the back press counts as
        // handled even when the debounce drops the click.
        return binding.tvBackToMainScreen.performClick()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRelativeViews()
        setupView()
        setupListeners()
    }

    private fun setupRelativeViews() {
        setTopRelativeView(binding.topRelativeView)
        setBottomRelativeView(binding.bottomRelativeView)
    }

    private fun setupView() {
        // For example, a maskedPan ending in "1234" gives "**** 1234" with dark background and
        // white text. takeLast returns the whole string when it has fewer than four characters.
        binding.tvTitleTop.text = stringProvider.getSpanString(
            R.string.card_inactive_title,
            "**** ${maskedPan.takeLast(4)}".applySpan(
                BackgroundColorSpan(colorProvider.getColor(R.color.black_23262C)), ForegroundColorSpan(
                    colorProvider.getColor(R.color.white_FFFFFF)
                )
            )
        )
    }

    private fun setupListeners() {
        // Clicks within 800 ms of the last accepted one are ignored
        binding.btnOrderNewPhysicalCard.setOnClickListener(object : View.OnClickListener {
            private var lastTime = 0L

            override fun onClick(view: View) {
                // lastTime starts at 0, so the first click always passes. After a click accepted
                // at 1000 ms, a click at 1700 is dropped and one at 1801 is accepted.
                if (Instant.now().toEpochMilli() - lastTime > 800L) {
                    lastTime = Instant.now().toEpochMilli()
                    viewModel.onOrderNewPhysicalCardClicked()
                }
            }
        })
        binding.tvBackToMainScreen.setOnClickListener(object : View.OnClickListener {
            private var lastTime = 0L

            override fun onClick(view: View) {
                if (Instant.now().toEpochMilli() - lastTime > 800L) {
                    lastTime = Instant.now().toEpochMilli()
                    // The new root screen opens only after the fade-out ends.
                    animationManager.onClose {
                        appRouter.newRootScreen(screenList.bankScreens.bank())
                    }
                }
            }
        })
    }
}
