/*
 * Hosts the order-error screen. The view model comes from Koin and the animation manager is
 * created with the fragment. On view creation, back navigation is disabled, the top and bottom
 * relative views are passed to the base class, and the support button is wired. A tap plays the
 * close animation and then replaces the router's root with the chat screen.
 */
package com.ralmedor.login.delivery_tracking_screens.order_error

import android.os.Bundle
import android.view.View
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.login.R
import com.ralmedor.login.databinding.FragmentOrderErrorBinding
import org.koin.android.ext.android.inject
import org.threeten.bp.Instant

class OrderErrorFragment : NewBaseAnimationFragment<OrderErrorViewModel, FragmentOrderErrorBinding, OrderErrorAnimationManager>() {

    override val animationManager: OrderErrorAnimationManager = OrderErrorAnimationManager()
    override val layoutId: Int = R.layout.fragment_order_error
    override val viewModel: OrderErrorViewModel by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        disableBackNav()
        setupRelativeView()
        setupListeners()
    }

    private fun setupRelativeView() {
        topRelativeView = binding.topRelativeView
        bottomRelativeView = binding.bottomRelativeView
    }

    private fun setupListeners() {
        with(binding) {
            btnContactSupport.setOnClickListener(object : View.OnClickListener {
                // lastTime belongs to this listener object and starts at 0, so the first tap
                // always passes.
                var lastTime: Long = 0L
                override fun onClick(view: View) {
                    val now: Long = Instant.now().toEpochMilli()
                    // Debounce: taps at 1000 ms and 1500 ms run only the first, because 500 is not
                    // over 800.
                    if (now - lastTime > 800L) {
                        lastTime = Instant.now().toEpochMilli()
                        animationManager.onClose {
                            // The root is replaced inside the close callback, so navigation
                            // follows the fade-out.
                            appRouter.newRootScreen(screenList.chatScreens.chat())
                        }
                    }
                }
            })
        }
    }

    companion object {
        fun newInstance() = OrderErrorFragment()
    }

}
