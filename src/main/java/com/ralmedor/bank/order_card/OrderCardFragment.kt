/*
 * Shows a card-ordering screen whose headline and button text depend on whether the fee is free
 * and whether the card is virtual or plastic. On view creation it hands the top and bottom views
 * to the base animation setup, fills in the texts, starts the opening animation and attaches
 * debounced listeners. The bottom button passes the free flag, card type and fee amount to the
 * view model. Cancel plays the closing animation and then leaves through the router.
 */
package com.ralmedor.bank.order_card

import android.os.Bundle
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.ralmedor.analytics.Analytics
import com.ralmedor.bank.R
import com.ralmedor.bank.databinding.FragmentOrderCardBinding
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.enums.MaterialCardType
import com.ralmedor.models.CurrencyAmount
import com.ralmedor.models.dzing.DzingCardTypes
import com.ralmedor.utils.SpanFormatter
import com.ralmedor.utils.applySpan
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant
import java.math.BigDecimal

class OrderCardFragment(private val fee: CurrencyAmount, private val cardType: DzingCardTypes.CardType) :
    NewBaseAnimationFragment<OrderCardViewModel, FragmentOrderCardBinding, OrderCardAnimationManager>() {

    override val layoutId = R.layout.fragment_order_card
    override val animationManager = OrderCardAnimationManager()
    override val viewModel by viewModel<OrderCardViewModel>()

    /**
     * A zero or negative amount counts as free, so a fee of 0.00 picks one of the free branches.
     */
    private fun isCardFree() = fee.amount <= BigDecimal.ZERO

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // topRelativeView and bottomRelativeView are assigned before setupView calls
        // animationManager.onOpen.
        setupRelativeViews()
        setupView()
        setupListeners()
    }

    override fun onResume() {
        super.onResume()
        changeStatusBarThemeToLight()
    }

    override fun onDestroyView() {
        // The dark status bar is restored before the base class tears the view down, undoing the
        // light theme set in onResume.
        changeStatusBarThemeToDark()
        super.onDestroyView()
    }

    private fun setupRelativeViews() {
        topRelativeView = binding.topRelativeView
        bottomRelativeView = binding.bottomRelativeView
    }

    private fun setupView() {
        // Pairs compare both parts, so a paid card of any material, or a free card that is neither
        // VIRTUAL nor PLASTIC, falls to else. For example, a fee of 0 with PLASTIC takes the
        // second branch.
        when {
            (isCardFree() to cardType.materialType) == (true to MaterialCardType.VIRTUAL) -> {
                binding.tvTitleTop.text =
                    SpanFormatter.format(
                        stringProvider.getString(R.string.order_card_virtual_free),
                        stringProvider.getString(R.string.order_card_is_free).applySpan(
                            BackgroundColorSpan(colorProvider.getColor(R.color.green_00FFD1)),
                            ForegroundColorSpan(colorProvider.getColor(R.color.black_23262C))
                        )
                    )
                binding.btnBottom.text = stringProvider.getString(R.string.order_card_cool)
            }
            (isCardFree() to cardType.materialType) == (true to MaterialCardType.PLASTIC) -> {
                // This analytics event is sent only for a free plastic card, each time the view is
                // set up.
                Analytics.sendAmplitudeEvent("fn_s_free_physCardWillBeDelivered")
                binding.tvTitleTop.text =
                    SpanFormatter.format(
                        stringProvider.getString(R.string.order_card_physical_free),
                        stringProvider.getString(R.string.order_card_is_free).applySpan(
                            BackgroundColorSpan(colorProvider.getColor(R.color.green_00FFD1)),
                            ForegroundColorSpan(colorProvider.getColor(R.color.black_23262C))
                        )
                    )
                binding.btnBottom.text = stringProvider.getString(R.string.order_card_cool)
            }
            else -> {
                // The fee text, with its currency symbol, gets the same green background and dark
                // text highlight as the free label.
                val formattedFee = fee.formatWithSymbol()
                val cardTypeString = when (cardType.materialType) {
                    MaterialCardType.PLASTIC -> stringProvider.getString(R.string.order_card_ordinary_card)
                    else -> stringProvider.getString(R.string.order_card_virtual_card)
                }
                binding.tvTitleTop.text =
                    SpanFormatter.format(
                        stringProvider.getString(R.string.order_card_not_free_format),
                            formattedFee.applySpan(
                                BackgroundColorSpan(colorProvider.getColor(R.color.green_00FFD1)),
                                ForegroundColorSpan(colorProvider.getColor(R.color.black_23262C))
                            )
                    )
                // Only paid cards show this label; both free branches use order_card_cool.
                binding.btnBottom.text = stringProvider.getString(R.string.bs_next)
            }
        }
        // The opening animation runs after the texts are filled in, whichever branch was taken.
        animationManager.onOpen()
    }

    private fun setupListeners() {
        binding.btnBottom.onClickDebounce {
            viewModel.onBtnClicked(isCardFree(), cardType, fee.amount)
        }
        binding.tvCancel.onClickDebounce {
            // The router exits only from the callback, once the closing animation has finished.
            animationManager.onClose {
                appRouter.exit()
            }
        }
    }

    // Ignores clicks that come within delayMs of the last handled one.
    private inline fun View.onClickDebounce(delayMs: Long = 800L, crossinline action: () -> Unit) {
        setOnClickListener(object : View.OnClickListener {
            // lastTime is kept per listener and starts at 0, so the first click always gets
            // through.
            private var lastTime = 0L

            override fun onClick(view: View) {
                // The check is strictly greater than delayMs. After a handled click at time t, a
                // click at t+500 is dropped, one at exactly t+800 is also dropped, and one at
                // t+801 runs.
                if (Instant.now().toEpochMilli() - lastTime > delayMs) {
                    lastTime = Instant.now().toEpochMilli()
                    action()
                }
            }
        })
    }

    companion object {
        fun newInstance(fee: CurrencyAmount, cardType: DzingCardTypes.CardType) = OrderCardFragment(fee, cardType)
    }
}
