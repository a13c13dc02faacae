/*
 * Sets up the screen's insets, back-navigation lock, next button and observer, then asks the view
 * model to start. Each showData emission fills the title and footer and plays the fade-in. Tapping
 * next fades the screen out and only then navigates to freePlanIsSetUp(true).
 */
package com.ralmedor.login.sim_activation_screens.free_sim.spending_goal

import android.os.Bundle
import android.view.View
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.base.extensions.onClickDebounce
import com.ralmedor.base.extensions.updateMargin
import com.ralmedor.login.R
import com.ralmedor.login.databinding.FragmentSpendingGoalBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class SpendingGoalFragment : NewBaseAnimationFragment<SpendingGoalViewModel, FragmentSpendingGoalBinding, SpendingGoalAnimationManager>() {

    companion object {
        fun newInstance() = SpendingGoalFragment()
    }

    override val layoutId = R.layout.fragment_spending_goal
    override val animationManager = SpendingGoalAnimationManager()
    override val viewModel: SpendingGoalViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.topRelativeView
            .also(::setTopRelativeView)
        binding.bottomRelativeView
            .also(::setBottomRelativeView)
        disableBackNav()
        setupListeners()
        setupObservers()
        // Listeners and observers are in place before the view model is told the view exists.
        viewModel.onViewCreated()

    }


    private fun setupListeners() {
        // Repeat taps within 800 ms are dropped, and navigation runs only after the fade-out ends.
        binding.tvNext.onClickDebounce(800L) {
            animationManager.animateClose {
                appRouter.navigateTo(screenList.authScreens.freePlanIsSetUp(true))
            }
        }
    }

    private fun setupObservers() {
        viewModel.showData.observe(viewLifecycleOwner) {
            binding.tvTitleTop.setText(it.title)
            binding.tvFooter.setText(it.footer)
            animationManager.animateStart()
        }
    }

    override fun setupInsets(statusBarSize: Int, navigationBarSize: Int, keyboardSize: Int) {
            var bottomHeight: Int = navigationBarSize

        // The initial bottomHeight is kept only when activityRootViewProvider is null.
        binding.root.post {
            activityRootViewProvider?.let {
                // A root shorter than the screen counts as full-screen: a 2200 root on a 2400
                // screen gives true and a bottom margin of 0.
                val isFullScreenModeOn = it.rootHeight < dimensionProvider.getScreenHeight()
                bottomHeight = if (isFullScreenModeOn) 0 else navigationBarSize
            }
            binding.topRelativeView.updateMargin(top = statusBarSize)
            binding.bottomRelativeView.updateMargin(bottom = bottomHeight)
        }
    }
}
