/*
 * Shows a confirmation screen whose OK button plays a close animation and then makes the cards
 * screen the new navigation root. The fragment gives its animation manager, view model and layout
 * to the generic base class. Once the view exists, it passes two views to the base class and then
 * wires the button.
 */
package com.ralmedor.bank.successful_added_to_gpay

import android.os.Bundle
import android.view.View
import com.ralmedor.bank.R
import com.ralmedor.bank.databinding.FragmentSuccessfulAddedToGpayBinding
import com.ralmedor.base.base.NewBaseAnimationFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant

class SuccessfulAddedToGpayFragment  : NewBaseAnimationFragment<SuccessfulAddedToGpayViewModel, FragmentSuccessfulAddedToGpayBinding, SuccessfulAddedToGpayAnimationManager>() {

    companion object {
        fun newInstance(): SuccessfulAddedToGpayFragment {
            return SuccessfulAddedToGpayFragment()
        }
    }

    override val animationManager: SuccessfulAddedToGpayAnimationManager = SuccessfulAddedToGpayAnimationManager()
    /**
     * Resolved lazily through Koin on first access.
     */
    override val viewModel by viewModel<SuccessfulAddedToGpayViewModel>()
    override val layoutId: Int = R.layout.fragment_successful_added_to_gpay

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRelativeViews()
        setupListeners()
    }

    private fun setupListeners() = with(binding) {
        btnOk.setOnClickListener(object : View.OnClickListener{
            // Each listener instance keeps its own timestamp; starting at 0 lets the first tap
            // pass, e.g. now 1700000000000 minus 0 exceeds 800.
            private var lastTime = 0L

            // Ignores repeated taps within 800 ms of the last accepted one
            override fun onClick(view: View) {
                if (Instant.now().toEpochMilli() - lastTime > 800){
                    lastTime = Instant.now().toEpochMilli()
                    // Navigation runs only inside the callback handed to onClose, so the animation
                    // manager decides when it fires.
                    animationManager.onClose {
                        appRouter.newRootScreen(screenList.bankScreens.yourCards())
                    }
                }
            }
        })
    }

    private fun setupRelativeViews() = with(binding) {
        // Passes the top and bottom views from the layout binding to setters inherited from the
        // base class.
        setTopRelativeView(topRelativeView)
        setBottomRelativeView(bottomRelativeView)
    }

}
