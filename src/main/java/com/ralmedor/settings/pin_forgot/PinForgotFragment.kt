/*
 * Hosts the PIN-forgot screen and connects its layout, its Koin-provided view model and its
 * animation manager. After the view is created, it registers the top and bottom relative views and
 * attaches throttled click handlers that forward OK and Back to the view model. It then observes
 * the view model's command bus. A Close command passes its action to the animation manager, so the
 * action runs only after the fade-out.
 */
package com.ralmedor.settings.pin_forgot

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.settings.R
import com.ralmedor.settings.databinding.FragmentPinForgotBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant

class PinForgotFragment : NewBaseAnimationFragment<PinForgotViewModel, FragmentPinForgotBinding, PinForgotAnimationManager>() {
    override val animationManager: PinForgotAnimationManager = PinForgotAnimationManager()

    override val viewModel: PinForgotViewModel by viewModel()

    override val layoutId: Int = R.layout.fragment_pin_forgot

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRelativeView()
        setupListeners()
        setupObservers()
    }

    private fun setupRelativeView() {
        binding.topRelativeView.also {
            setTopRelativeView(it)
        }
        binding.bottomRelativeView.also {
            setBottomRelativeView(it)
        }
    }

    private fun setupListeners() {
        binding.tvOk.setOnClickListener(object : View.OnClickListener {
            // Each listener keeps its own lastTime, so OK and Back are throttled separately. The
            // first click always passes because lastTime starts at 0. After a click at t = 10 000
            // ms, a click at 10 500 is dropped and one at 10 801 goes through, because 801 > 800.
            private var lastTime = 0L
            override fun onClick(view: View) {
                if (Instant.now().toEpochMilli() - lastTime > 800L) {
                    lastTime = Instant.now().toEpochMilli()
                    viewModel.onOkClicked()
                }
            }
        })
        binding.tvBack.setOnClickListener(object : View.OnClickListener {
            private var lastTime = 0L
            override fun onClick(view: View) {
                if (Instant.now().toEpochMilli() - lastTime > 800L) {
                    lastTime = Instant.now().toEpochMilli()
                    viewModel.onBackClicked()
                }
            }
        })
    }

    private fun setupObservers() {
        // The observer is bound to viewLifecycleOwner, so commands stop arriving once the
        // fragment's view is destroyed. Events whose value is null are skipped.
        viewModel.commandBusLiveDate.observe(viewLifecycleOwner, Observer { event ->

            event.value?.let {
                when (it) {
                    is PinForgotViewModel.Command.Close -> {
                        // The command's action is handed over as the onClose callback, so it runs
                        // only when the exit animation ends.
                        animationManager.onClose(it.action)
                    }
                }
            }
        })
    }

    companion object {
        fun newInstance() = PinForgotFragment()
    }
}
