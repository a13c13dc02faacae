/*
 * Shows the close-bank screen and wires its two buttons. Confirm asks the view model to close the
 * bank. Back plays the animation manager's fade-out and leaves through the app router once it
 * finishes. Listeners are set in onViewCreated, after the superclass call, along with the top and
 * bottom relative views.
 */
package com.ralmedor.bank.close_bank

import android.os.Bundle
import android.view.View
import com.ralmedor.bank.R
import com.ralmedor.bank.databinding.FragmentCloseBankBinding
import com.ralmedor.base.base.NewBaseAnimationFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant

class CloseBankFragment : NewBaseAnimationFragment<CloseBankViewModel, FragmentCloseBankBinding, CloseBankAnimationManager>() {

    override val animationManager: CloseBankAnimationManager = CloseBankAnimationManager()
    override val viewModel: CloseBankViewModel by viewModel()
    override val layoutId: Int = R.layout.fragment_close_bank

    companion object {
        fun newInstance(): CloseBankFragment {
            return CloseBankFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupListeners()
        setupRelativeViews()
    }

    private fun setupRelativeViews() {
        setTopRelativeView(binding.topRelativeView)
        setBottomRelativeView(binding.bottomRelativeView)
    }

    private fun setupListeners() {
        // Each button debounces its own clicks
        var lastConfirmClickTime = 0L
        // These timestamps are captured by the click lambdas, so they are reset whenever
        // onViewCreated runs again.
        var lastBackClickTime = 0L
        val delayClick = 800L

        binding.btnConfirm.setOnClickListener {
            // A click counts only if more than 800 ms have passed since the last accepted one. For
            // example, a second tap 500 ms later gives 500 > 800, which is false, so it is
            // ignored. The first tap always passes because epoch millis far exceed 800.
            if (Instant.now().toEpochMilli() - lastConfirmClickTime > delayClick) {
                lastConfirmClickTime = Instant.now().toEpochMilli()
                viewModel.closeBank()
            }
        }

        binding.tvBack.setOnClickListener {
            if (Instant.now().toEpochMilli() - lastBackClickTime > delayClick) {
                lastBackClickTime = Instant.now().toEpochMilli()
                // Exiting from inside the callback delays navigation until the fade-out has
                // completed.
                animationManager.onClose { appRouter.exit() }
            }
        }
    }
}
