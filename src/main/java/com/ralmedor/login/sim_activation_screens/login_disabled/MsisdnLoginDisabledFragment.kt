/*
 * Shows a screen reporting that phone-number login is disabled, with a back button and a
 * contact-support button. onViewCreated blocks back navigation, hands the top and bottom views to
 * the base class, wires click handlers and then observes the view model's title. Each non-null
 * title sets the heading and starts the fade-in.
 */
package com.ralmedor.login.sim_activation_screens.login_disabled

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.base.extensions.updateMargin
import com.ralmedor.common.Event
import com.ralmedor.login.R
import com.ralmedor.login.databinding.FragmentMsisdnLoginDisabledBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant

class MsisdnLoginDisabledFragment : NewBaseAnimationFragment<MsisdnLoginDisabledViewModel, FragmentMsisdnLoginDisabledBinding, MsisdnLoginDisabledAnimationManager>() {

    override val layoutId = R.layout.fragment_msisdn_login_disabled

    override val animationManager = MsisdnLoginDisabledAnimationManager()

    override val viewModel: MsisdnLoginDisabledViewModel by viewModel()

    companion object {
        fun newInstance() = MsisdnLoginDisabledFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        disableBackNav()
        setupRelativeView()
        setupListeners()
        setupObservers()
    }

    override fun setupInsets(statusBarSize: Int, navigationBarSize: Int, keyboardSize: Int) {
        var bottomHeight = navigationBarSize
        // Posted so the root view has its measured height; the top margin follows the status bar
        // and the bottom margin the navigation bar, or zero when the root is shorter than the
        // screen.
        binding.root.post {
            activityRootViewProvider?.rootHeight?.let {
                // Убираем отступ снизу, если корневой view ниже экрана
                if (it < dimensionProvider.getScreenHeight()) bottomHeight = 0
            }
            binding.topRelativeView.updateMargin(top = statusBarSize)
            binding.bottomRelativeView.updateMargin(bottom = bottomHeight)
        }
    }

    private fun setupRelativeView() {
        setTopRelativeView(binding.topRelativeView)
        setBottomRelativeView(binding.bottomRelativeView)
    }

    private fun setupListeners() {
        // Повторные нажатия в течение 800 мс игнорируются
        binding.tvBack.setOnClickListener(object : View.OnClickListener {
            private var lastTime = 0L

            override fun onClick(view: View) {
                // Each listener keeps its own lastTime starting at 0, so the first click always
                // passes; a click at 1000 ms after one accepted at 500 ms is dropped.
                if (Instant.now().toEpochMilli() - lastTime > 800L) {
                    lastTime = Instant.now().toEpochMilli()
                    // The progress bar is hidden before leaving so it is not left showing when the
                    // screen exits.
                    viewModel.hideProgressBar()
                    appRouter.exit()
                }
            }
        })

        binding.tvContactSupport.setOnClickListener(object : View.OnClickListener {
            private var lastTime = 0L

            override fun onClick(view: View) {
                if (Instant.now().toEpochMilli() - lastTime > 800L) {
                    lastTime = Instant.now().toEpochMilli()
                    // The chat screen opens only from the close animation's callback, after the
                    // screen has animated out.
                    animationManager.onClose {
                        appRouter.navigateTo(screenList.chatScreens.singleChat())
                    }
                }
            }
        })
    }

    private fun setupObservers() {
        viewModel.showTitle.observe(viewLifecycleOwner, Observer<Event<String>> { event ->
            event.value?.let { title ->
                binding.tvTitle.text = title
                animationManager.fadeIn()
            }
        })
    }
}
