/*
 * Shows a customer's monthly transaction and top-up limits, with the rule and actual amounts, the
 * next renewal date, two animated progress bars and buttons that ask for a higher tier. When the
 * view is created it hands the top and bottom views to the base class and moves both bars
 * off-screen. It then attaches click listeners that ignore rapid repeat taps and starts observing
 * the view model's LiveData. Progress values are passed to the animation manager together with the
 * root width once layout has run. Tier updates show the upgrade buttons unless the view model
 * reports the client as blocked.
 */
package com.ralmedor.bank.monthly_limits

import android.os.Bundle
import android.view.View
import com.ralmedor.bank.R
import com.ralmedor.bank.databinding.FragmentMonthlyLimitsBinding
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.base.extensions.show
import com.ralmedor.extensions.formatWithExactFractionDigits
import com.ralmedor.models.customer_info.Characteristics
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant

class MonthlyLimitsFragment : NewBaseAnimationFragment<MonthlyLimitsViewModel, FragmentMonthlyLimitsBinding, MonthlyLimitsAnimationManager>() {

    companion object {
        fun newInstance(): MonthlyLimitsFragment {
            return MonthlyLimitsFragment()
        }
    }

    override var animationManager: MonthlyLimitsAnimationManager = MonthlyLimitsAnimationManager()
    override val viewModel: MonthlyLimitsViewModel by viewModel()
    override val layoutId: Int = R.layout.fragment_monthly_limits


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRelativeView()
        setupView()
        setupListeners()
        setupObservers()
    }

    private fun setupRelativeView() {
        // These properties are not declared here, so they are inherited from the base fragment,
        // which reads them.
        topRelativeView = binding.topRelativeView
        bottomRelativeView = binding.bottomRelativeView
    }

    private fun setupView() {
        // The post defers the work until after layout, when root.width holds its measured size.
        // For a 1080 px root, each bar starts at -1080, one full width to the left.
        binding.root.post {
            binding.vProgressTransactionLimit.translationX = -binding.root.width.toFloat()
            binding.vProgressTopUpLimit.translationX = -binding.root.width.toFloat()
        }
    }

    /**
     * The back key goes through the back button's click, so it gets the same repeat-tap filter and
     * close animation. The result of performClick is returned.
     */
    override fun onBackPressed(): Boolean = binding.tvBack.performClick()

    // Ignores clicks that come within delayMs of the last accepted one
    private fun View.onClick(delayMs: Long, action: () -> Unit) {
        setOnClickListener(object : View.OnClickListener {
            // Each listener keeps its own lastTime. It starts at 0, so the first click passes.
            // With an 800 ms delay, clicks at t, t+500 and t+900 run, skip and run.
            private var lastTime = 0L

            override fun onClick(view: View) {
                if (Instant.now().toEpochMilli() - lastTime > delayMs) {
                    lastTime = Instant.now().toEpochMilli()
                    action()
                }
            }
        })
    }

    private fun setupListeners() {
        binding.tvBack.onClick(800L) {
            // Router exit is handed to onClose as a callback rather than called directly.
            animationManager.onClose { appRouter.exit() }
        }

        binding.btnIncreaseToTirTwo.onClick(800L) {
            viewModel.onIncreaseToTierTwoClicked()
        }

        binding.btnIncreaseToTirThree.onClick(800L) {
            viewModel.onIncreaseToTierThreeClicked()
        }
    }

    private fun setupObservers() {
        // The post is there for the same reason as in setupView: the bar animation needs the
        // measured root width.
        viewModel.progressTransactionLimitLiveData.observe(viewLifecycleOwner) { progressInCurrency ->
            binding.root.post {
                animationManager.animateTransactionLimit(progressInCurrency, binding.root.width)
            }
        }

        viewModel.progressTopUpLimitLiveData.observe(viewLifecycleOwner) { progressInCurrency ->
            binding.root.post {
                animationManager.animateTopUpLimit(progressInCurrency, binding.root.width)
            }
        }

        viewModel.infoLimitsLiveData.observe(viewLifecycleOwner) { model ->
            binding.tvTransactionLimitRule.text = model.transactionLimitRule.currency.symbol + model.transactionLimitRule.amount.formatWithExactFractionDigits(
                model.transactionLimitRule.currency
            )

            binding.tvTopUpLimitRule.text = model.topUpLimitRule.currency.symbol + model.topUpLimitRule.amount.formatWithExactFractionDigits(
                model.topUpLimitRule.currency
            )

            binding.tvTransactionLimitActual.text = model.transactionLimitActual.currency.symbol + model.transactionLimitActual.amount.formatWithExactFractionDigits(
                model.transactionLimitActual.currency
            )

            binding.tvTopUpLimitActual.text = model.topUpLimitActual.currency.symbol + model.topUpLimitActual.amount.formatWithExactFractionDigits(
                model.topUpLimitActual.currency
            )

            binding.tvNextRenewal.text = stringProvider.getString(R.string.monthly_limits_next_renewal, model.renewalDate)
        }

        viewModel.tierLevelLiveData.observe(viewLifecycleOwner) { tier ->
            if (viewModel.isClientBlocked) return@observe
            // TIER_1 shows both upgrade buttons and TIER_2 shows only the tier-three one. Any
            // other tier changes nothing.
            when (tier) {
                Characteristics.Tier.TIER_1 -> { setTierOneState() }
                Characteristics.Tier.TIER_2 -> { setTierTwoState() }
                else -> Unit
            }
        }
    }

    private fun setTierOneState() {
        binding.btnIncreaseToTirTwo.show()
        binding.btnIncreaseToTirThree.show()
    }

    private fun setTierTwoState() {
        binding.btnIncreaseToTirThree.show()
    }
}
