/*
 * Shows the card's current limits for one LimitsState and lets the user edit them with an
 * on-screen keyboard, then validates and saves them through SetCardLimitsViewModel. Each limit is
 * kept only as TextView text of the form currency symbol plus amount, and every read strips the
 * first character and parses the rest back to BigDecimal. accentTextView marks the field being
 * edited: a tap highlights it green and seeds the view model with its number, key presses go to
 * the view model, and accentTextLiveData writes the new number back into that field. Validation
 * results come back as per-field LiveData that tint fields red, and a reset event zeroes the
 * fields.
 */
package com.ralmedor.bank.set_card_limits

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.ralmedor.bank.R
import com.ralmedor.bank.databinding.FragmentSetCardLimitsBinding
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.extensions.toBigDecimalFromFormattedString
import com.ralmedor.models.sealeds.LimitsState
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant
import java.math.BigDecimal

/**
 * The state passed in picks which fields are filled, which view-model update runs and how reset
 * behaves; it is held for the fragment's whole life.
 */
internal class SetCardLimitsFragment(
    private val limitsState: LimitsState,
) : NewBaseAnimationFragment<SetCardLimitsViewModel, FragmentSetCardLimitsBinding, SetCardLimitsAnimationManager>() {

    companion object {
        fun newInstance(limitsState: LimitsState) = SetCardLimitsFragment(limitsState = limitsState)
    }
    /**
     * Drives the entry animation chosen in setupView: one variant for the single-transaction
     * field, another for the daily, weekly and monthly trio.
     */
    override var animationManager = SetCardLimitsAnimationManager()
    override val viewModel by viewModel<SetCardLimitsViewModel>()
    override val layoutId = R.layout.fragment_set_card_limits
    /**
     * The field that receives keyboard input. Null until setupView picks the first field; each tap
     * listener and the reset observer move it.
     */
    private var accentTextView: TextView? = null
    /**
     * Built from the daily limit's currency symbol for every field, including cash and
     * single-transaction ones. A field that shows this text parses back through substring(1) as
     * the zero string's value.
     */
    private val zeroAmountWithCurrency = limitsState.cardInfo.limitRule.limitDaily.currency.symbol + stringProvider.getString(R.string.set_card_limits_zero)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The state reaches the view model before setupView, which already pushes accent text into
        // the view model, and before any listener or observer can fire.
        setupRelativeViews()
        viewModel.limitsState = limitsState
        setupView()
        setupListeners()
        setupObservers()
    }

    private fun setupRelativeViews() {
        binding.bottomRelativeView.apply {
            bottomRelativeView = this@apply
        }
    }

    override fun onBackPressed(): Boolean {
        // Navigation is left to the view model's onBackClicked; this method always returns true.
        viewModel.onBackClicked()
        return true
    }

    override fun setupBinding(binding: FragmentSetCardLimitsBinding) {
        // Gives the layout's data binding the same view model instance that the listeners and
        // observers use.
        binding.viewModel = viewModel
    }

    private fun setupView() {
        // Every branch follows the same pattern. A limit whose amount is zero or negative shows
        // zeroAmountWithCurrency, and any other limit shows its formatted value. The first field
        // becomes the accent, turns green and seeds the view model with its text minus the
        // one-character symbol.
        when (limitsState) {
            is LimitsState.OtherActivity -> {
                val singleTransactionLimit = limitsState.cardInfo.limitRule.limitMaxOperation

                binding.tvSingleTransactionLimit.text = if (singleTransactionLimit.amount > BigDecimal.ZERO) {
                    singleTransactionLimit.formatWithSymbol()
                } else {
                    zeroAmountWithCurrency
                }
                // With an amount of zero, the field text is the symbol plus the zero string, so
                // only the zero string is sent here.
                viewModel.setAccentText(binding.tvSingleTransactionLimit.text.substring(1))
                accentTextView = binding.tvSingleTransactionLimit
                binding.tvSingleTransactionLimit.setBackgroundColor(colorProvider.getColor(R.color.green_00FFD1))

                animationManager.animateForSingleTransactionLimit()
            }

            is LimitsState.CashWithdrawal -> {
                // Cash withdrawal reuses the daily, weekly and monthly views but fills them from
                // the cash-specific limits.
                val dailySpendLimit = limitsState.cardInfo.limitRule.limitCashDaily
                val weeklySpendLimit = limitsState.cardInfo.limitRule.limitCashWeekly
                val monthlySpendLimit = limitsState.cardInfo.limitRule.limitCashMonthly

                binding.tvDailySpend.text = if (dailySpendLimit.amount > BigDecimal.ZERO) {
                    dailySpendLimit.formatWithSymbol()
                } else {
                    zeroAmountWithCurrency
                }
                accentTextView = binding.tvDailySpend
                viewModel.setAccentText(binding.tvDailySpend.text.substring(1))
                binding.tvDailySpend.setBackgroundColor(colorProvider.getColor(R.color.green_00FFD1))
                binding.tvWeeklySpend.text = if (weeklySpendLimit.amount > BigDecimal.ZERO) {
                    weeklySpendLimit.formatWithSymbol()
                } else {
                    zeroAmountWithCurrency
                }
                binding.tvMonthlySpend.text = if (monthlySpendLimit.amount > BigDecimal.ZERO) {
                    monthlySpendLimit.formatWithSymbol()
                } else {
                    zeroAmountWithCurrency
                }

                animationManager.animateForWithdrawalOrTotalSpendLimits()
            }

            is LimitsState.TotalSpend -> {
                // Total spend fills the same three views from the general daily, weekly and
                // monthly limits.
                val dailySpendLimit = limitsState.cardInfo.limitRule.limitDaily
                val weeklySpendLimit = limitsState.cardInfo.limitRule.limitWeekly
                val monthlySpendLimit = limitsState.cardInfo.limitRule.limitMonthly

                binding.tvDailySpend.text = if (dailySpendLimit.amount > BigDecimal.ZERO) {
                    dailySpendLimit.formatWithSymbol()
                } else {
                    zeroAmountWithCurrency
                }
                accentTextView = binding.tvDailySpend
                viewModel.setAccentText(binding.tvDailySpend.text.substring(1))
                binding.tvDailySpend.setBackgroundColor(colorProvider.getColor(R.color.green_00FFD1))
                binding.tvWeeklySpend.text = if (weeklySpendLimit.amount > BigDecimal.ZERO) {
                    weeklySpendLimit.formatWithSymbol()
                } else {
                    zeroAmountWithCurrency
                }
                binding.tvMonthlySpend.text = if (monthlySpendLimit.amount > BigDecimal.ZERO) {
                    monthlySpendLimit.formatWithSymbol()
                } else {
                    zeroAmountWithCurrency
                }

                animationManager.animateForWithdrawalOrTotalSpendLimits()
            }
        }
    }

    /**
     * Each listener keeps its own lastTime, so each one debounces on its own clock. A click counts
     * only if more than 800 ms have passed since this listener last accepted a click. Example:
     * accepted at 10 000, ignored at 10 500 because 500 ≤ 800, accepted at 10 900. The first click
     * always passes because lastTime starts at 0.
     */
    private fun setupListeners() = binding.apply {
        tvSingleTransactionLimit.setOnClickListener(object : View.OnClickListener {
            private var lastTime = 0L

            override fun onClick(view: View) {
                if (Instant.now().toEpochMilli() - lastTime > 800) {
                    lastTime = Instant.now().toEpochMilli()
                    accentTextView = binding.tvSingleTransactionLimit
                    // The label is needed because, inside binding.apply, a plain viewModel would
                    // resolve to the binding's own viewModel variable and not to the fragment's
                    // property.
                    this@SetCardLimitsFragment.viewModel.setAccentText(binding.tvSingleTransactionLimit.text.substring(1))
                    binding.tvSingleTransactionLimit.setBackgroundColor(colorProvider.getColor(R.color.green_00FFD1))
                }
            }
        })
        tvDailySpend.setOnClickListener(object : View.OnClickListener {
            private var lastTime = 0L

            override fun onClick(view: View) {
                if (Instant.now().toEpochMilli() - lastTime > 800) {
                    lastTime = Instant.now().toEpochMilli()
                    accentTextView = binding.tvDailySpend
                    this@SetCardLimitsFragment.viewModel.setAccentText(binding.tvDailySpend.text.substring(1))
                    // Clearing the two sibling fields also removes any red tint they carried, so
                    // only the tapped field stays highlighted.
                    clearBackgroundTextViews(binding.tvWeeklySpend, binding.tvMonthlySpend)
                    binding.tvDailySpend.setBackgroundColor(colorProvider.getColor(R.color.green_00FFD1))
                }
            }
        })
        tvWeeklySpend.setOnClickListener(object : View.OnClickListener {
            private var lastTime = 0L

            override fun onClick(view: View) {
                if (Instant.now().toEpochMilli() - lastTime > 800) {
                    lastTime = Instant.now().toEpochMilli()
                    accentTextView = binding.tvWeeklySpend
                    this@SetCardLimitsFragment.viewModel.setAccentText(binding.tvWeeklySpend.text.substring(1))
                    clearBackgroundTextViews(binding.tvDailySpend, binding.tvMonthlySpend)
                    binding.tvWeeklySpend.setBackgroundColor(colorProvider.getColor(R.color.green_00FFD1))
                }
            }
        })
        tvMonthlySpend.setOnClickListener(object : View.OnClickListener {
            private var lastTime = 0L

            override fun onClick(view: View) {
                if (Instant.now().toEpochMilli() - lastTime > 800) {
                    lastTime = Instant.now().toEpochMilli()
                    accentTextView = binding.tvMonthlySpend
                    this@SetCardLimitsFragment.viewModel.setAccentText(binding.tvMonthlySpend.text.substring(1))
                    clearBackgroundTextViews(binding.tvDailySpend, binding.tvWeeklySpend)
                    binding.tvMonthlySpend.setBackgroundColor(colorProvider.getColor(R.color.green_00FFD1))
                }
            }
        })
        btnSetLimits.setOnClickListener(object : View.OnClickListener {
            private var lastTime = 0L

            override fun onClick(view: View) {
                if (Instant.now().toEpochMilli() - lastTime > 800) {
                    lastTime = Instant.now().toEpochMilli()
                    // The values saved are the ones shown on screen. updateLimits runs only when
                    // validation returns true.
                    if (validateLimits(limitsState)) {
                        updateLimits()
                    }
                }
            }
        })
        // Key presses go straight to the view model; their visible effect returns through
        // accentTextLiveData.
        inKeyboard.listener = this@SetCardLimitsFragment.viewModel::onKeyboardClicked
    }

    private fun setupObservers() = viewModel.apply {
        // Non-empty text other than "0" gets the daily currency symbol as a prefix. Empty text or
        // "0" turns into the zero string and re-greens the field, so deleting every digit leaves a
        // highlighted zero and not a blank field.
        accentTextLiveData.observe(viewLifecycleOwner) { text ->
            if (text.isNotEmpty() && text != "0") {
                accentTextView?.text = limitsState.cardInfo.limitRule.limitDaily.currency.symbol + text
            } else {
                accentTextView?.text = zeroAmountWithCurrency
                accentTextView?.setBackgroundColor(colorProvider.getColor(R.color.green_00FFD1))
            }
        }
        dailySpendValidLiveData.observe(viewLifecycleOwner) {
            // Fields are looked up by id on the root view here and not through binding.
            // tintRedTextView acts only on false, so a true value leaves the field as it is.
            tintRedTextView(requireView().findViewById(R.id.tvDailySpend), it)
        }
        weeklySpendValidLiveData.observe(viewLifecycleOwner) {
            tintRedTextView(requireView().findViewById(R.id.tvWeeklySpend), it)
        }
        monthlySpendValidLiveData.observe(viewLifecycleOwner) {
            tintRedTextView(requireView().findViewById(R.id.tvMonthlySpend), it)
        }
        singleTransactionValidLiveData.observe(viewLifecycleOwner) {
            tintRedTextView(requireView().findViewById(R.id.tvSingleTransactionLimit), it)
        }
        resetClickedLiveData.observe(viewLifecycleOwner) {
            // In this branch only the text and accent target change. The background is kept, and
            // the view model is told the new value.
            if (limitsState is LimitsState.OtherActivity) {
                requireView().findViewById<TextView>(R.id.tvSingleTransactionLimit).text = zeroAmountWithCurrency
                accentTextView = requireView().findViewById(R.id.tvSingleTransactionLimit)
                viewModel.setAccentText(binding.tvSingleTransactionLimit.text.substring(1))
            } else {
                // Each check parses the shown amount. A field at zero or below counts as already
                // reset.
                val dailySpendZero = requireView().findViewById<TextView>(R.id.tvDailySpend).text.let {
                    it.substring(1).toBigDecimalFromFormattedString() <= BigDecimal.ZERO
                }
                val weeklySpendZero = requireView().findViewById<TextView>(R.id.tvWeeklySpend).text.let {
                    it.substring(1).toBigDecimalFromFormattedString() <= BigDecimal.ZERO
                }
                val monthlySpendZero = requireView().findViewById<TextView>(R.id.tvMonthlySpend).text.let {
                    it.substring(1).toBigDecimalFromFormattedString() <= BigDecimal.ZERO
                }

                if (dailySpendZero && weeklySpendZero && monthlySpendZero) {
                    // Все лимиты уже нулевые — сбрасывать нечего
                    return@observe
                }

                // Background 0 is fully transparent ARGB, so this removes both green highlights
                // and red error tints.
                requireView().findViewById<TextView>(R.id.tvDailySpend).apply {
                    setBackgroundColor(0)
                    text = zeroAmountWithCurrency
                }
                requireView().findViewById<TextView>(R.id.tvWeeklySpend).apply {
                    setBackgroundColor(0)
                    text = zeroAmountWithCurrency
                }
                requireView().findViewById<TextView>(R.id.tvMonthlySpend).apply {
                    setBackgroundColor(0)
                    text = zeroAmountWithCurrency
                }
                // After a reset the daily field becomes the accent again, and the view model is
                // seeded with its zero text so the next key press starts from zero.
                accentTextView = requireView().findViewById(R.id.tvDailySpend)
                viewModel.setAccentText(binding.tvDailySpend.text.substring(1))
            }
        }
    }

    /**
     * The parameter shadows the limitsState property; the caller passes that property.
     * OtherActivity validates the single-transaction field alone. Both other states validate the
     * three time-based fields together.
     */
    private fun validateLimits(limitsState: LimitsState): Boolean {
        return if (limitsState is LimitsState.OtherActivity) {
            viewModel.validateOtherActivityLimit(
                requireView().findViewById<TextView>(R.id.tvSingleTransactionLimit).text.let {
                    it.substring(1).toBigDecimalFromFormattedString()
                }
            )
        } else {
        viewModel.validateTimeLimits(
            dailySpend = requireView().findViewById<TextView>(R.id.tvDailySpend).text.let {
                it.substring(1).toBigDecimalFromFormattedString()
            },
            weeklySpend = requireView().findViewById<TextView>(R.id.tvWeeklySpend).text.let {
                it.substring(1).toBigDecimalFromFormattedString()
            },
            monthlySpend = requireView().findViewById<TextView>(R.id.tvMonthlySpend).text.let {
                it.substring(1).toBigDecimalFromFormattedString()
            }
        )
        }
    }

    /**
     * Reads the same on-screen values that validateLimits just checked and sends them to the
     * view-model update that matches the state. The when has no else branch, so it covers each
     * LimitsState case shown here.
     */
    private fun updateLimits() {
        when (limitsState) {
            is LimitsState.TotalSpend -> {
                viewModel.updateTotalSpend(
                    dailySpend = requireView().findViewById<TextView>(R.id.tvDailySpend).text.let {
                        it.substring(1).toBigDecimalFromFormattedString()
                    },
                    weeklySpend = requireView().findViewById<TextView>(R.id.tvWeeklySpend).text.let {
                        it.substring(1).toBigDecimalFromFormattedString()
                    },
                    monthlySpend = requireView().findViewById<TextView>(R.id.tvMonthlySpend).text.let {
                        it.substring(1).toBigDecimalFromFormattedString()
                    }
                )
            }
            is LimitsState.CashWithdrawal -> {
                viewModel.updateCashWithdrawal(
                    dailyCashSpend = requireView().findViewById<TextView>(R.id.tvDailySpend).text.let {
                        it.substring(1).toBigDecimalFromFormattedString()
                    },
                    weeklyCashSpend = requireView().findViewById<TextView>(R.id.tvWeeklySpend).text.let {
                        it.substring(1).toBigDecimalFromFormattedString()
                    },
                    monthlyCashSpend = requireView().findViewById<TextView>(R.id.tvMonthlySpend).text.let {
                        it.substring(1).toBigDecimalFromFormattedString()
                    }
                )
            }
            is LimitsState.OtherActivity -> {
                viewModel.updateOtherActivity(
                    singleTransaction = requireView().findViewById<TextView>(R.id.tvSingleTransactionLimit).text.let {
                        it.substring(1).toBigDecimalFromFormattedString()
                    }
                )
            }
        }
    }

    /**
     * Transparent color 0 clears whatever background was set, green or red.
     */
    private fun clearBackgroundTextViews(vararg views: TextView) {
        views.forEach { view ->
            view.setBackgroundColor(0)
        }
    }

    /**
     * A valid value changes nothing. Red is never removed here;
     * only a later highlight or clearBackgroundTextViews replaces it.
     */
    private fun tintRedTextView(textView: TextView?, isValid: Boolean) {
        if (!isValid) {
            textView?.setBackgroundColor(colorProvider.getColor(R.color.red_FB564B))
        }
    }
}
