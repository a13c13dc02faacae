/*
 * Shows the declined verification screen. After the view is created, it hands the top and bottom
 * views to the base fragment, styles the title, then wires three buttons. Each button has its own
 * 800 ms click throttle. Each one navigates only inside the callback given to the animation
 * manager's onClose: back exits, contact support replaces the root with chat, and the upload
 * button replaces the current screen with the tier three upgrade.
 */
package com.ralmedor.bank.verification_request_declined

import android.os.Bundle
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.ralmedor.bank.R
import com.ralmedor.bank.databinding.FragmentVerificationRequestDeclinedBinding
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.utils.applySpan
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant

class VerificationRequestDeclinedFragment :
    NewBaseAnimationFragment<VerificationRequestDeclinedViewModel, FragmentVerificationRequestDeclinedBinding, VerificationRequestDeclinedAnimationManager>() {

    override val animationManager: VerificationRequestDeclinedAnimationManager =
        VerificationRequestDeclinedAnimationManager()
    override val viewModel: VerificationRequestDeclinedViewModel by viewModel()
    override val layoutId: Int = R.layout.fragment_verification_request_declined

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRelativeViews()
        setupView()
        setupListeners()
    }

    private fun setupRelativeViews() {
        setTopRelativeView(binding.topRelativeView)
        setBottomRelativeView(binding.bottomRelativeView)
    }

    private fun setupView() {
        // The argument string gets background and foreground color spans before it is passed as
        // the argument of the title resource, so only that part of the title is highlighted.
        binding.tvTitle.text = stringProvider.getSpanString(
            R.string.verification_request_declined_title,
            stringProvider.getString(R.string.verification_request_declined_title_arg1).applySpan(
                BackgroundColorSpan(colorProvider.getColor(R.color.black_23262C)),
                ForegroundColorSpan(colorProvider.getColor(R.color.white_FFFFFF)),
            )
        )
    }

    private fun setupListeners() {
        binding.tvBack.setOnClickListener(object : View.OnClickListener {
            // Timestamp of the last accepted click, kept per listener; starting at zero lets the
            // first click through.
            var lastTime = 0L

            override fun onClick(view: View) {
                // Example: after an accepted click at 1000 ms, a click at 1700 ms is dropped (700
                // ms) and one at 1801 ms passes; dropped clicks do not update lastTime.
                if (Instant.now().toEpochMilli() - lastTime > 800L) {
                    lastTime = Instant.now().toEpochMilli()
                    animationManager.onClose { appRouter.exit() }
                }
            }
        })
        binding.btnContactSupport.setOnClickListener(object : View.OnClickListener {
            var lastTime = 0L

            override fun onClick(view: View) {
                if (Instant.now().toEpochMilli() - lastTime > 800L) {
                    lastTime = Instant.now().toEpochMilli()
                    animationManager.onClose { appRouter.newRootScreen(screenList.chatScreens.chat()) }
                }
            }
        })
        binding.btnUploadAdditionalDocs.setOnClickListener(object : View.OnClickListener {
            var lastTime = 0L

            override fun onClick(view: View) {
                if (Instant.now().toEpochMilli() - lastTime > 800L) {
                    lastTime = Instant.now().toEpochMilli()
                    animationManager.onClose { appRouter.replaceScreen(screenList.bankScreens.upgradeToTierThree()) }
                }
            }
        })
    }

    companion object {
        /**
         * Takes no arguments, so the fragment needs no bundle.
         */
        fun newInstance(): VerificationRequestDeclinedFragment =
            VerificationRequestDeclinedFragment()
    }
}
