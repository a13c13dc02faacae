/*
 * Binds the opt-in screen's views to OptInViewModel's LiveData and runs its entry, progress and
 * exit animations through OptInAnimationManager. onViewCreated gives the two relative views to the
 * base class, then wires the back control and the observers. The entry animation starts only when
 * showData delivers a non-null value. Both tvBack and the back key leave the same way: the router
 * exit is passed as the callback of animateClose.
 */
package com.ralmedor.telecom.telecom_screen.autorenewal.opt_in

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.base.extensions.onClickDebounce
import com.ralmedor.telecom.R
import com.ralmedor.telecom.databinding.FragmentOptInBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Shows how much was spent towards the free bundle and what it gives: the title, the free data
 * and the spend come from OptInViewModel.showData, the bar from its progress events.
 */
class OptInFragment :
    NewBaseAnimationFragment<OptInViewModel, FragmentOptInBinding, OptInAnimationManager>() {

    companion object {
        fun newInstance(): OptInFragment {
            return OptInFragment()
        }
    }

    override val layoutId: Int = R.layout.fragment_opt_in

    override val animationManager: OptInAnimationManager = OptInAnimationManager()

    override val viewModel: OptInViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These are handed to the base class before setupObservers, which is where animateStart
        // can be triggered.
        setTopRelativeView(binding.topRelativeView)
        setBottomRelativeView(binding.bottomRelativeView)
        setupListeners()
        setupObservers()
    }

    private fun setupListeners() {
        binding.tvBack.onClickDebounce {
            // exit is not called here but given to animateClose, so leaving the screen goes
            // through the close animation's callback.
            animationManager.animateClose { appRouter.exit() }
        }
    }

    private fun setupObservers() {
        // When the event's value is null, nothing is bound and animateStart does not run.
        viewModel.showData.observe(viewLifecycleOwner) { event ->
            event.value?.let { data ->
                binding.tvTitleTop.text = data.title
                binding.tvFreeDataValue.text = data.freeData
                binding.tvYouSpentValue.text = data.youSpent
                animationManager.animateStart()
            }
        }
        viewModel.animateProgress.observe(viewLifecycleOwner) { event ->
            event.value?.let { animateProgressTo(it) }
        }
        // The bar is filled to the ProgressBar's own max, whatever max the layout sets.
        viewModel.showFullProgress.observe(viewLifecycleOwner) { event ->
            event.value?.let { animateProgressTo(binding.vProgress.max) }
        }
    }

    private fun animateProgressTo(progress: Int) {
        // The animator drives the "progress" property through its setter and always starts from 0,
        // so every event refills the bar from empty; a value of 60, for example, runs 0→60 over
        // 800 ms.
        ObjectAnimator.ofInt(binding.vProgress, "progress", 0, progress).apply {
            duration = 800L
        }.start()
    }

    /**
     * The back key is sent through tvBack's debounced click so it gets the same close-then-exit
     * path. Returning true marks the press as handled.
     */
    override fun onBackPressed(): Boolean {
        binding.tvBack.performClick()
        return true
    }
}
