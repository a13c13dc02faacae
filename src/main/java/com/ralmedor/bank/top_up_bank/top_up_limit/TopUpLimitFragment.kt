/*
 * Shows the top-up limit for a customer tier and offers buttons to raise the limit or change the
 * account. The constructor supplies the accounts, limit amount and tier, and the limit amount also
 * goes to the view model through Koin. onViewCreated fills the texts and button visibility, then
 * attaches the click listeners, then observes the fee. Clicks are throttled and passed to the
 * router or view model.
 */
package com.ralmedor.bank.top_up_bank.top_up_limit

import android.os.Bundle
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.ralmedor.bank.R
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.base.extensions.hide
import com.ralmedor.base.extensions.show
import com.ralmedor.extensions.formatWithExactFractionDigits
import com.ralmedor.models.CurrencyAmount
import com.ralmedor.models.bankaccountinfo.BankAccountInfo
import com.ralmedor.models.customer_info.Characteristics
import com.ralmedor.utils.applySpan
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.threeten.bp.Instant
import com.ralmedor.bank.databinding.FragmentTopUpLimitBinding

class TopUpLimitFragment(
    internal val accounts: Array<BankAccountInfo>,
    private val limitCurrencyAmount: CurrencyAmount,
    private val tier: Characteristics.Tier
) : NewBaseAnimationFragment<TopUpLimitViewModel, FragmentTopUpLimitBinding, TopUpLimitAnimationManager>() {

    override val animationManager: TopUpLimitAnimationManager = TopUpLimitAnimationManager()

    /**
     * Koin creates TopUpLimitViewModel with limitCurrencyAmount as its parameter, so the view
     * model works with the same amount this screen shows.
     */
    override val viewModel by viewModel<TopUpLimitViewModel> {
        parametersOf(limitCurrencyAmount)
    }
    override val layoutId: Int = R.layout.fragment_top_up_limit

    /**
     * setupView writes a zero-fee placeholder, and the observer attached last replaces it once a
     * fee value arrives.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRelativeViews()
        setupView()
        setupListeners()
        setupObservers()
    }

    private fun setupRelativeViews() = with(binding) {
        setTopRelativeView(topRelativeView)
        setBottomRelativeView(bottomRelativeView)
    }

    private fun setupView() = with(binding) {
        tvTitle.text = stringProvider.getSpanString(
            R.string.top_up_limit_title,
            stringProvider.getString(R.string.top_up_limit_title_top_up_limit).applySpan(
                BackgroundColorSpan(colorProvider.getColor(R.color.black_23262C)),
                ForegroundColorSpan(colorProvider.getColor(R.color.white_FFFFFF))
            )
        )
        // Visibility changes only for a client who is not blocked and is TIER_1 or TIER_2. Tier 1
        // sees both upgrades and tier 2 sees only the max one. A blocked client or any other tier
        // keeps the visibility set by the layout.
        if (viewModel.isClientBlocked.not()) {
            if (tier == Characteristics.Tier.TIER_1) {
                btnIncrease.show()
                btnIncreaseMax.show()
            } else if (tier == Characteristics.Tier.TIER_2) {
                btnIncrease.hide()
                btnIncreaseMax.show()
            }
        }
        // Both button labels insert only the currency symbol of the limit amount into their amount
        // strings, not its numeric value.
        btnIncrease.text = stringProvider.getString(
            R.string.top_up_limit_increase_limit_to, stringProvider.getString(
                R.string.top_up_limit_increase_amount,
                limitCurrencyAmount.currency.symbol
            )
        )
        btnIncreaseMax.text = stringProvider.getString(
            R.string.top_up_limit_increase_limit_to, stringProvider.getString(
                R.string.top_up_limit_increase_amount_max,
                limitCurrencyAmount.currency.symbol
            )
        )
        // Shows the currency symbol followed by the amount, formatted to that currency's fraction
        // digits.
        tvChangeAmount.text = stringProvider.getString(
            R.string.top_up_limit_change_amount_to,
            limitCurrencyAmount.currency.symbol +
                limitCurrencyAmount.amount.formatWithExactFractionDigits(limitCurrencyAmount.currency)
        )
        // Placeholder fee of zero, shown until feeAmountLiveData emits.
        tvFeeAmount.text = stringProvider.getString(
            R.string.top_up_limit_top_up_amount_fee,
            limitCurrencyAmount.currency.symbol + EMPTY_AMOUNT
        )
    }

    private fun setupListeners() = with(binding) {
        //Нажатие, закрыть экран пополнения и вернуться назад
        tvCancelTopUp.setOnClickListener(object : View.OnClickListener {
            private var lastTime = 0L
            override fun onClick(v: View?) {
                if (Instant.now().toEpochMilli() - lastTime > 800) {
                    lastTime = Instant.now().toEpochMilli()
                    appRouter.exit()
                }
            }
        })

        //Нажатие, обновление на второй уровень
        btnIncrease.setOnClickListener(object : View.OnClickListener {
            private var lastTime = 0L
            override fun onClick(v: View?) {
                if (Instant.now().toEpochMilli() - lastTime > 800) {
                    lastTime = Instant.now().toEpochMilli()
                    viewModel.upgradeToTier2()
                }
            }
        })

        //Нажатие, обновлению на третий уровень
        btnIncreaseMax.setOnClickListener(object : View.OnClickListener {
            private var lastTime = 0L
            override fun onClick(v: View?) {
                if (Instant.now().toEpochMilli() - lastTime > 800) {
                    lastTime = Instant.now().toEpochMilli()
                    viewModel.upgradeToTier3()
                }
            }
        })

        //Нажатие, изменение счета
        btnChange.setOnClickListener(object : View.OnClickListener {
            private var lastTime = 0L
            override fun onClick(v: View?) {
                if (Instant.now().toEpochMilli() - lastTime > 800) {
                    lastTime = Instant.now().toEpochMilli()
                    // The accounts from the constructor go to the view model unchanged.
                    viewModel.onChangeClicked(accounts)
                }
            }
        })
    }

    private fun setupObservers() = with(viewModel) {
        // The emitted fee string is inserted as given, and no currency symbol is added here.
        feeAmountLiveData.observe(viewLifecycleOwner, { fee ->
            binding.tvFeeAmount.text = stringProvider.getString(
                R.string.top_up_limit_top_up_amount_fee, fee
            )
        })
    }

    companion object {

        /**
         * Passes all three arguments straight to the constructor.
         */
        fun newInstance(
            accounts: Array<BankAccountInfo>,
            limitCurrencyAmount: CurrencyAmount,
            tier: Characteristics.Tier
        ): TopUpLimitFragment {
            return TopUpLimitFragment(accounts, limitCurrencyAmount, tier)
        }

        private const val EMPTY_AMOUNT = "0.00"
    }
}
