/*
 * Shows a screen for the card identified by maskedPan and hands both user choices to the view
 * model. The fragment's maskedPan is passed into the view model through Koin parameters. After the
 * view is created, it registers the top and bottom relative views and then the click listeners.
 * Cancel and Next each start animationManager.onClose and pass it a callback, which calls navBack
 * or onNextClicked.
 */
package com.ralmedor.bank.lost_and_stolen

import android.os.Bundle
import android.view.View
import com.ralmedor.bank.R
import com.ralmedor.bank.databinding.FragmentLostAndStolenBinding
import com.ralmedor.base.base.NewBaseAnimationFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.threeten.bp.Instant

class LostAndStolenFragment private constructor(val maskedPan: String) :
    NewBaseAnimationFragment<LostAndStolenViewModel, FragmentLostAndStolenBinding, LostAndStolenAnimationManager>() {

    override val animationManager = LostAndStolenAnimationManager()
    /**
     * Koin's parametersOf supplies maskedPan to LostAndStolenViewModel's constructor, so both
     * classes act on the same card.
     */
    override val viewModel by viewModel<LostAndStolenViewModel> { parametersOf(maskedPan) }
    override val layoutId = R.layout.fragment_lost_and_stolen

    companion object {

        /**
         * The constructor is private, so callers create the fragment through this factory.
         */
        fun newInstance(maskedPan: String) = LostAndStolenFragment(maskedPan)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRelativeView()
        setupListeners()
    }

    private fun setupListeners() {
        binding.tvCancel.setOnClickListener(object : View.OnClickListener {
            // Each listener has its own timestamp. A tap runs only if more than 800 ms have passed
            // since the last tap that ran: after one at t, a tap at t+500 is ignored and one at
            // t+900 runs. The initial 0 lets the first tap through.
            private var lastTime = 0L
            override fun onClick(view: View) {
                if (Instant.now().toEpochMilli() - lastTime > 800L) {
                    lastTime = Instant.now().toEpochMilli()

                    animationManager.onClose {
                        viewModel.navBack()
                    }
                }
            }
        })

        // This listener uses the same 800 ms tap guard as Cancel, with a separate timestamp.
        binding.btnNext.setOnClickListener(object : View.OnClickListener {
            private var lastTime = 0L
            override fun onClick(view: View) {
                if (Instant.now().toEpochMilli() - lastTime > 800L) {
                    lastTime = Instant.now().toEpochMilli()

                    animationManager.onClose {
                        viewModel.onNextClicked()
                    }
                }
            }
        })
    }

    private fun setupRelativeView() {
        setTopRelativeView(binding.topRelativeView)
        setBottomRelativeView(binding.bottomRelativeView)
    }
}
