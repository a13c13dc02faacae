/*
 * Shows a confirmation screen once a card has been saved and lets the user move on from it.
 * newInstance gives the fragment an optional TrafficPrice. onViewCreated passes the layout's top
 * and bottom views to the base class, wires the Continue button and logs a view event. A Continue
 * tap plays the close animation and then picks the next screen based on whether a price was set.
 */
package com.ralmedor.settings.card.auto_top_up_card_added_success_fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.ralmedor.analytics.Analytics
import com.ralmedor.base.base.BaseAnimationFragment
import com.ralmedor.models.TrafficPrice
import com.ralmedor.settings.R
import org.threeten.bp.Instant

class AutoTopUpCardAddedSuccessFragment : BaseAnimationFragment<AutoTopUpCardAddedSuccessAnimationManager>() {

    var trafficPrice: TrafficPrice? = null

    companion object {
        fun newInstance(
            trafficPrice: TrafficPrice
        ) = AutoTopUpCardAddedSuccessFragment().apply {
            runOnAttach {
                // trafficPrice is only assigned inside this runOnAttach block, so it remains null
                // until that block runs.
                this.trafficPrice = trafficPrice
            }
        }
    }

    override val layoutId = R.layout.fragment_top_up_card_added_success
    override val animationManager = AutoTopUpCardAddedSuccessAnimationManager()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRelativeView()
        setupListeners()

        Analytics.sendAmplitudeEvent("p_success_card_saved")
    }

    private fun setupRelativeView() {
        val topRelativeView = requireView().findViewById<View>(R.id.topRelativeView)
        setTopRelativeView(topRelativeView)
        val bottomRelativeView = requireView().findViewById<View>(R.id.bottomRelativeView)
        setBottomRelativeView(bottomRelativeView)
    }

    private fun setupListeners() {
        requireView().findViewById<TextView>(R.id.btnContinue).setOnClickListener(object : View.OnClickListener {
            private var lastTime: Long = 0L

            override fun onClick(view: View) {
                // Ignore repeated taps within 800 ms
                if (Instant.now().toEpochMilli() - lastTime > 800) {
                // The timestamp is stored before the close animation starts, so taps made while it
                // plays are ignored. Because it starts at 0, the first tap always passes.
                lastTime = Instant.now().toEpochMilli()
                    animationManager.onClose {
                        // With a price, the app goes on to bundle confirmation. Without one, the
                        // bank screen replaces the navigation root.
                        trafficPrice?.also { price ->
                            appRouter.navigateTo(screenList.changeBundleScreens.changeBundleConfirmation(price))
                        } ?: run {
                            appRouter.newRootScreen(screenList.bankScreens.bank())
                        }
                    }

                    Analytics.sendAmplitudeEvent("c_success_card_saved_thanks")
                }
            }
        })
    }
}
