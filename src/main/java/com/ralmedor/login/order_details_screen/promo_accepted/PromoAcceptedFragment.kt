/*
 * Shows the screen confirming an accepted promo code, handing its layout and animation manager to
 * the base fragment. Once the view is created it registers the top and bottom relative views,
 * attaches the button listener and logs a view event. The button returns to the order details
 * screen and logs a click event.
 */
package com.ralmedor.login.order_details_screen.promo_accepted

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.ralmedor.analytics.Analytics
import com.ralmedor.base.base.BaseAnimationFragment
import com.ralmedor.login.R

class PromoAcceptedFragment : BaseAnimationFragment<PromoAcceptedAnimationManager>() {

    override val layoutId: Int = R.layout.fragment_promo_accepted
    /**
     * Each fragment instance creates and holds its own manager.
     */
    override val animationManager: PromoAcceptedAnimationManager = PromoAcceptedAnimationManager()

    companion object {
        fun newInstance(): PromoAcceptedFragment =
            PromoAcceptedFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRelativeView()
        setupListeners()
        Analytics.sendAmplitudeEvent("p_succes_promo_code")
    }

    private fun setupRelativeView() {
        setTopRelativeView(requireView().findViewById(R.id.topRelativeView))
        setBottomRelativeView(requireView().findViewById(R.id.bottomRelativeView))
    }

    private fun setupListeners() {
        requireView().findViewById<TextView>(R.id.btnCool).setOnClickListener {
            appRouter.backTo(screenList.orderScreens.orderDetails())
            Analytics.sendAmplitudeEvent("c_cool_promo_code")
        }
    }
}
