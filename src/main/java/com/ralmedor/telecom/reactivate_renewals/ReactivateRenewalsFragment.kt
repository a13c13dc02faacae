/*
 * Shows the reactivate-renewals screen, where one phrase in the previous-bundle text is
 * highlighted and two buttons leave the screen through the animation manager. onViewCreated runs
 * the base setup first, then attaches the top and bottom relative views, builds the highlighted
 * text and wires the click listeners. Both buttons pass their navigation as the callback to
 * animationManager.onClose: one exits through the router, and the other replaces this screen with
 * the custom bundle screen in the Payg selecting state.
 */
package com.ralmedor.telecom.reactivate_renewals

import android.os.Bundle
import android.text.style.BackgroundColorSpan
import android.view.View
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.models.sealeds.BundleSelectingState
import com.ralmedor.telecom.R
import com.ralmedor.telecom.databinding.FragmentReactivateRenewalsBinding
import com.ralmedor.utils.SpanFormatter
import com.ralmedor.utils.applySpan
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant

class ReactivateRenewalsFragment :
    NewBaseAnimationFragment<ReactivateRenewalsViewModel, FragmentReactivateRenewalsBinding, ReactivateRenewalsAnimationManager>() {

    override val layoutId = R.layout.fragment_reactivate_renewals

    override val animationManager: ReactivateRenewalsAnimationManager =
        ReactivateRenewalsAnimationManager()
    override val viewModel: ReactivateRenewalsViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRelativeViews()
        setupViews()
        setupListeners()
    }

    /**
     * Hands the layout's top and bottom views to the base fragment.
     */
    private fun setupRelativeViews() {
        setTopRelativeView(binding.topRelativeView)
        setBottomRelativeView(binding.bottomRelativeView)
    }

    private fun setupViews() {
        // The span string gets a red background span first and is then passed as the argument to
        // the format string.
        binding.tvPreviousBundle.text = SpanFormatter.format(
            stringProvider.getString(R.string.reactivate_renewals_previous_bundle_format),
            stringProvider.getString(R.string.reactivate_renewals_previous_bundle_span)
                .applySpan(BackgroundColorSpan(colorProvider.getColor(R.color.red_FB564B)))
        )
    }

    private fun setupListeners() {
        // Clicks within 800 ms of the last accepted one are ignored
        binding.tvBack.setOnClickListener(object : View.OnClickListener {
            // Each listener keeps its own lastTime, starting at 0, so the first click always
            // passes and the two buttons are throttled independently.
            private var lastTime = 0L
            override fun onClick(view: View) {
                if (Instant.now().toEpochMilli() - lastTime > 800L) {
                    lastTime = Instant.now().toEpochMilli()
                    animationManager.onClose { appRouter.exit() }
                }
            }
        })
        binding.tvChooseBundle.setOnClickListener(object : View.OnClickListener {
            private var lastTime = 0L
            override fun onClick(view: View) {
                if (Instant.now().toEpochMilli() - lastTime > 800L) {
                    lastTime = Instant.now().toEpochMilli()
                    // Navigation is handed to onClose as a callback instead of being run directly.
                    animationManager.onClose {
                        appRouter.replaceScreen(screenList.orderScreens.customBundle(
                            BundleSelectingState.Payg
                        ))
                    }
                }
            }
        })
    }

    companion object {
        /**
         * Returns a new fragment with no arguments.
         */
        fun newInstance(): ReactivateRenewalsFragment = ReactivateRenewalsFragment()
    }
}
