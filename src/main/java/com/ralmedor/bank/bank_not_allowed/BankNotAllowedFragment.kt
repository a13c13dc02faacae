/*
 * Shows a screen with a close text and an activate-SIM button, and fades its views in through the
 * animation manager. Each button first plays the manager's close animation and then acts from its
 * end callback. Close switches the host activity to the TELECOM tab, and activate routes to the
 * SIM-insertion screen. Both listeners ignore clicks that come too soon after the last one, so
 * repeated taps don't start a second close animation or a second navigation.
 */
package com.ralmedor.bank.bank_not_allowed

import android.os.Bundle
import android.view.View
import com.ralmedor.bank.R
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.base.base.Tab
import com.ralmedor.base.custom_views.bottom_navigation.BottomNavState
import com.ralmedor.bank.databinding.FragmentBankNotAllowedBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant

class BankNotAllowedFragment :
    NewBaseAnimationFragment<BankNotAllowedViewModel, FragmentBankNotAllowedBinding, BankNotAllowedAnimationManager>() {

    companion object {
        fun newInstance(): BankNotAllowedFragment = BankNotAllowedFragment()
    }

    /**
     * This is the manager that both click handlers call onClose on.
     */
    override var animationManager = BankNotAllowedAnimationManager()
    override val viewModel: BankNotAllowedViewModel by viewModel()
    override val layoutId = R.layout.fragment_bank_not_allowed

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRelativeViews()
        setupListeners()
    }

    private fun setupRelativeViews() {
        this.setTopRelativeView(binding.topRelativeView)
        this.setBottomRelativeView(binding.bottomRelativeView)
    }

    private fun setupListeners() {
        // Clicks within 800 ms of the last accepted click are ignored
        binding.tvClose.setOnClickListener(object : View.OnClickListener {
            // Starting at 0 means the first click always passes, because the current epoch time
            // minus 0 is far above 800.
            private var lastTime = 0L

            override fun onClick(view: View) {
                // Example: a click accepted at t=1000 sets lastTime; a click at t=1500 gives 500,
                // which is not above 800, so it is ignored. Ignored clicks don't update lastTime,
                // so a click at t=1801 passes.
                if (Instant.now().toEpochMilli() - lastTime > 800L) {
                    lastTime = Instant.now().toEpochMilli()
                    // The safe cast means nothing happens after the fade if the activity isn't a
                    // BottomNavState.
                    animationManager.onClose {
                        (lifecycleActivity as? BottomNavState)?.clickTab(Tab.TELECOM)
                    }
                }
            }
        })

        binding.btnActivateSim.setOnClickListener(object : View.OnClickListener {
            // Each listener keeps its own lastTime, so a click on one button doesn't block the
            // other.
            private var lastTime = 0L

            override fun onClick(view: View) {
                if (Instant.now().toEpochMilli() - lastTime > 800L) {
                    lastTime = Instant.now().toEpochMilli()
                    animationManager.onClose {
                        appRouter.navigateTo(
                            screenList.authScreens.insertSim()
                        )
                    }
                }
            }
        })
    }
}
