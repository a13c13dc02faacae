/*
 * Shows the success screen after a card is issued and sends the user back to the cards list when
 * they confirm. The title text depends on whether a planned delivery date was passed in: with a
 * date it shows the formatted date, without one it shows the issued message. onViewCreated sets
 * the title before calling the base class, then blocks back navigation, hands over the layout
 * views and attaches the button listener. The only mutable state is a tap timestamp held inside
 * the listener.
 */
package com.ralmedor.bank.successful_card_issuing

import android.os.Bundle
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.ralmedor.analytics.Analytics
import com.ralmedor.bank.R
import com.ralmedor.bank.databinding.FragmentSuccessfulCardIssuingBinding
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.base.navigation.AppRouter
import com.ralmedor.enums.MaterialCardType
import com.ralmedor.extensions.asOrdinalDayOfMonth
import com.ralmedor.utils.SpanFormatter
import com.ralmedor.utils.applySpan
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime

class SuccessfulCardIssuingFragment(private val planDeliveryDate: LocalDateTime?, private val cardType: MaterialCardType) :
    NewBaseAnimationFragment<SuccessfulCardIssuingViewModel, FragmentSuccessfulCardIssuingBinding, SuccessfulCardIssuingAnimationManager>() {
    override val animationManager = SuccessfulCardIssuingAnimationManager()
    /**
     * The view model is resolved through Koin's viewModel delegate rather than created here.
     */
    override val viewModel by viewModel<SuccessfulCardIssuingViewModel>()
    override val layoutId: Int = R.layout.fragment_successful_card_issuing

    companion object {
        /**
         * Passes both arguments straight to the constructor without changing them.
         */
        fun newInstance(planDeliveryDate: LocalDateTime?, cardType: MaterialCardType): SuccessfulCardIssuingFragment {
            return SuccessfulCardIssuingFragment(planDeliveryDate, cardType)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupView()
        super.onViewCreated(view, savedInstanceState)
        disableBackNav()
        setupRelativeViews()
        setupListeners()
    }

    private fun setupView() {
        // A delivery date means a physical card was ordered; otherwise the card is virtual
        planDeliveryDate?.apply {
            // This analytics event is sent only in the physical-card branch.
            Analytics.sendAmplitudeEvent("fn_s_physCardSuccessfulActivation")
            // Physical card: the date is formatted by hand, e.g. month MARCH, day 14, year 2024
            // gives "March 14th, 2024", and the suffix matches the day.
            binding.tvTitleTop.text = SpanFormatter.format(
                stringProvider.getString(R.string.successful_card_issuing_title_plysical_format),
                stringProvider.getString(R.string.successful_card_issuing_successfully_ordered).applySpan(
                    BackgroundColorSpan(colorProvider.getColor(R.color.black_23262C)),
                    ForegroundColorSpan(colorProvider.getColor(R.color.green_00FFD1))
                ),
                month.name.lowercase().capitalize(Locale.ROOT)
                    .plus(" ${dayOfMonth.asOrdinalDayOfMonth()}, ${year}")
            )
        } ?: run {
            // Virtual-card branch: the issued phrase gets the same background and foreground
            // colour spans as the physical-card title, but no date is added.
            binding.tvTitleTop.text = SpanFormatter.format(
                stringProvider.getString(R.string.successful_card_issuing_title_virtual_format),
                stringProvider.getString(R.string.successful_card_issuing_issued).applySpan(
                    BackgroundColorSpan(colorProvider.getColor(R.color.black_23262C)),
                    ForegroundColorSpan(colorProvider.getColor(R.color.green_00FFD1))
                )
            )
        }
    }

    private fun setupListeners() {
        // The listener lambda captures lastTime, so its value carries over between taps. It starts
        // at 0, so the first tap always passes. For example, after a tap at time t, a tap at t+500
        // is ignored and a tap at t+900 is accepted.
        var lastTime = 0L
        binding.btnThanks.setOnClickListener {
            // Ignore repeated taps within 800 ms
            if (Instant.now().toEpochMilli().minus(lastTime) > 800L) {
                lastTime = Instant.now().toEpochMilli()
                // Navigation is passed to onClose as a callback instead of running right away.
                animationManager.onClose {
                    // Returns to the your-cards screen with the scroll result code and the card
                    // type, so that screen receives which card changed.
                    appRouter.backToWithResult(
                        screenList.bankScreens.yourCards(),
                        AppRouter.RESULT_CODE_CARDS_STATE_CHANGED_WITH_SCROLL,
                        cardType
                    )
                }
            }
        }
    }

    private fun setupRelativeViews() {
        // Assigns the binding's views to the fields inherited from the base fragment.
        topRelativeView = binding.topRelativeView
        bottomRelativeView = binding.bottomRelativeView
    }
}
