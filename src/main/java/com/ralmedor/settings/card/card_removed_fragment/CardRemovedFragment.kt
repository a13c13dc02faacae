/*
 * Shows the confirmation screen after a card is deleted and drives its animations through
 * CardRemovedAnimationManager. newInstance logs an analytics event when the fragment is created.
 * Pressing the button plays the close animation, and only after it ends does the app make settings
 * the new root screen.
 */
package com.ralmedor.settings.card.card_removed_fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.ralmedor.analytics.Analytics
import com.ralmedor.base.base.BaseAnimationFragment
import com.ralmedor.settings.R

import org.threeten.bp.Instant

class CardRemovedFragment : BaseAnimationFragment<CardRemovedAnimationManager>() {

    companion object {

        fun newInstance(): CardRemovedFragment {
            Analytics.sendAmplitudeEvent("p_success_delete_card")
            return CardRemovedFragment()
        }
    }

    override val layoutId: Int = R.layout.fragment_card_removed
    override val animationManager: CardRemovedAnimationManager = CardRemovedAnimationManager()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRelativeView()
        setupListeners()
    }

    private fun setupRelativeView() {
        setTopRelativeView(requireView().findViewById(R.id.topRelativeView))
        setBottomRelativeView(requireView().findViewById(R.id.bottomRelativeView))
    }

    private fun setupListeners() {
        requireView().findViewById<TextView>(R.id.btnThanks).setOnClickListener(object : View.OnClickListener {

            // Each listener keeps its own value, and it starts at zero, so the first click always
            // passes the check.
            private var lastTime = 0L

            // Ignores repeated clicks within 800 ms
            override fun onClick(view: View) {
                val currentTime: Long = Instant.now().toEpochMilli()
                // The comparison is strict, so clicks at 1000 and 1800 ms differ by exactly 800
                // and the second is dropped, while a click at 1801 ms would pass.
                if (currentTime - lastTime > 800) {
                    lastTime = Instant.now().toEpochMilli()
                    animationManager.onClose {
                        appRouter.newRootScreen(screenList.settingsScreens.settings())
                    }
                    // Sent as soon as a click is accepted, before the close animation has
                    // finished.
                    Analytics.sendAmplitudeEvent("c_success_delete_card_thanks")
                }
            }

        })
    }
}
