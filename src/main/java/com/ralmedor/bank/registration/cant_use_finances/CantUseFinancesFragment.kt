/*
 * Hosts a screen with two exits: cancel makes the bank screen the new root, and contact support
 * makes the chat screen the new root. The fragment gives its view model, layout and animation
 * manager to the base fragment. On view creation it passes the relative views up and attaches the
 * click listeners.
 */
package com.ralmedor.bank.registration.cant_use_finances

import android.os.Bundle
import android.view.View
import com.ralmedor.bank.R
import com.ralmedor.bank.databinding.FragmentCantUseFinancesBinding
import com.ralmedor.base.base.NewBaseAnimationFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant

class CantUseFinancesFragment :
    NewBaseAnimationFragment<CantUseFinancesViewModel, FragmentCantUseFinancesBinding, CantUseFinancesAnimationManager>() {
    override val animationManager = CantUseFinancesAnimationManager()
    override val viewModel: CantUseFinancesViewModel by viewModel()
    override val layoutId: Int = R.layout.fragment_cant_use_finances

    companion object {
        fun newInstance(): CantUseFinancesFragment = CantUseFinancesFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hands the binding's top and bottom relative views to fields inherited from the base
        // fragment.
        setupRelativeView()
        setupListeners()
    }

    private fun setupRelativeView() {
        topRelativeView = binding.topRelativeView
        bottomRelativeView = binding.bottomRelativeView
    }

    private fun setupListeners() {
        // Clicks within 800 ms of the previous handled click are ignored
        binding.tvCancel.setOnClickListener(object : View.OnClickListener {
            // Starts at zero, so the first tap always passes because the current epoch time is far
            // past 800 ms. Each listener keeps its own timestamp, so taps on one button don't
            // block the other.
            private var lastTime = 0L

            override fun onClick(view: View) {
                if (Instant.now().toEpochMilli() - lastTime > 800L) {
                    lastTime = Instant.now().toEpochMilli()
                    appRouter.newRootScreen(screenList.bankScreens.bank())
                }
            }
        })
        binding.btnContactSupport.setOnClickListener(object : View.OnClickListener {
            private var lastTime = 0L

            override fun onClick(view: View) {
                if (Instant.now().toEpochMilli() - lastTime > 800L) {
                    lastTime = Instant.now().toEpochMilli()
                    // Uses the same throttle as cancel but opens chat as the new root.
                    appRouter.newRootScreen(screenList.chatScreens.chat())
                }
            }
        })
    }
}
