/*
 * Shows a top-up amount screen with a panel where the user types their own amount on an on-screen
 * keyboard, and hands the user's actions to TopUpViewModel. newInstance builds the ViewModel
 * parameters, and Koin passes them to the ViewModel when it is first used. onViewCreated sets up
 * the relative views, then the click listeners, then the LiveData subscriptions.
 * isTopUpEditingOpened records whether the editing panel is open, and onBackPressed uses it to
 * decide what back does. Most click handlers drop repeat clicks.
 */
package com.ralmedor.telecom.top_up_fragment

import android.os.Bundle
import android.view.View
import com.ralmedor.analytics.Analytics
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.enums.GlobalTopUpPaymentState
import com.ralmedor.models.TrafficPrice
import com.ralmedor.telecom.R
import com.ralmedor.telecom.databinding.FragmentTopUpBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.threeten.bp.Instant

/**
 * The constructor parameters are used only by the viewModel delegate below, so the ViewModel gets
 * the trafficPrice and state passed to newInstance.
 */
class TopUpFragment(parameters: TopUpViewModel.Parameters) :
    NewBaseAnimationFragment<TopUpViewModel, FragmentTopUpBinding, TopUpAnimationManager>() {
    companion object {
        fun newInstance(
            trafficPrice: TrafficPrice?,
            state: GlobalTopUpPaymentState
        ): TopUpFragment {
            // trafficPrice may be null and is passed on unchanged.
            val parameters = TopUpViewModel.Parameters(
                trafficPrice,
                state
            )
            return TopUpFragment(parameters)
        }
    }

    /**
     * State
     * */
    var isTopUpEditingOpened = false

    /**
     * Layout
     * */
    override val layoutId: Int
        get() = R.layout.fragment_top_up

    /**
     * ViewModel
     * */
    override val viewModel: TopUpViewModel by viewModel { parametersOf(parameters) }

    /**
     * AnimationManager
     * */
    override val animationManager: TopUpAnimationManager = TopUpAnimationManager()

    /**
     * Lifecycle
     * */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs after super.onCreate and before the view exists, so this ViewModel step does not
        // depend on the binding.
        viewModel.onCreate()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRelativeView()
        setListeners()
        setupObservers()
        Analytics.sendAmplitudeEvent("p_top_up_amount")
    }

    /**
     * Init
     * */
    private fun setupRelativeView() {
        setTopRelativeView(binding.topRelativeView)
        setBottomRelativeView(binding.bottomRelativeView)
    }

    /**
     * Listeners
     * */
    private fun setListeners() {
        // Clicks arriving within 800 ms of the last handled one are ignored
        binding.vGreenBackground.setOnClickListener(object : View.OnClickListener {
            // Starts at 0, so the first click always passes the check. Each listener keeps its own
            // lastTime, so throttling applies per button and is not shared between them.
            private var lastTime = 0L

            override fun onClick(view: View) {
                // Example: if a click is handled at time t, a click at t+500 ms is dropped because
                // 500 is not above 800, and a click at t+801 ms passes. lastTime changes only when
                // a click is handled.
                if (Instant.now().toEpochMilli() - lastTime > 800L) {
                    lastTime = Instant.now().toEpochMilli()
                    animationManager.animateTopUp()
                    isTopUpEditingOpened = true
                    Analytics.sendAmplitudeEvent("p_top_up_own_amount")
                }
            }
        })
        // This handler has no time check, so each tap calls animateTopUp and sends its event.
        binding.tvTopUp.setOnClickListener {
            animationManager.animateTopUp()
            isTopUpEditingOpened = true
            Analytics.sendAmplitudeEvent("c_top_up_own_amount")
        }
        binding.tvCancel.setOnClickListener(object : View.OnClickListener {
            private var lastTime = 0L

            override fun onClick(view: View) {
                if (Instant.now().toEpochMilli() - lastTime > 800L) {
                    lastTime = Instant.now().toEpochMilli()
                    // The ViewModel is told to clear before the close animation starts and the
                    // flag is reset.
                    viewModel.onClearClicked()
                    animationManager.animateCloseTopUp()
                    isTopUpEditingOpened = false
                    Analytics.sendAmplitudeEvent("c_top_up_own_cancel")
                }
            }
        })
        binding.btnTopUp.setOnClickListener(object : View.OnClickListener {
            private var lastTime = 0L

            override fun onClick(view: View) {
                if (Instant.now().toEpochMilli() - lastTime > 800L) {
                    lastTime = Instant.now().toEpochMilli()
                    viewModel.onBtnTopUpClicked()
                    Analytics.sendAmplitudeEvent("c_top_up_amount_button")
                }
            }
        })
        binding.tvBack.setOnClickListener(object : View.OnClickListener {
            private var lastTime = 0L

            override fun onClick(view: View) {
                if (Instant.now().toEpochMilli() - lastTime > 800L) {
                    lastTime = Instant.now().toEpochMilli()
                    viewModel.navBack()
                    Analytics.sendAmplitudeEvent("c_top_up_amount_back")
                }
            }
        })

        // Keyboard taps go straight to the ViewModel, and the resulting text comes back through
        // topUpLiveData.
        binding.inKeyboard.listener = viewModel::onKeyboardClicked
    }

    /**
     * Observers
     * */
    private fun setupObservers() {
        viewModel.topUpLiveData.subscribe {
            // tvTopUp shows whatever text the ViewModel publishes, so it follows the keyboard
            // input.
            binding.tvTopUp.text = it
        }
        viewModel.balanceLiveData.subscribe {
            binding.tvYourBalance.text = it
        }
    }

    /**
     * Back button
     * */
    override fun onBackPressed(): Boolean {
        // Back closes the editing panel first if it is open, and otherwise leaves the screen
        // through appRouter. Returning true marks the press as handled in both cases.
        if (isTopUpEditingOpened) {
            animationManager.animateCloseTopUp()
            isTopUpEditingOpened = false
        } else {
            appRouter.exit()
        }
        return true
    }
}
