/*
 * Shows the screen after a successful top-up and picks its title, button text and bottom colour
 * from whether a free bundle offer was passed and the customer's tier. newInstance stores the
 * arguments in a Bundle, and lazy properties read them back. onViewCreated sends an analytics
 * event, hands two views to the base class, sets up debounced button listeners and then observes
 * tierLiveData. Each tier value redraws the title and buttons. Button taps leave navigation to the
 * view model.
 */
package com.ralmedor.bank.top_up_bank.successful_top_up

import android.os.Bundle
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.ralmedor.analytics.Analytics
import com.ralmedor.bank.R
import com.ralmedor.bank.databinding.FragmentSuccessfulTopUpBinding
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.base.extensions.hide
import com.ralmedor.base.extensions.show
import com.ralmedor.extensions.formatWithExactFractionDigits
import com.ralmedor.models.CurrencyAmount
import com.ralmedor.models.customer_info.Characteristics
import com.ralmedor.models.dzing_scenarios.FreeBundleOffer
import com.ralmedor.utils.applySpan
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant
import java.math.BigDecimal

/**
 * The generic base class fixes the view model, binding and animation manager types, and the three
 * overrides below supply them.
 */
class SuccessfulTopUpFragment :
    NewBaseAnimationFragment<SuccessfulTopUpViewModel, FragmentSuccessfulTopUpBinding, SuccessfulTopUpAnimationManager>() {

    override val animationManager = SuccessfulTopUpAnimationManager()

    override val viewModel: SuccessfulTopUpViewModel by viewModel()

    override val layoutId = R.layout.fragment_successful_top_up

    /**
     * These reads run on first access. requireArguments throws if the fragment was not built with
     * newInstance, and the casts fail if a key is absent.
     */
    private val topUpAmount: BigDecimal by lazy { requireArguments().getSerializable(ARG_TOP_UP_AMOUNT_KEY) as BigDecimal }
    private val feeAmount: CurrencyAmount by lazy { requireArguments().getSerializable(ARG_FEE_AMOUNT_KEY) as CurrencyAmount }
    /**
     * This is null when the caller passed null. That null sends the observer into its
     * default-title branch.
     */
    private val freeBundleOffer: FreeBundleOffer? by lazy { requireArguments().getParcelable<FreeBundleOffer>(ARG_FREE_BUNDLE_OFFER_KEY) }
    private val isFromTelecom: Boolean by lazy { requireArguments().getBoolean(ARG_IS_FROM_TELECOM_KEY) }

    /**
     * Colours are looked up lazily because requireContext only works once the fragment is
     * attached. They are first read inside the observer.
     */
    private val greenColor: Int by lazy { ContextCompat.getColor(requireContext(), R.color.green_00FFD1) }
    private val lightGreenColor: Int by lazy { ContextCompat.getColor(requireContext(), R.color.green_D6FFF8) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs on every view creation, so recreating the view sends the event again.
        Analytics.sendAmplitudeEvent("fn_s_successful_topUp")

        setupRelativeViews()
        setupListeners()
        setupObservers()
    }

    private fun setupRelativeViews() {
        // The base class gets the top and bottom views, presumably for its animation handling.
        setTopRelativeView(binding.topRelativeView)
        setBottomRelativeView(binding.bottomRelativeView)
    }

    private fun setupObservers() {
        // The observer is bound to the view lifecycle, so it stops when the view is destroyed.
        // Every emission rebuilds the whole layout state.
        viewModel.tierLiveData.observe(viewLifecycleOwner) { tier ->
            when {
                // The missing-offer check comes first, so the tier is ignored when there is no
                // offer. The top-up amount is shown with the fee currency's symbol and formatted
                // with the fee currency's digits, highlighted white on dark. The fee is shown
                // through its own formatWithSymbol.
                freeBundleOffer == null -> {
                    binding.tvTitleTop.text = stringProvider.getSpanString(
                        R.string.successful_top_up_default_title,
                        ("${feeAmount.currency.symbol}${
                                topUpAmount.formatWithExactFractionDigits(
                                    feeAmount.currency
                                )
                            }").applySpan(
                            BackgroundColorSpan(colorProvider.getColor(R.color.black_23262C)),
                            ForegroundColorSpan(colorProvider.getColor(R.color.white_FFFFFF))
                        ),
                        feeAmount.formatWithSymbol()
                    )

                    binding.btnThanks.text = stringProvider.getString(R.string.lbl_thanks)
                    binding.btnThanks.show()
                    binding.btnContinue.hide()
                    binding.vBackgroundBottom.setBackgroundColor(greenColor)
                }
                // This branch is reached only when freeBundleOffer is non-null, so the !! below
                // cannot throw here. Tiers 2 and 3 get the order-SIM title and a button naming the
                // bundle code.
                tier == Characteristics.Tier.TIER_2 || tier == Characteristics.Tier.TIER_3 -> {
                    binding.tvTitleTop.text = stringProvider.getSpanString(
                        R.string.successful_top_up_free_bundle_order_sim_title_format,
                        stringProvider.getString(R.string.successful_top_up_free_bundle_title_span).applySpan(
                            BackgroundColorSpan(colorProvider.getColor(R.color.black_23262C)),
                            ForegroundColorSpan(colorProvider.getColor(R.color.white_FFFFFF))
                        ),
                        "${feeAmount.currency.symbol}${
                            topUpAmount.formatWithExactFractionDigits(
                                feeAmount.currency
                            )
                        }"
                    )

                    binding.btnThanks.text = stringProvider.getString(
                        R.string.successful_top_up_free_bundle_button_text,
                        freeBundleOffer!!.bundleCode
                    )
                    binding.btnThanks.show()
                    binding.btnContinue.hide()
                    binding.vBackgroundBottom.setBackgroundColor(greenColor)
                }
                else -> {
                    binding.tvTitleTop.text = stringProvider.getSpanString(
                        R.string.successful_top_up_free_bundle_check_id_title_format,
                        stringProvider.getString(R.string.successful_top_up_free_bundle_title_span).applySpan(
                            BackgroundColorSpan(colorProvider.getColor(R.color.black_23262C)),
                            ForegroundColorSpan(colorProvider.getColor(R.color.white_FFFFFF))
                        ),
                        "${feeAmount.currency.symbol}${
                            topUpAmount.formatWithExactFractionDigits(
                                feeAmount.currency
                            )
                        }"
                    )

                    binding.btnThanks.text = stringProvider.getString(R.string.bs_later)
                    binding.btnThanks.show()
                    binding.btnContinue.show()
                    binding.vBackgroundBottom.setBackgroundColor(lightGreenColor)
                }
            }
        }
    }

    private fun setupListeners() {
        // Both buttons ignore repeated taps within 800 ms
        binding.btnThanks.setOnClickListener(object : View.OnClickListener {
            // lastTime starts at 0, so the first tap always passes. Each listener keeps its own
            // lastTime, so one button's tap never blocks the other.
            private var lastTime: Long = 0

            override fun onClick(v: View) {
                val currentTime = Instant.now().toEpochMilli()
                // The comparison is strict. For example, with a tap at t, a second tap at t+500 or
                // exactly t+800 is dropped, while one at t+900 navigates.
                if (currentTime - lastTime > 800) {
                    lastTime = Instant.now().toEpochMilli()
                    // The view model picks the destination from the offer, which may be null, and
                    // the telecom flag.
                    viewModel.navigateNext(freeBundleOffer, isFromTelecom)
                }
            }
        })

        binding.btnContinue.setOnClickListener(object : View.OnClickListener {
            private var lastTime: Long = 0

            override fun onClick(v: View) {
                val currentTime = Instant.now().toEpochMilli()
                if (currentTime - lastTime > 800) {
                    lastTime = Instant.now().toEpochMilli()
                    // btnContinue is visible only in the default tier branch, so only that state
                    // can trigger this call.
                    viewModel.navigateOnVerificationStatus()
                }
            }
        })
    }

    companion object {
        private const val ARG_TOP_UP_AMOUNT_KEY = "top_up_amount"
        private const val ARG_FEE_AMOUNT_KEY = "fee_amount"
        private const val ARG_FREE_BUNDLE_OFFER_KEY = "free_bundle_offer"
        private const val ARG_IS_FROM_TELECOM_KEY = "is_from_telecom"

        /**
         * This builds the only Bundle that the lazy properties read. A null offer is stored as
         * null and read back as null.
         */
        fun newInstance(
            topUpAmount: BigDecimal,
            feeAmount: CurrencyAmount,
            freeBundleOffer: FreeBundleOffer?,
            isFromTelecom: Boolean
        ) = SuccessfulTopUpFragment().apply {
            arguments = Bundle().apply {
                putSerializable(ARG_TOP_UP_AMOUNT_KEY, topUpAmount)
                putSerializable(ARG_FEE_AMOUNT_KEY, feeAmount)
                putParcelable(ARG_FREE_BUNDLE_OFFER_KEY, freeBundleOffer)
                putBoolean(ARG_IS_FROM_TELECOM_KEY, isFromTelecom)
            }
        }
    }
}
