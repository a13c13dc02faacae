/*
 * Shows a confirmation screen after a card is activated. Its title has one highlighted word, drawn
 * with a dark background and green text. onViewCreated runs the base setup first, then registers
 * the top and bottom views, fills in the title and attaches the click handlers. Both handlers play
 * the close animation from animationManager before they navigate. Back returns to the cards list
 * with a changed-state result, and set-PIN opens PIN creation for the card's masked PAN.
 */
package com.ralmedor.bank.successful_activation_card

import android.os.Bundle
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.ralmedor.bank.R
import com.ralmedor.bank.databinding.FragmentSuccessfulActivationCardBinding
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.base.navigation.AppRouter
import com.ralmedor.models.CardInfo
import com.ralmedor.models.sealeds.PinCodeState
import com.ralmedor.utils.applySpan
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant

/**
 * The card is held only as a constructor property, and its maskedPan is read when the set-PIN
 * button is tapped.
 */
class SuccessfulActivationCardFragment(
    private val card: CardInfo
) : NewBaseAnimationFragment<SuccessfulActivationCardViewModel, FragmentSuccessfulActivationCardBinding, SuccessfulActivationCardAnimationManager>() {

    override val animationManager: SuccessfulActivationCardAnimationManager =
        SuccessfulActivationCardAnimationManager()

    override val viewModel: SuccessfulActivationCardViewModel by viewModel()
    override val layoutId: Int = R.layout.fragment_successful_activation_card

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRelativeViews()
        setupView()
        setupListeners()
    }

    override fun onBackPressed(): Boolean {
        // Back press reuses tvBack's click handler, so it goes through the same debounce and close
        // animation and reports whether that listener ran.
        return binding.tvBack.performClick()
    }

    private fun setupRelativeViews() {
        setTopRelativeView(binding.topRelativeView)
        setBottomRelativeView(binding.bottomRelativeView)
    }

    private fun setupView() {

        // Both spans are applied only to the inserted word, and getSpanString combines that word
        // with the title resource.
        binding.tvTitleTop.text = stringProvider.getSpanString(
            R.string.successful_activation_card_title,
            stringProvider.getString(R.string.successful_activation_card_title_successfully).applySpan(
                BackgroundColorSpan(colorProvider.getColor(R.color.black_23262C)),
                ForegroundColorSpan(colorProvider.getColor(R.color.green_00FFD1))
            )
        )

    }

    private fun setupListeners() {
        // Clicks within 800 ms of the last accepted click are ignored
        binding.tvBack.setOnClickListener(object : View.OnClickListener {
            // Each listener keeps its own timestamp, so the two buttons are debounced separately.
            // A start value of 0 lets the first tap through.
            private var lastTime = 0L

            override fun onClick(view: View) {
                if (Instant.now().toEpochMilli() - lastTime > 800L) {
                    lastTime = Instant.now().toEpochMilli()
                    // Navigation happens only in the onClose callback, after the close animation
                    // has played.
                    animationManager.onClose {
                        // This returns to the yourCards screen with the cards-state-changed result
                        // code and no payload.
                        appRouter.backToWithResult(screenList.bankScreens.yourCards(), AppRouter.RESULT_CODE_CARDS_STATE_CHANGED, Unit)
                    }
                }
            }
        })

        binding.btnSetPin.setOnClickListener(object : View.OnClickListener {
            private var lastTime = 0L

            override fun onClick(view: View) {
                if (Instant.now().toEpochMilli() - lastTime > 800L) {
                    lastTime = Instant.now().toEpochMilli()
                    animationManager.onClose {
                        // Unlike back, this moves forward to PIN creation and passes the card's
                        // masked PAN inside CreateCardPinState.
                        appRouter.navigateTo(
                            screenList.pinCode.createPinCodeTTMCard(
                                PinCodeState.CreateCardPinState(
                                    card.maskedPan
                                )
                            )
                        )
                    }
                }
            }
        })
    }

    companion object {
        fun newInstance(card: CardInfo) = SuccessfulActivationCardFragment(card)
    }
}
