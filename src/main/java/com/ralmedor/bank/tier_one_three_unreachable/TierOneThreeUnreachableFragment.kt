/*
 * Shows a screen with a highlighted title and an increase-limit button, and wires its three
 * controls to the view model and the router. Setup runs in a fixed order: the spanned texts first,
 * then the click listeners, then the tier observer. The increase button becomes visible only after
 * the view model reports a tier-1 customer who is not blocked. Every click goes through a per-view
 * 800 ms debounce. Back and close both play the closing animation before they navigate.
 */
package com.ralmedor.bank.tier_one_three_unreachable

import android.os.Bundle
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.ralmedor.bank.R
import com.ralmedor.bank.databinding.FragmentTierOneThreeUnreachableBinding
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.base.extensions.show
import com.ralmedor.models.customer_info.Characteristics
import com.ralmedor.utils.applySpan
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant

class TierOneThreeUnreachableFragment :
    NewBaseAnimationFragment<TierOneThreeUnreachableViewModel, FragmentTierOneThreeUnreachableBinding, TierOneThreeUnreachableAnimationManager>() {

    override val viewModel: TierOneThreeUnreachableViewModel by viewModel()

    override val layoutId = R.layout.fragment_tier_one_three_unreachable
    override val animationManager = TierOneThreeUnreachableAnimationManager()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        setupListeners()
        setupObservers()
    }

    private fun setupObservers() {
        // This only ever shows the button and never hides it, so until a TIER_1 value arrives, its
        // visibility is whatever the layout sets.
        viewModel.currentTierLiveData.observe(viewLifecycleOwner) { currentTier ->
            if (currentTier == Characteristics.Tier.TIER_1 &&
                !viewModel.isClientBlocked
            ) {
                binding.btnIncrease.show()
            }
        }
    }

    private fun setupView() {
        // Only the inserted "verify identity" part gets the green background; the surrounding
        // title format string stays plain.
        binding.tvTitleTop.text = stringProvider.getSpanString(
            R.string.tier_one_three_unreachable_title,
            stringProvider.getString(R.string.tier_one_three_unreachable_title_verify_identity)
                .applySpan(
                    BackgroundColorSpan(
                        colorProvider.getColor(R.color.green_00FFD1)
                    )
                )
        )
        binding.btnIncrease.text = stringProvider.getSpanString(
            R.string.tier_one_three_unreachable_btn_text,
            stringProvider.getString(R.string.tier_one_three_unreachable_btn_increase_limit)
                .applySpan(
                    ForegroundColorSpan(
                        colorProvider.getColor(R.color.black_23262C)
                    )
                )
        )
    }

    private fun setupListeners() {
        // The delay is measured from the last handled click, not the last tap, so taps at 0, 500
        // and 900 ms run the action at 0 and 900.
        binding.btnIncrease.onClick(800L) {
            viewModel.btnIncreaseClicked()
        }
        binding.tvBack.onClick(800L) {
            // Navigation waits for the closing animation callback, so the screen animates out
            // before the router pops it.
            animationManager.onClose {
                appRouter.exit()
            }
        }
        binding.tvClose.onClick(800L) {
            animationManager.onClose {
                // Close, unlike back, replaces the whole navigation stack with the bank screen.
                appRouter.newRootScreen(screenList.bankScreens.bank())
            }
        }
    }

    // Ignores clicks that come within delayMs of the last handled one.
    private inline fun View.onClick(delayMs: Long, crossinline action: () -> Unit) {
        setOnClickListener(object : View.OnClickListener {
            // Each listener keeps its own timestamp, so the three buttons are debounced
            // independently.
            private var lastTime = 0L

            override fun onClick(view: View) {
                // Because lastTime starts at 0, the first click always passes, since current epoch
                // millis are far larger than 800.
                if (Instant.now().toEpochMilli() - lastTime > delayMs) {
                    lastTime = Instant.now().toEpochMilli()
                    action()
                }
            }
        })
    }


    companion object {
        fun newInstance() = TierOneThreeUnreachableFragment()
    }

}
