/*
 * Shows the confirmation screen after auto top-up is disabled, using
 * AutoTopUpDisabledAnimationManager for its animations. Once the view is created, it sets the top
 * and bottom reference views from the layout. It also gives the thanks button a throttled listener
 * that plays the close animation and then makes settings the new root screen.
 */
package com.ralmedor.settings.card.auto_top_up_disabled

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.ralmedor.analytics.Analytics
import com.ralmedor.base.base.BaseAnimationFragment
import com.ralmedor.settings.R
import org.threeten.bp.Instant

class AutoTopUpDisabledFragment :
    BaseAnimationFragment<AutoTopUpDisabledAnimationManager>() {

    companion object {
        fun newInstance(): AutoTopUpDisabledFragment {
            // The event fires on each newInstance call, not when the screen appears, so building
            // the fragment with its constructor skips it.
            Analytics.sendAmplitudeEvent("p_success_disable_auto_top_up")
            return AutoTopUpDisabledFragment()
        }
    }

    override val layoutId = R.layout.fragment_auto_top_up_disabled

    override val animationManager = AutoTopUpDisabledAnimationManager()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRelativeView()
        setupListeners()
    }

    private fun setupRelativeView() {
        topRelativeView = requireView().findViewById(R.id.topRelativeView)
        bottomRelativeView = requireView().findViewById(R.id.bottomRelativeView)
    }

    private fun setupListeners() {
        requireView().findViewById<TextView>(R.id.btnThanks).setOnClickListener(object : View.OnClickListener {
            // Kept per listener and starting at 0, so the first tap always gets through.
            private var lastTime = 0L
            override fun onClick(v: View) {
                // Ignore repeated taps within 800 ms
                if (Instant.now().toEpochMilli() - lastTime > 800L) {
                    lastTime = Instant.now().toEpochMilli()
                    animationManager.onClose {
                        // Navigation runs only after the close animation ends.
                        appRouter.newRootScreen(screenList.settingsScreens.settings())
                    }
                    // Logged at once, before the close animation finishes.
                    Analytics.sendAmplitudeEvent("c_success_disable_auto_top_up_thanks")
                }
            }
        })
    }

}
