/*
 * Shows a screen confirming that a free SIM plan is set up, with a highlighted title and one
 * bottom button. onViewCreated styles the title, disables back navigation, registers the top and
 * bottom views with the base class, and then attaches the click listener. The button plays the
 * close animation and then makes the telecom screen the new root, passing along the boolean that
 * newInstance stored in the arguments.
 */
package com.ralmedor.login.sim_activation_screens.free_sim.plan_is_set_up

import android.os.Bundle
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.annotation.LayoutRes
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.base.extensions.updateMargin
import com.ralmedor.login.R
import com.ralmedor.login.databinding.FragmentFreePlanIsSetUpBinding
import com.ralmedor.utils.SpanFormatter
import com.ralmedor.utils.applySpan
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant

class FreePlanIsSetUpFragment : NewBaseAnimationFragment<FreePlanIsSetUpViewModel, FragmentFreePlanIsSetUpBinding, FreePlanIsSetUpAnimationManager>() {

    override val animationManager = FreePlanIsSetUpAnimationManager()
    override val viewModel: FreePlanIsSetUpViewModel by viewModel()

    @LayoutRes
    override val layoutId = R.layout.fragment_free_plan_is_set_up

    /**
     * Lazy, so the arguments are read on first use; requireArguments throws if the fragment has no
     * arguments bundle, and a missing key reads as false.
     */
    internal val fromSpendingGoal: Boolean by lazy { requireArguments().getBoolean(ARG_FROM_SPENDING_GOAL) }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        disableBackNav()
        setupRelativeViews()
        setupListeners()
    }

    private fun setupView() {
        // The all-done text gets a dark background span and a green foreground span before it is
        // placed into the title format string.
        binding.tvTitleTop.text = SpanFormatter.format(
            stringProvider.getString(R.string.free_sim_activated_title),
            stringProvider.getString(R.string.free_sim_activated_title_all_done).applySpan(
                BackgroundColorSpan(colorProvider.getColor(R.color.black_23262C)),
                ForegroundColorSpan(colorProvider.getColor(R.color.green_00FFD1))
            )
        )

    }

    private fun setupListeners(){
        // Ignores clicks that come within 800 ms of the last accepted one
        binding.tvBottomButton.setOnClickListener(object : View.OnClickListener {
            // Kept in the listener object, so it lasts between clicks; starting at 0 lets the
            // first click pass.
            private var lastTime = 0L

            override fun onClick(view: View) {
                // Example: a click at t=1000 is accepted, one at t=1700 is dropped (700 ms), and
                // one at t=1900 passes (900 ms).
                if (Instant.now().toEpochMilli() - lastTime > 800L) {
                    lastTime = Instant.now().toEpochMilli()
                    // Navigation runs only from the close animation's callback, so the screen
                    // changes after the animation ends.
                    animationManager.onClose { appRouter.newRootScreen(screenList.telecomScreens.telecom(fromSpendingGoal)) }
                }
            }
        })
    }

    private fun setupRelativeViews() {
        setTopRelativeView(binding.topRelativeView)
        setBottomRelativeView(binding.bottomRelativeView)
    }

    override fun setupInsets(statusBarSize: Int, navigationBarSize: Int, keyboardSize: Int) {
        var bottomHeight = navigationBarSize
        // post defers the margin updates to the UI thread's queue, and bottomHeight is a var so
        // the lambda can reset it.
        binding.root.post {
            // No bottom inset when the root view is shorter than the screen
            activityRootViewProvider?.rootHeight?.let {
                // Example: rootHeight 1800 and screen height 2000 give a bottom margin of 0, while
                // an equal or taller root, or no provider, keeps the navigation bar size.
                if (it < dimensionProvider.getScreenHeight()) {
                    bottomHeight = 0
                }
            }
            binding.topRelativeView.updateMargin(top = statusBarSize)
            binding.bottomRelativeView.updateMargin(bottom = bottomHeight)
        }
    }

    companion object {
        private const val ARG_FROM_SPENDING_GOAL = "ARG_FROM_SPENDING_GOAL"

        /**
         * Supplies the bundle that fromSpendingGoal later reads.
         */
        fun newInstance(fromSpendingGoal: Boolean): FreePlanIsSetUpFragment = FreePlanIsSetUpFragment().apply {
            arguments = Bundle().apply {
                putBoolean(ARG_FROM_SPENDING_GOAL, fromSpendingGoal)
            }
        }
    }
}
