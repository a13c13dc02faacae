/*
 * Hosts the payment-processing screen. It binds the view model into the layout, registers the top
 * and bottom relative views, disables back navigation and listens for commands. When the view
 * model posts a Close command, the fragment passes the command's action to the animation manager,
 * which runs it after the exit fade.
 */
package com.ralmedor.login.delivery_tracking_screens.payment_processing

import android.os.Bundle
import android.view.View
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.login.R
import com.ralmedor.login.databinding.FragmentPaymentProcessingBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class PaymentProcessingFragment :
    NewBaseAnimationFragment<PaymentProcessingViewModel, FragmentPaymentProcessingBinding, PaymentProcessingAnimationManager>() {

    override val animationManager = PaymentProcessingAnimationManager()
    override val layoutId = R.layout.fragment_payment_processing
    override val viewModel: PaymentProcessingViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        disableBackNav()
        setupRelativeView()
        setupObservers()
    }

    override fun setupBinding(binding: FragmentPaymentProcessingBinding) {
        binding.viewModel = viewModel
    }

    private fun setupRelativeView() {
        setTopRelativeView(binding.topRelativeView)
        setBottomRelativeView(binding.bottomRelativeView)
    }

    fun setupObservers() {
        // Observing with viewLifecycleOwner ties the subscription to the view, so it is dropped
        // when the view is destroyed and made again when the view is recreated.
        viewModel.commandBusLiveDate.observe(viewLifecycleOwner) {
            val command = it.value

            // Any command that is not Close is ignored here.
            if (command is PaymentProcessingViewModel.Command.Close) {
                animationManager.onClose(command.action)
            }
        }
    }

    companion object {
        fun newInstance() = PaymentProcessingFragment()
    }
}
