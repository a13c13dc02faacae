/*
 * Shows the tier upgrade error screen and routes its three buttons: close animates out and then
 * exits, upload-again defers to the view model, and contact support opens chat as the new root.
 * Back press reuses the close click, so it shares the animation and the tap debounce.
 */
package com.ralmedor.bank.tier_upgrade_error

import android.os.Bundle
import android.view.View
import com.ralmedor.bank.R
import com.ralmedor.bank.databinding.FragmentTierUpgradeErrorBinding
import com.ralmedor.base.base.NewBaseAnimationFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant

class TierUpgradeErrorFragment :
    NewBaseAnimationFragment<TierUpgradeErrorViewModel, FragmentTierUpgradeErrorBinding, TierUpgradeErrorAnimationManager>() {

    companion object {
        fun newInstance() = TierUpgradeErrorFragment()
    }

    override val viewModel: TierUpgradeErrorViewModel by viewModel()
    override val animationManager = TierUpgradeErrorAnimationManager()

    override val layoutId = R.layout.fragment_tier_upgrade_error

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRelativeViews()
        setupListeners()
    }

    /**
     * performClick reports true whenever a listener is set, so back is consumed even when the
     * debounce drops the tap.
     */
    override fun onBackPressed(): Boolean {
        return binding.tvClose.performClick()
    }

    private fun setupRelativeViews() {
        with(binding) {
            setTopRelativeView(topRelativeView)
            setBottomRelativeView(bottomRelativeView)
        }
    }

    private fun setupListeners() {
        binding.tvClose.onClick {
            animationManager.onClose {
                appRouter.exit()
            }
        }

        binding.btnUploadFilesAgain.onClick {
            viewModel.onUploadFilesClicked()
        }

        binding.btnContactSupport.onClick {
            appRouter.newRootScreen(screenList.chatScreens.chat())
        }
    }

    // Ignores clicks that arrive within delayMs of the last handled one
    private fun View.onClick(delayMs: Long = 800L, action: () -> Unit) {
        setOnClickListener(object : View.OnClickListener {
            // Starts at 0 so the first tap always passes.
            private var lastTime = 0L

            override fun onClick(view: View) {
                // Only handled taps reset lastTime; with 800 ms, taps at 1000, 1500 and 1900 ms
                // run, skip, run.
                if (Instant.now().toEpochMilli() - lastTime > delayMs) {
                    lastTime = Instant.now().toEpochMilli()
                    action()
                }
            }
        })
    }
}
