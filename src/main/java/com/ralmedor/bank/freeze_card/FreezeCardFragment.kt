/*
 * Shows the freeze-card screen for one masked card number and wires up its view model, animations
 * and progress display. The masked PAN given to the constructor or to newInstance is passed to
 * Koin as the view model's parameter. After the view is created, relative views, click handlers
 * and the loader observer are set up in that order. Freezing goes straight to the view model,
 * while cancelling first plays the close animation.
 */
package com.ralmedor.bank.freeze_card

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.ralmedor.bank.R
import com.ralmedor.bank.databinding.FragmentFreezeCardBinding
import com.ralmedor.base.base.NewBaseAnimationFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.threeten.bp.Instant

class FreezeCardFragment(
    private val maskedPan: String,
) : NewBaseAnimationFragment<FreezeCardViewModel, FragmentFreezeCardBinding, FreezeCardAnimationManager>() {

    override var animationManager: FreezeCardAnimationManager = FreezeCardAnimationManager()

    /**
     * parametersOf hands the constructor's masked PAN to Koin's view model definition.
     */
    override val viewModel: FreezeCardViewModel by viewModel { parametersOf(maskedPan) }

    override val layoutId: Int = R.layout.fragment_freeze_card

    override fun setupBinding(binding: FragmentFreezeCardBinding) {
        // Exposes the view model to the layout's data-binding expressions.
        binding.viewModel = viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRelativeViews()
        setupListeners()
        setupObservers()
    }

    private fun setupRelativeViews() {
        setTopRelativeView(binding.topRelativeView)
        setBottomRelativeView(binding.bottomRelativeView)
    }

    private fun setupListeners() {
        // Clicks within 800 ms of the last handled one are ignored
        binding.btnFreezeCard.setOnClickListener(object : View.OnClickListener {
            // Starts at zero, so the first click always passes the check. Each listener keeps its
            // own lastTime, so the two buttons are debounced independently.
            private var lastTime: Long = 0L

            override fun onClick(view: View) {
                // Example: a click handled at t blocks a click at t+500, while a click at t+900 is
                // handled and becomes the new reference time.
                if (Instant.now().toEpochMilli() - lastTime > 800L) {
                    lastTime = Instant.now().toEpochMilli()
                    viewModel.onFreezeCardClicked()
                }
            }
        })
        binding.tvCancel.setOnClickListener(object : View.OnClickListener {
            private var lastTime: Long = 0L

            override fun onClick(view: View) {
                if (Instant.now().toEpochMilli() - lastTime > 800L) {
                    lastTime = Instant.now().toEpochMilli()
                    // onCancelClicked runs only from the close animation's onEnd, after every
                    // child has faded out.
                    animationManager.onClose {
                        viewModel.onCancelClicked()
                    }
                }
            }
        })
    }

    private fun setupObservers() {
        viewModel.showLoaderLiveData.observe(viewLifecycleOwner, Observer {
            // A wrapper whose value is null is ignored, leaving the progress bar unchanged.
            it.value?.let { showProgress ->
                if (showProgress) {
                    showProgressBar()
                } else {
                    hideProgressBar()
                }
            }
        })
    }

    companion object {
        fun newInstance(
            maskedPan: String,
        ): FreezeCardFragment = FreezeCardFragment(maskedPan)
    }

}
